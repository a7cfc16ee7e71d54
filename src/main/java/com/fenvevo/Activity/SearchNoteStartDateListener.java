/*
 * Writes the chosen start date onto startDateButton when the dialog button is clicked, as
 * year-month-day built from startYear, startMonth and startDay.
 */
package com.fenvevo.Activity;

import android.content.DialogInterface;

/** 
 * 开始日期选择监听器
 */
final class SearchNoteStartDateListener implements
		DialogInterface.OnClickListener {
	/**
	 * 便签搜索Activity实例
	 */
	final SearchNoteActivity activity;

	/**
	 * 日期选择监听器构造函数
	 * @param activity 便签搜索Activity实例
	 */
	SearchNoteStartDateListener(SearchNoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The fields go in as stored and unpadded, so a single-digit month or day appears with one
		// digit.
		this.activity.startDateButton.setText(new StringBuilder().append(activity.startYear).append("-")
				.append(activity.startMonth).append("-").append(activity.startDay).toString());
	}
}
