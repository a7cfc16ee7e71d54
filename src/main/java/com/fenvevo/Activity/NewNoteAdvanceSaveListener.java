/*
 * Save button for a NewNoteAdvance dialog. The click hands off to saveNote, and this listener does
 * not dismiss the dialog itself.
 */
package com.fenvevo.Activity;

import android.content.DialogInterface;

/** 
 * 保存监听器
 */
final class NewNoteAdvanceSaveListener implements DialogInterface.OnClickListener {
	/**
	 * 便签高级Activity实例
	 */
	final NewNoteAdvance advance;

	/**
	 * 保存监听器构造函数
	 * @param advance 便签高级Activity实例
	 */
	NewNoteAdvanceSaveListener(NewNoteAdvance advance) {
		this.advance = advance;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.advance.saveNote();
	}
}
