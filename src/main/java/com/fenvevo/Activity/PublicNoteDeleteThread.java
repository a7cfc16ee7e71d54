/*
 * Deletes the selected public note on a worker thread, its folder first and then its row, and
 * signals PublicNoteListHandler with what 1.
 */
package com.fenvevo.Activity;

import android.os.Looper;

import com.fenvevo.data.NoteDatabase;
import com.fenvevo.util.FileUtil;

/** 
 * 便签删除线程类
 */
final class PublicNoteDeleteThread extends Thread {
	/**
	 * 公开区实例
	 */
	final PublicNoteList list;

	/**
	 * 便签删除线程类构造函数
	 * @param list 公开区实例
	 */
	PublicNoteDeleteThread(PublicNoteList list) {
		this.list = list;
	}

	@Override
	public final void run() {
		Looper.prepare();
		NoteDatabase database = new NoteDatabase(list);
		database.open();
		// The folder is looked up through the row, so it must be deleted before deleteNote removes
		// that row.
		FileUtil.delete(database.getNoteFolder(this.list.noteId));
		database.deleteNote(this.list.noteId);
		database.close();
		this.list.handler.sendEmptyMessage(1);
	}
}
