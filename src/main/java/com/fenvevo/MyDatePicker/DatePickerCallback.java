package com.fenvevo.MyDatePicker;

/**
 * Receives the picker and its new year, month and day.
 */
public interface DatePickerCallback
{
	public void onDateChanged(MTKDatePicker mtkdatepicker, int year, int month, int day);
}
