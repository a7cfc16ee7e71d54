/*
 * Callback that receives the date picker along with its newly selected year, month and day.
 */
package com.fenvevo.MyDatePicker;

public interface DatePickerCallback
{
	void onDateChanged(MTKDatePicker picker, int year, int month, int day);
}
