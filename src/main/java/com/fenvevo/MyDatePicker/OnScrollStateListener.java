/*
 * Notified when a wheel view's scroll state changes; 0 is the rest state.
 */
package com.fenvevo.MyDatePicker;

public interface OnScrollStateListener {
	void onScrollStateChanged(AbsDateView view, int scrollState);
}
