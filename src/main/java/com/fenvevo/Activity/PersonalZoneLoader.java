package com.fenvevo.Activity;

import android.os.Looper;

import com.fenvevo.data.NoteDatabase;
import com.fenvevo.crypto.FileCipher;

/** 
 * 便签加载线程类
 */
final class PersonalZoneLoader extends Thread {
	/**
	 * 私密区实例
	 */
	final PersonalZone zone;

	/**
	 * 便签加载线程类构造函数
	 * @param zone 私密区实例
	 */
	PersonalZoneLoader(PersonalZone zone) {
		this.zone = zone;
	}

	@Override
	public final void run() {
		super.run();
		Looper.prepare();
		NoteDatabase database = new NoteDatabase(zone);
		database.open();
		// Decrypts every media file of the note first; message 1 then makes the handler open
		// ShowNote.
		boolean done = FileCipher.decryptAll(database.getNote(this.zone.noteId));
		database.close();
		// arg1 1: a file could not be decrypted
		this.zone.handler.obtainMessage(1, done ? 0 : 1, 0).sendToTarget();
	}
}
