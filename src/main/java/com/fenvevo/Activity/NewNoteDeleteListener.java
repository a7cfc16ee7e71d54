/*
 * Deletes the note in progress in NewNote by removing its MediaNote/noteDir folder, then closes
 * the dialog and finishes the activity.
 */
package com.fenvevo.Activity;

import android.content.DialogInterface;

import com.fenvevo.util.AppConfig;
import com.fenvevo.util.FileUtil;

/** 
 * 删除监听器
 */
final class NewNoteDeleteListener implements DialogInterface.OnClickListener {
	/**
	 * 新建便签实例
	 */
	final NewNote note;

	/**
	 * 删除监听器构造函数
	 * @param note 新便签实例
	 */
	NewNoteDeleteListener(NewNote note) {
		this.note = note;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The whole folder goes with everything in it, and there is no isEditing check.
		FileUtil.delete(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir);
		dialog.dismiss();
		this.note.finish();
	}
}
