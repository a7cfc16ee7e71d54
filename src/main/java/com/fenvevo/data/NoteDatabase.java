/*
 * Wraps one SQLite table, notes, in medianote.db at schema version 1, and creates the table on
 * first use. Callers construct it, call open to get the writable handle in db, make their calls
 * and then close it; every other method uses db, so open must come first. Rows are written from a
 * NoteSession through toValues and read back into a NoteRecord. The Status column holds the
 * AppConfig status strings that decide which list shows a note, and queryByStatus and search
 * return open cursors.
 */
package com.fenvevo.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenvevo.R;
import com.fenvevo.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The notes table. A note is found by its _id.
 */
public final class NoteDatabase extends SQLiteOpenHelper {
	private static final String TABLE = "notes";
	/**
	 * Selection of one row by primary key; callers pass the id as a string argument.
	 */
	private static final String BY_ID = "_id=?";
	private final Context context;
	private SQLiteDatabase db;

	public NoteDatabase(Context context) {
		super(context, "medianote.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Content, Images, Video and Music hold file paths, not the media themselves; Weather,
		// Mood and Theme hold indices.
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, Time TEXT, Week TEXT, Title TEXT,"
				+ " Type TEXT, Weather INTEGER, Mood INTEGER, Theme INTEGER, Content TEXT, Images TEXT, Video TEXT,"
				+ " Music TEXT, Folder TEXT, Status TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		// The first getWritableDatabase call creates the table through onCreate.
		db = getWritableDatabase();
	}

	/* a new note goes to the public list */
	public long insert(NoteSession session) {
		ContentValues values = toValues(session);
		// toValues puts no Status, so update never changes a note's zone and insert always files a
		// new note as public.
		values.put("Status", AppConfig.statusPublic);
		// Returns the new row id, or -1 when the row is rejected.
		return db.insert(TABLE, null, values);
	}

	public void update(NoteSession session, String id) {
		db.update(TABLE, toValues(session), BY_ID, new String[] { id });
	}

	private ContentValues toValues(NoteSession session) {
		ContentValues values = new ContentValues();
		values.put("Time", session.getDate());
		values.put("Week", session.getWeek());
		values.put("Title", session.getTitle());
		values.put("Weather", session.getWeather());
		values.put("Mood", session.getMood());
		values.put("Theme", session.getThemeIndex());
		values.put("Content", session.getFilePath());
		values.put("Images", session.getPhotoPaths());
		values.put("Video", session.getVideoPath());
		values.put("Music", session.getBgMusicPath());
		values.put("Folder", session.getStoragePath());
		// the words of the media the note holds
		StringBuilder type = new StringBuilder();
		appendWord(type, session.getFilePath(), R.string.text);
		appendWord(type, session.getPhotoPaths(), R.string.photo);
		appendWord(type, session.getVideoPath(), R.string.video);
		appendWord(type, session.getBgMusicPath(), R.string.bg_music);
		values.put("Type", type.toString());
		return values;
	}

	private void appendWord(StringBuilder type, String media, int word) {
		if (media != null) {
			// The separator is added only after the first word, so there is no leading space; only
			// null is skipped, so an empty path still adds its word.
			type.append(type.length() > 0 ? " " : "").append(context.getString(word));
		}
	}

	/* the note with this _id, null when there is none */
	public NoteRecord getNote(String id) {
		Cursor cursor = db.query(TABLE, null, BY_ID, new String[] { id }, null, null, "_id");
		try {
			// No row with this id gives null, and the finally still closes the cursor.
			if (!cursor.moveToFirst()) {
				return null;
			}
			NoteRecord record = new NoteRecord();
			record.title = cursor.getString(cursor.getColumnIndex("Title"));
			record.date = cursor.getString(cursor.getColumnIndex("Time"));
			record.week = cursor.getString(cursor.getColumnIndex("Week"));
			record.mood = cursor.getInt(cursor.getColumnIndex("Mood"));
			record.weather = cursor.getInt(cursor.getColumnIndex("Weather"));
			record.theme = cursor.getInt(cursor.getColumnIndex("Theme"));
			record.content = cursor.getString(cursor.getColumnIndex("Content"));
			record.imageUrls = cursor.getString(cursor.getColumnIndex("Images"));
			record.videoUrl = cursor.getString(cursor.getColumnIndex("Video"));
			record.musicUrl = cursor.getString(cursor.getColumnIndex("Music"));
			record.folder = cursor.getString(cursor.getColumnIndex("Folder"));
			record.status = cursor.getString(cursor.getColumnIndex("Status"));
			return record;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Gives null both when the note is missing and when its Folder is null.
	 */
	public String getNoteFolder(String id) {
		NoteRecord record = getNote(id);
		return record == null ? null : record.folder;
	}

	public void updateStatus(String id, String status) {
		ContentValues values = new ContentValues();
		values.put("Status", status);
		// An id that matches no row changes nothing and reports nothing.
		db.update(TABLE, values, BY_ID, new String[] { id });
	}

	public void deleteNote(String id) {
		db.delete(TABLE, BY_ID, new String[] { id });
	}

	/* the notes of one zone, newest first */
	public Cursor queryByStatus(String status) {
		// Time sorts as text, so newest first holds for yyyy-MM-dd values; _id breaks ties,
		// putting the later insert of a day first.
		return db.query(TABLE, null, "Status=?", new String[] { status }, null, null, "Time DESC, _id DESC");
	}

	/* public notes between two dates (yyyy-MM-dd) that match the given values; a null value matches all */
	public Cursor search(String begin, String end, String mood, String weather, String week, String title) {
		// Only public notes are searched, and begin and end bound Time as strings with both ends
		// included. Each non-null filter adds one condition and one argument in the same order,
		// which keeps placeholders and arguments aligned: mood "3" and title "trip" add AND Mood=?
		// AND Title LIKE ? with the extra arguments "3" and "%trip%".
		StringBuilder where = new StringBuilder("Status=? AND Time>=? AND Time<=?");
		List<String> args = new ArrayList<String>();
		args.add(AppConfig.statusPublic);
		args.add(begin);
		args.add(end);
		if (mood != null) {
			where.append(" AND Mood=?");
			args.add(mood);
		}
		if (weather != null) {
			where.append(" AND Weather=?");
			args.add(weather);
		}
		if (week != null) {
			where.append(" AND Week=?");
			args.add(week);
		}
		if (title != null) {
			where.append(" AND Title LIKE ?");
			// The title may match anywhere in Title, and % or _ in the typed text also act as LIKE
			// wildcards.
			args.add("%" + title + "%");
		}
		return db.query(TABLE, null, where.toString(), args.toArray(new String[args.size()]), null, null,
				"Time DESC, _id DESC");
	}
}
