package com.fenvevo.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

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
		// Month is zero-based, so March arrives as 2.
		this.txt.calendar.set(Calendar.YEAR, year);
		this.txt.calendar.set(Calendar.MONTH, monthOfYear);
		this.txt.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		this.txt.updateDate();
	}
}
