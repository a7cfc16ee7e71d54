package com.fenvevo.MyDatePicker;

import android.util.Log;

final class NumberPickerScrollListener implements
		OnScrollStateListener {
	final MTKNumberPicker picker;

	NumberPickerScrollListener(MTKNumberPicker mtknumberpicker) {
		picker = mtknumberpicker;
	}

	@Override
	public final void onScrollStateChanged(AbsDateView absdateview, int i) {
		// State 0 is what FlingRunner.finish dispatches. Read the settled value and make it
		// current.
		if (i == 0 && absdateview != null) {
			int j = MTKNumberPicker.labelToValue(picker, absdateview
					.getCurrentValue().toString());
			Log.i("mtknumberpicker",
					"onScrollStateChanged,The current is" + Integer.toString(j));
			picker.setCurrent(j);
		}
	}
}
