/*
 * Encrypts the current note's files on a worker thread. It then reports to ShowNoteHandler with
 * what 0, and arg1 0 on success or 1 on failure, which ends ShowNote.
 */
package com.fenvevo.Activity;

import android.os.Looper;

import com.fenvevo.data.NoteDatabase;
import com.fenvevo.crypto.FileCipher;

/** 
 * 便签加载线程类
 */
final class ShowNoteLoader extends Thread {
	/**
	 * 便签查看实例
	 */
	final ShowNote note;

	/**
	 * 便签加载线程类构造函数
	 * @param note 便签查看实例
	 */
	ShowNoteLoader(ShowNote note) {
		this.note = note;
	}

	@Override
	public final void run() {
		// The thread prepares a Looper but never calls Looper.loop on it.
		Looper.prepare();
		NoteDatabase database = new NoteDatabase(this.note);
		database.open();
		boolean done = FileCipher.encryptAll(database.getNote(this.note.noteId));
		database.close();
		this.note.progressDialog.dismiss();
		// arg1 1: a file could not be encrypted
		this.note.handler.obtainMessage(0, done ? 0 : 1, 0).sendToTarget();
		super.run();
	}
}
