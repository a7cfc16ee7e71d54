package com.fenvevo.MyDatePicker;

/**
 * Read on every frame of a timed scroll; the result multiplies the scroll distance.
 */
public interface ValueCurve {
	/**
	 * Supplies the distance coefficient used by a timed scroll in place of
	 * the built-in curve.
	 * 
	 * @return the current distance coefficient of the scroll.
	 */
	float getValue();
}
