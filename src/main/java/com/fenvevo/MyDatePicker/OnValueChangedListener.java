/*
 * Receives the new numeric value chosen on a wheel.
 */
package com.fenvevo.MyDatePicker;

public interface OnValueChangedListener {
	void onValueChanged(int value);
}
