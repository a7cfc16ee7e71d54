/*
 * Leaves NewNoteAdvance without saving, removing the note's MediaNote/noteDir folder only when
 * AppConfig.isEditing is false.
 */
package com.fenvevo.Activity;

import android.content.DialogInterface;

import com.fenvevo.util.AppConfig;
import com.fenvevo.util.FileUtil;

/** 
 * 不保存，放弃监听器
 */
final class NewNoteAdvanceDiscardListener implements DialogInterface.OnClickListener {
	/**
	 * 便签高级Activity实例
	 */
	final NewNoteAdvance advance;

	/**
	 * 不保存，放弃监听器构造函数
	 * @param advance 便签高级Activity实例
	 */
	NewNoteAdvanceDiscardListener(NewNoteAdvance advance) {
		this.advance = advance;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// With isEditing set the folder stays on disk, and the activity finishes either way.
		if (!AppConfig.isEditing) {
			FileUtil.delete(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir);
		}
		this.advance.finish();
	}
}
