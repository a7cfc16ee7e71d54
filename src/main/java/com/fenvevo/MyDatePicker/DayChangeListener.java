/*
 * Stores a new day on the date picker, then re-clamps the day and its range and notifies date
 * listeners, in that order.
 */
package com.fenvevo.MyDatePicker;

final class DayChangeListener implements OnValueChangedListener {
    final MTKDatePicker picker;

    DayChangeListener(MTKDatePicker datePicker) {
        picker = datePicker;
    }

	@Override
	public final void onValueChanged(int value) {
		picker.day=value;
        picker.adjustMaxDay();
        picker.updateDayRange();
        picker.notifyDateChanged();
	}
}
