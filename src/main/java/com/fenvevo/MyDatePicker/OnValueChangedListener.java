package com.fenvevo.MyDatePicker;

/**
 * Receives the new value of one column; the date listeners store it directly.
 */
public interface OnValueChangedListener {
	public abstract void onValueChanged(int value);
}
