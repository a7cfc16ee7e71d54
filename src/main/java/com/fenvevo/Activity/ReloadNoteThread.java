/*
 * Loads a note on a worker thread, passes it to FileCipher.decryptAll and then sends message 2 to
 * the PersonalZone handler, with arg1 0 when decryption succeeded and 1 when it failed. Apart from
 * the message code it does the same work as the fetch thread.
 */
package com.fenvevo.Activity;

import android.os.Looper;

import com.fenvevo.data.NoteDatabase;
import com.fenvevo.crypto.FileCipher;

final class ReloadNoteThread extends Thread {
	ReloadNoteThread(PersonalZone personalZone, String noteId) {
		super();
		this.zone = personalZone;
        this.noteId = noteId;
	}

	@Override
	public final void run() {
		Looper.prepare();
		NoteDatabase noteDatabase = new NoteDatabase(this.zone);
		noteDatabase.open();
        boolean done = FileCipher.decryptAll(noteDatabase.getNote(this.noteId));
        noteDatabase.close();
        // arg1 1: a file could not be decrypted
        this.zone.handler.obtainMessage(2, done ? 0 : 1, 0).sendToTarget();
		
	}

	final PersonalZone zone;
	private final String noteId;
}
