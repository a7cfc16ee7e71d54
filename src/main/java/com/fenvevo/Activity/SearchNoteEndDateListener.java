/*
 * Writes the chosen end date onto endDateButton when the dialog button is clicked, as
 * year-month-day built from endYear, endMonth and endDay.
 */
package com.fenvevo.Activity;

import android.content.DialogInterface;

/**
 * 结束日期监听器
 */
final class SearchNoteEndDateListener implements
		DialogInterface.OnClickListener {
	/**
	 * 便签搜索Activity实例
	 */
	final SearchNoteActivity activity;

	/**
	 * 构造函数
	 * @param activity 便签搜索Activity实例
	 */
	SearchNoteEndDateListener(SearchNoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The fields go in as stored and unpadded, so a single-digit month or day appears with one
		// digit.
		this.activity.endDateButton.setText(new StringBuilder()
				.append(this.activity.endYear).append("-").append(this.activity.endMonth).append("-")
				.append(this.activity.endDay).toString());
	}
}
