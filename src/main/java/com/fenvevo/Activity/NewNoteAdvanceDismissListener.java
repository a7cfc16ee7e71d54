/*
 * Cancel button for a NewNoteAdvance dialog. It only closes the dialog, so the activity and the
 * note folder stay as they were.
 */
package com.fenvevo.Activity;

import android.content.DialogInterface;

/** 
 * 取消监听器
 */
final class NewNoteAdvanceDismissListener implements DialogInterface.OnClickListener {
	/**
	 * 便签高级Activity实例
	 */
	final NewNoteAdvance advance;

	/**
	 * 取消监听器构造函数
	 * @param advance 便签高级Activity实例
	 */
	NewNoteAdvanceDismissListener(NewNoteAdvance advance) {
		this.advance = advance;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
