package com.fenvevo.Activity;

import android.os.Looper;

import com.fenvevo.data.NoteDatabase;
import com.fenvevo.crypto.FileCipher;

/**
 * 便签文件加密线程类
 */
final class PublicNoteLoader extends Thread {
	/**
	 * 公开区实例
	 */
	final PublicNoteList list;

	/**
	 * 便签文件加密线程类构造函数
	 * @param list 公开区实例
	 */
	PublicNoteLoader(PublicNoteList list) {
		this.list = list;
	}

	@Override
	public final void run() {
		Looper.prepare();
		NoteDatabase database = new NoteDatabase(list);
		database.open();
		// Encrypts every media file of the selected note; message 0 then reports completion to the
		// list handler.
		boolean done = FileCipher.encryptAll(database.getNote(this.list.noteId));
		database.close();
		// arg1 1: a file could not be encrypted
		this.list.handler.obtainMessage(0, done ? 0 : 1, 0).sendToTarget();
	}
}
