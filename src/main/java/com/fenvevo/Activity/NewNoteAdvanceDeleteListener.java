/*
 * Deletes the note being built in NewNoteAdvance: its whole MediaNote/noteDir folder on the SD
 * card goes, then the dialog closes and the activity finishes.
 */
package com.fenvevo.Activity;

import android.content.DialogInterface;

import com.fenvevo.util.AppConfig;
import com.fenvevo.util.FileUtil;

/** 
 * 删除监听器
 */
final class NewNoteAdvanceDeleteListener implements DialogInterface.OnClickListener {
	/**
	 * 便签高级Activity实例
	 */
	final NewNoteAdvance advance;

	/**
	 * 删除监听器构造函数
	 * @param advance 便签高级Activity实例
	 */
	NewNoteAdvanceDeleteListener(NewNoteAdvance advance) {
		this.advance = advance;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// AppConfig.isEditing is not checked here, unlike the discard path.
		FileUtil.delete(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir);
		dialog.dismiss();
		this.advance.finish();
	}
}
