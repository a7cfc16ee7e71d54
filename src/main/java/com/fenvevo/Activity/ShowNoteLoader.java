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
		Looper.prepare();
		NoteDatabase database = new NoteDatabase(this.note);
		database.open();
		// Encrypts the media files again after viewing; message 0 then makes the handler toast and
		// finish ShowNote.
		FileCipher.encryptAll(database.getNote(this.note.noteId));
		database.close();
		this.note.progressDialog.dismiss();
		this.note.handler.sendEmptyMessage(0);
		super.run();
	}
}
