/*
 * Leaves NewNote without saving. The note's folder under MediaNote is deleted unconditionally, and
 * the activity finishes.
 */
package com.fenvevo.Activity;

import android.content.DialogInterface;

import com.fenvevo.util.AppConfig;
import com.fenvevo.util.FileUtil;

/**
 * 放弃，不保存监听器
 */
final class NewNoteDiscardListener implements
		DialogInterface.OnClickListener {
	/**
	 * 新建便签实例
	 */
	final NewNote note;

	/**
	 * 放弃，不保存监听器构造函数
	 * @param note 新建便签实例
	 */
	NewNoteDiscardListener(NewNote note) {
		this.note = note;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The dialog is not dismissed first; finishing the activity follows straight after the
		// delete.
		FileUtil.delete(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir);
		this.note.finish();
	}
}
