/*
 * Single-method callback interface whose implementers receive an int index.
 */
package com.fenvevo.ui;

public interface OnSelectionListener {
	void onSelected(int index);
}
