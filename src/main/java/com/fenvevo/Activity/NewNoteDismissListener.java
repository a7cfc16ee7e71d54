/*
 * Cancel button for a NewNote dialog. It closes the dialog only and leaves the activity and the
 * note's files untouched.
 */
package com.fenvevo.Activity;

import android.content.DialogInterface;

/** 
 * 取消监听器
 */
final class NewNoteDismissListener implements DialogInterface.OnClickListener {
	/**
	 * 便签新建Activity实例
	 */
	final NewNote note;

	/**
	 * 取消监听器构造函数
	 * @param note 便签新建Activity实例
	 */
	NewNoteDismissListener(NewNote note) {
		this.note = note;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
