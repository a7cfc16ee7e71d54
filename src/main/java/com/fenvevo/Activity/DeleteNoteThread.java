/*
 * Deletes a note on a worker thread: it removes the folder that getNoteFolder returns for the id,
 * then deletes the note's database row, closes the database and sends empty message 2 to the
 * PersonalZone handler.
 */
package com.fenvevo.Activity;

import android.os.Looper;

import com.fenvevo.data.NoteDatabase;
import com.fenvevo.util.FileUtil;

final class DeleteNoteThread extends Thread {
	DeleteNoteThread(PersonalZone personalZone, String noteId) {
		super();
		this.zone = personalZone;
        this.noteId = noteId;
	}

	@Override
	public final void run() {
		Looper.prepare();
		NoteDatabase noteDatabase = new NoteDatabase(this.zone);
		noteDatabase.open();
		FileUtil.delete(noteDatabase.getNoteFolder(this.noteId));
		noteDatabase.deleteNote(this.noteId);
		noteDatabase.close();
        this.zone.handler.sendEmptyMessage(2);
	}

	final PersonalZone zone;
	private final String noteId;
}
