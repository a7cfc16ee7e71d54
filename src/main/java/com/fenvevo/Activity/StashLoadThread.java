package com.fenvevo.Activity;

import android.os.Looper;

import com.fenvevo.data.NoteDatabase;
import com.fenvevo.crypto.FileCipher;

/** 
 * 暂存区便签文件加密线程类
 */
final class StashLoadThread extends Thread {
	/**
	 * 暂存区实例
	 */
	final StashZoon zoon;

	/**
	 * 加载线程类构造函数
	 * @param stashZoon 暂存区实例
	 */
	StashLoadThread(StashZoon stashZoon) {
		this.zoon = stashZoon;
	}

	@Override
	public final void run() {
		Looper.prepare();
		NoteDatabase noteDatabase = new NoteDatabase(zoon);
		noteDatabase.open();
		// Encrypts all media files of the selected note; message 0 then makes StashHandler close
		// the dialog and toast.
		boolean done = FileCipher.encryptAll(noteDatabase.getNote(zoon.noteId));
		noteDatabase.close();
		// arg1 1: a file could not be encrypted
		zoon.handler.obtainMessage(0, done ? 0 : 1, 0).sendToTarget();
	}
}
