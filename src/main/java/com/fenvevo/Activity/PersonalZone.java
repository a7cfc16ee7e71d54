/*
 * Shows the notes whose status is the personal one and keeps the signature box filled from
 * SignatureStore, with later edits going to SignatureWatcher. A tap or a context-menu choice
 * stores the row's _id in noteId. A menu choice also stores the target status in mode, shows the
 * loading dialog and starts a worker thread. The threads, PersonalZoneHandler and
 * applyModeAndReload all read these shared fields from the activity. The list is rebuilt on every
 * resume.
 */
package com.fenvevo.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.adapter.DiaryCursorAdapter;
import com.fenvevo.data.NoteDatabase;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.SignatureStore;

/**
 * The personal zone: notes whose media are kept encrypted, and the user's signature. A tap
 * decrypts a note and opens it; the context menu moves a note to the public list or the stash
 * (decrypted), or deletes it.
 */
public class PersonalZone extends Activity implements AdapterView.OnItemClickListener {
	DiaryCursorAdapter cursorAdapter;
	ListView listView;
	EditText signatureEdit;
	ProgressDialog progressDialog;
	PersonalZoneHandler handler;
	/**
	 * Shared with the worker threads and applyModeAndReload, which read them from the activity
	 * after the thread starts; they always hold the last row and choice made.
	 */
	String noteId, mode;
	private View loadingView;

	/* apply the chosen mode to the selected note, then reload the personal notes */
	static void applyModeAndReload(PersonalZone zone) {
		NoteDatabase db = new NoteDatabase(zone);
		db.open();
		db.updateStatus(zone.noteId, zone.mode);
		zone.cursorAdapter = new DiaryCursorAdapter(db.queryByStatus(AppConfig.statusPersonal), zone);
		zone.listView.setAdapter(zone.cursorAdapter);
		db.close();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_zone);
		loadingView = LayoutInflater.from(this).inflate(R.layout.mtk_loading_dialog, null);
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		handler = new PersonalZoneHandler(this);
		signatureEdit = (EditText) findViewById(R.id.signature);
		// The store is initialised before the first read, and the text is set before the watcher
		// is added, so filling the box does not reach SignatureWatcher.
		SignatureStore.init(this);
		signatureEdit.setText(SignatureStore.getString("singture"));
		signatureEdit.addTextChangedListener(new SignatureWatcher(this));
		listView = (ListView) findViewById(R.id.note_presonal_list);
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setOnItemClickListener(this);
		// Registering the activity here is what makes a long press on a row call
		// onCreateContextMenu below.
		listView.setOnCreateContextMenuListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilt on every resume, so notes moved here from another zone show up when the user
		// comes back.
		NoteDatabase db = new NoteDatabase(this);
		db.open();
		cursorAdapter = new DiaryCursorAdapter(db.queryByStatus(AppConfig.statusPersonal), this);
		listView.setAdapter(cursorAdapter);
		db.close();
	}

	/* the _id of the note in the row */
	private String idAt(int position) {
		// Moves the adapter's cursor to the row and reads _id as an int, returned as text because
		// updateStatus takes a String id; a row with _id 7 gives "7".
		Cursor cursor = cursorAdapter.cursor;
		cursor.moveToPosition(position);
		return String.valueOf(cursor.getInt(cursor.getColumnIndex("_id")));
	}

	private void showProgress(int message) {
		// setContentView comes after show so that loadingView replaces the layout the
		// ProgressDialog builds when it is first shown; message is a string resource id.
		progressDialog.show();
		progressDialog.setContentView(loadingView);
		((TextView) loadingView.findViewById(R.id.loading_msg_txtView)).setText(message);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		menu.setHeaderView(LayoutInflater.from(this).inflate(R.layout.mtk_contextmenu_header, null));
		// Item ids 0, 1 and 2 are the cases onContextItemSelected switches on, so renumbering one
		// means changing both.
		menu.add(0, 0, 0, R.string.move_to_public);
		menu.add(0, 1, 0, R.string.move_to_stash);
		menu.add(0, 2, 0, R.string.note_delete);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The row comes from the menu info's position and is read before the switch, so every case
		// starts its work with noteId already set.
		noteId = idAt(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
		switch (item.getItemId()) {
		case 0:
			// mode is set before the thread starts, since the work that follows reads it from the
			// activity.
			mode = AppConfig.statusPublic;
			showProgress(R.string.note_loading);
			new FetchNoteThread(this, noteId).start();
			break;
		case 1:
			mode = AppConfig.statusStashed;
			showProgress(R.string.note_loading);
			new ReloadNoteThread(this, noteId).start();
			break;
		case 2:
			mode = AppConfig.statusDeleted;
			showProgress(R.string.note_deleteing);
			new DeleteNoteThread(this, noteId).start();
			break;
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Only noteId is set here; PersonalZoneLoader is handed the activity and so can read the
		// id just stored.
		noteId = idAt(position);
		showProgress(R.string.note_loading);
		new PersonalZoneLoader(this).start();
	}
}
