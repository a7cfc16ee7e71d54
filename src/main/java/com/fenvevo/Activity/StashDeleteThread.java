/*
 * Deletes the selected stash note on a worker thread, its folder first and then its row. It then
 * sends what 1 to StashHandler, which reloads and shows a toast.
 */
package com.fenvevo.Activity;

import android.os.Looper;

import com.fenvevo.data.NoteDatabase;
import com.fenvevo.util.FileUtil;

/** 
 * 便签删除线程类
 */
final class StashDeleteThread extends Thread {
	/**
	 * 暂存区实例
	 */
	final StashZoon zoon;

	/**
	 * 便签删除线程类构造函数
	 * @param zoon 暂存区实例
	 */
	StashDeleteThread(StashZoon zoon) {
		this.zoon = zoon;
	}

	@Override
	public final void run() {
		Looper.prepare();
		NoteDatabase noteDatabase = new NoteDatabase(zoon);
		noteDatabase.open();
		// getNoteFolder reads the row, so it runs before deleteNote removes that row.
		FileUtil.delete(noteDatabase.getNoteFolder(this.zoon.noteId));
		noteDatabase.deleteNote(this.zoon.noteId);
		noteDatabase.close();
		this.zoon.handler.sendEmptyMessage(1);
	}
}
