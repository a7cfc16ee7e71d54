/*
 * When a wheel reports scroll state 0, the state FlingRunner.finish sends, this reads the settled
 * label, turns it into a number and sets it as the picker's current value. Other states and null
 * views are ignored.
 */
package com.fenvevo.MyDatePicker;

import android.util.Log;

final class NumberPickerScrollListener implements
		OnScrollStateListener {
	final MTKNumberPicker picker;

	NumberPickerScrollListener(MTKNumberPicker picker) {
		this.picker = picker;
	}

	@Override
	public final void onScrollStateChanged(AbsDateView view, int scrollState) {
		if (scrollState == 0 && view != null) {
			int value = MTKNumberPicker.labelToValue(picker, view
					.getCurrentValue().toString());
			Log.i("mtknumberpicker",
					"onScrollStateChanged,The current is" + Integer.toString(value));
			picker.setCurrent(value);
		}
	}
}
