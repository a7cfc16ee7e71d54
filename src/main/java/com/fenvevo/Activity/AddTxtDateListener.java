package com.fenvevo.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/** 
 * 日期监听器
 */
final class AddTxtDateListener implements DatePickerDialog.OnDateSetListener {
	/**
	 * 文字输入实例
	 */
	final AddTxt txt;

	/**
	 * 日期监听器构造函数
	 * @param txt 文字输入实例
	 */
	AddTxtDateListener(AddTxt txt) {
		this.txt = txt;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. Month is zero-based, so
		// March arrives as 2.
		this.txt.calendar.set(1, year);
		this.txt.calendar.set(2, monthOfYear);
		this.txt.calendar.set(5, dayOfMonth);
		this.txt.updateDate();
	}
}
