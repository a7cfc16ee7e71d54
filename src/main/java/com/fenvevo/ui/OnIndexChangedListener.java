/*
 * Single-method callback interface whose implementers receive an int position.
 */
package com.fenvevo.ui;

public interface OnIndexChangedListener {
	void onIndexChanged(int position);
}
