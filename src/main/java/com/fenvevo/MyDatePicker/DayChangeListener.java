package com.fenvevo.MyDatePicker;

/**
 * Stores the new day, then always runs all three picker updates.
 */
final class DayChangeListener implements OnValueChangedListener {
    final MTKDatePicker picker;

    DayChangeListener(MTKDatePicker datePicker) {
        picker = datePicker;
    }

	@Override
	public final void onValueChanged(int i) {
		picker.day=i;
        MTKDatePicker.access$100(picker);
        MTKDatePicker.access$300(picker);
        MTKDatePicker.access$500(picker);
	}
}
