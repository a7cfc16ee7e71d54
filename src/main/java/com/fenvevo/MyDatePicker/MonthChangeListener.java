/*
 * Stores a new month on the date picker and always notifies listeners, but re-clamps the day range
 * only when neither the year wheel nor the day wheel is still scrolling.
 */
package com.fenvevo.MyDatePicker;

import android.util.Log;

final class MonthChangeListener
	implements OnValueChangedListener
{
	MonthChangeListener(MTKDatePicker datepicker)
	{
		picker = datepicker;
	}

	@Override
	public final void onValueChanged(int value)
	{
		picker.month = value;
		Log.i(MTKDatePicker.TAG,
				"the month is" + Integer.toString(picker.month));
		if (!picker.yearPicker.isScrolling() && !picker.dayPicker.isScrolling()) {
			picker.adjustMaxDay();
			picker.updateDayRange();
		}
		picker.notifyDateChanged();
	}

	final MTKDatePicker picker;
}
