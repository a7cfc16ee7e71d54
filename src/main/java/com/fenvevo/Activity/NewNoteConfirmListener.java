/*
 * Confirm button for a NewNote dialog. The click only calls saveNote and does not dismiss the
 * dialog itself.
 */
package com.fenvevo.Activity;

import android.content.DialogInterface;

/**
 * 确认监听器
 */
final class NewNoteConfirmListener implements
		DialogInterface.OnClickListener {
	/**
	 * 新便签界面
	 */
	final NewNote note;
	
	/**
	 * 确认监听器构造函数
	 * @param note 新便签实例
	 */
	NewNoteConfirmListener(NewNote note) {
		this.note = note;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.note.saveNote();
	}
}
