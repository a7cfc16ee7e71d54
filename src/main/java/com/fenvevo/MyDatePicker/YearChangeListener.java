/*
 * Stores a new year on the date picker and always notifies listeners, but re-clamps the day range
 * only when neither the month wheel nor the day wheel is still scrolling.
 */
package com.fenvevo.MyDatePicker;

import android.util.Log;

final class YearChangeListener implements
		OnValueChangedListener {
	final MTKDatePicker picker;

	YearChangeListener(MTKDatePicker datepicker) {
		picker = datepicker;
	}
	@Override
	public final void onValueChanged(int value) {
		picker.year = value;
		Log.i(MTKDatePicker.TAG,
				"the year is" + Integer.toString(picker.year));
		if (!picker.monthPicker.isScrolling() && !picker.dayPicker.isScrolling()) 
		{
			picker.adjustMaxDay();
			picker.updateDayRange();
		}
		picker.notifyDateChanged();
	}
}
