/*
 * Lists the notes whose status is the public one, or, when started with the action
 * "from_src_dialog", the results of a search described by the intent's extras. For a search,
 * onResume starts IntentLoader, processIntent stores the result in searchCursor and then sends
 * message 2 to PublicNoteListHandler; applyModeAndReload with searched true puts that cursor in
 * the list. The context menu stores the row's _id in noteId and the target status in mode, then
 * shows the progress dialog and passes the work to a thread or the handler, all of which share
 * those fields. The options menu opens the other screens.
 */
package com.fenvevo.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.adapter.DiaryCursorAdapter;
import com.fenvevo.data.NoteDatabase;
import com.fenvevo.data.NoteSession;
import com.fenvevo.util.AppConfig;

/**
 * The public note list that BufferActivity opens, or the search results that SearchNoteActivity
 * sends. A tap opens ShowNote; the context menu moves a note to the personal zone or the stash, or
 * deletes it.
 */
public class PublicNoteList extends Activity implements AdapterView.OnItemClickListener {
	DiaryCursorAdapter cursorAdapter;
	ListView listView;
	/**
	 * progressDialog carries the custom loadingView for context-menu work; loadingDialog shows a
	 * plain message while a search runs.
	 */
	ProgressDialog progressDialog, loadingDialog;
	PublicNoteListHandler handler;
	String noteId, mode;
	/**
	 * Set only by processIntent, on the IntentLoader thread, and read by applyModeAndReload when
	 * searched is true.
	 */
	private Cursor searchCursor;
	private View loadingView;

	/* apply the chosen mode to the selected note and reload the public notes, or show the search results */
	static void applyModeAndReload(PublicNoteList list, boolean searched) {
		// The search branch writes no status; it only wraps the cursor processIntent left in
		// searchCursor, so processIntent must have run first.
		if (searched) {
			list.cursorAdapter = new DiaryCursorAdapter(list.searchCursor, list);
			list.listView.setAdapter(list.cursorAdapter);
			return;
		}
		// Otherwise the chosen mode is written as the note's status before the query, so a note
		// moved out of the public zone is gone from the rebuilt list.
		NoteDatabase db = new NoteDatabase(list);
		db.open();
		db.updateStatus(list.noteId, list.mode);
		list.cursorAdapter = new DiaryCursorAdapter(db.queryByStatus(AppConfig.statusPublic), list);
		list.listView.setAdapter(list.cursorAdapter);
		db.close();
	}

	/* runs the search that SearchNoteActivity asked for, off the UI thread (IntentLoader) */
	final void processIntent(Intent intent) {
		String mood = intent.getStringExtra("src_mood");
		String weather = intent.getStringExtra("src_weather");
		String week = intent.getStringExtra("src_week");
		String title = intent.getStringExtra("src_title");
		// "0", the first weekday entry and an empty title stand for all
		NoteDatabase db = new NoteDatabase(this);
		db.open();
		// Each filter that stands for all becomes null, and search then leaves its condition out;
		// mood "0", weather "2" and an empty title filter on weather alone between the two dates.
		// The week and title extras are required, since a missing one is null and its equals or
		// length call throws NullPointerException.
		searchCursor = db.search(intent.getStringExtra("src_begin_tiem"), intent.getStringExtra("src_end_time"),
				"0".equals(mood) ? null : mood, "0".equals(weather) ? null : weather,
				week.equals(getResources().getStringArray(R.array.week_names)[0]) ? null : week,
				title.length() == 0 ? null : title);
		// getCount makes the query run here on the loader thread, before the database is closed
		// and the cursor reaches the UI thread.
		searchCursor.getCount();
		db.close();
		// Sent last, once searchCursor is set, so the handler finds the result in place.
		handler.sendEmptyMessage(2);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.public_note_list);
		loadingView = LayoutInflater.from(this).inflate(R.layout.mtk_loading_dialog, null);
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setCancelable(false);
		handler = new PublicNoteListHandler(this);
		listView = (ListView) findViewById(R.id.public_list_note_list);
		// The empty view shows whenever the public list or the search result has no rows.
		listView.setEmptyView(findViewById(R.id.public_list_empty));
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setOnItemClickListener(this);
		listView.setOnCreateContextMenuListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-queried on every resume, so notes saved or moved elsewhere show up.
		if ("from_src_dialog".equals(getIntent().getAction())) {
			// getIntent keeps the search action, so every resume of a results screen runs the
			// search again instead of showing the public list.
			loadingDialog.setMessage(getString(R.string.note_loading));
			loadingDialog.show();
			new IntentLoader(this, getIntent()).start();
		} else {
			NoteDatabase db = new NoteDatabase(this);
			db.open();
			cursorAdapter = new DiaryCursorAdapter(db.queryByStatus(AppConfig.statusPublic), this);
			listView.setAdapter(cursorAdapter);
			db.close();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 0, R.string.menu_new_note);
		menu.add(0, 1, 0, R.string.menu_search);
		menu.add(0, 2, 0, R.string.menu_personal_zone);
		menu.add(0, 3, 0, R.string.menu_stash);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0:
			// A fresh session with its own folder must exist before NewNoteAdvance opens, so the
			// new note does not carry over the last note's values.
			NoteSession.startNew();
			startActivity(new Intent(this, NewNoteAdvance.class));
			break;
		case 1:
			startActivity(new Intent(this, SearchNoteActivity.class));
			break;
		case 2:
			startActivity(new Intent(this, PersonalZone.class));
			break;
		case 3:
			startActivity(new Intent(this, StashZoon.class));
			break;
		}
		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		menu.setHeaderView(LayoutInflater.from(this).inflate(R.layout.mtk_contextmenu_header, null));
		// Item ids 0, 1 and 2 must match the cases in onContextItemSelected.
		menu.add(0, 0, 0, R.string.move_to_personal);
		menu.add(0, 1, 0, R.string.move_to_stash);
		menu.add(0, 2, 0, R.string.note_delete);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		// The note is identified by the _id its row holds, which is what the threads and updateStatus receive.
		noteId = ((TextView) info.targetView.findViewById(R.id.notes_row_view_id)).getText().toString();
		// Shown before setContentView so loadingView replaces the dialog's own layout; each case
		// below then sets its message on that shared view.
		progressDialog.show();
		progressDialog.setContentView(loadingView);
		TextView message = (TextView) loadingView.findViewById(R.id.loading_msg_txtView);
		switch (item.getItemId()) {
		case 0:
			mode = AppConfig.statusPersonal;
			message.setText(R.string.note_loading);
			new PublicNoteLoader(this).start();
			break;
		case 1:
			mode = AppConfig.statusStashed;
			message.setText(R.string.note_sync);
			// The stash case sends message 3 to the handler instead of starting a thread, with
			// mode already set for it.
			handler.sendEmptyMessage(3);
			break;
		case 2:
			mode = AppConfig.statusDeleted;
			message.setText(R.string.note_deleteing);
			new PublicNoteDeleteThread(this).start();
			break;
		}
		return super.onContextItemSelected(item);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reads _id from the adapter's cursor at the tapped row and passes it to ShowNote as a
		// String extra, so _id 12 becomes "12".
		Cursor cursor = cursorAdapter.cursor;
		cursor.moveToPosition(position);
		Intent intent = new Intent(this, ShowNote.class);
		intent.putExtra("_id", String.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
		startActivity(intent);
	}
}
