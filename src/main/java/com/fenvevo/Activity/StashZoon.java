/*
 * Lists notes whose status is statusStashed and lets a long press move one to another status.
 * onResume queries the database again each time the screen returns, and onItemClick opens the
 * tapped note in ShowNote by its _id. onContextItemSelected stores the target status in mode and
 * the row's id in noteId, shows a progress dialog, then starts StashDeleteThread or
 * StashLoadThread, or sends message 2 to StashHandler. applyModeAndReload writes mode to noteId
 * and rebinds the list, so both fields must be set before it runs.
 */
package com.fenvevo.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adwo.adsdk.AdListener;
import com.adwo.adsdk.AdwoAdView;
import com.adwo.adsdk.ErrorCode;
import com.fenvevo.R;
import com.fenvevo.adapter.DiaryCursorAdapter;
import com.fenvevo.data.NoteDatabase;
import com.fenvevo.util.AppConfig;

public class StashZoon extends Activity implements AdapterView.OnItemClickListener,AdListener{
	private Vibrator vibrator;
	/**
	 * Replaced on every reload; onItemClick reads its cursor to find the tapped row.
	 */
	DiaryCursorAdapter cursorAdapter;
	ListView listView;
	ProgressDialog progressDialog;
	StashHandler handler;
	/**
	 * Set together in onContextItemSelected and read by applyModeAndReload.
	 */
	String noteId,mode;	
	private View loadingView;
	private LinearLayout adContainer;

	/* apply the chosen mode to the selected note, then reload the stashed notes */
	static void applyModeAndReload(StashZoon zone) {
		// The status update comes before the query, so the moved note has already left the stashed
		// list when it is rebound.
		NoteDatabase db = new NoteDatabase(zone);
		db.open();
		db.updateStatus(zone.noteId, zone.mode);
		Cursor dbCursor = db.queryByStatus(AppConfig.statusStashed);
		if (dbCursor.getCount() != 0) {
			zone.cursorAdapter = new DiaryCursorAdapter(dbCursor, zone);
			zone.listView.setAdapter(zone.cursorAdapter);
		} else {
			// Even with no rows the list gets a new adapter over the empty cursor, and a view
			// found by a fixed id becomes the empty view.
			zone.cursorAdapter = new DiaryCursorAdapter(dbCursor, zone);
			zone.listView.setAdapter(zone.cursorAdapter);
			TextView textView = (TextView) zone.findViewById(2131427436);
			zone.listView.setEmptyView(textView);
		}
		db.close();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.stashzone);
		
		adContainer = (LinearLayout)this.findViewById(R.id.adcontent);
		AdwoAdView adView = new AdwoAdView(
				this,
				"YOUR_ADWO_PUBLISHER_ID",
				false,
				30);
		adView.setListener(this);
		adView.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);			
		adContainer.addView(adView, params);
		
		// The loading view and the dialog are built once and reused for every menu action, with
		// only the message text changed.
		loadingView = LayoutInflater.from(this).inflate(R.layout.mtk_loading_dialog, null);
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		handler = new StashHandler(this);
		vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
		listView = (ListView) this.findViewById(R.id.privatezone_listview);
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setDivider(null);
		listView.setOnItemClickListener(this);		
		listView.setOnCreateContextMenuListener(this);
	}
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    	// Vibrates for 40 ms to confirm the long press.
    	vibrator.vibrate(40);
    	LayoutInflater layoutIF = LayoutInflater.from(this);  
    	View layout = layoutIF.inflate(  
    			R.layout.mtk_contextmenu_header, null);    	
    	menu.setHeaderView(layout);
    	// Item ids 0, 1 and 2 are the values that onContextItemSelected maps to personal, public
    	// and deleted status.
    	menu.add(0, 0, 0, R.string.stashzone_note_recycle);
    	menu.add(0, 1, 0, R.string.stashzone_note_sync);
		menu.add(0, 2, 0, R.string.stashzone_note_del);		
	}

 	@Override  
    public boolean onContextItemSelected(MenuItem item) {  
        // An id other than 0, 1 or 2 leaves mode at its previous value.
        switch (item.getItemId()) {  
	        case 0:  
	        	mode = AppConfig.statusPersonal;
	            break;  
	        case 1:  
	        	mode = AppConfig.statusPublic;
	            break;
	        case 2:  
	        	mode = AppConfig.statusDeleted;
	            break;	            
        }
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
				.getMenuInfo();
		View contextView = info.targetView;
		TextView temp = (TextView) contextView
				.findViewById(R.id.notes_row_view_id);
		// The note is identified by the _id its row holds, which is what updateStatus receives.
		noteId = temp.getText().toString();		
        progressDialog.show();
        progressDialog.getWindow().setLayout(
				getResources()
						.getDimensionPixelSize(R.dimen.loadding_dialog_width),
				getResources().getDimensionPixelSize(
						R.dimen.loadding_dialog_height));
        // The three target statuses take different routes: deletion and loading run on threads,
        // while public goes straight to handler message 2 with no thread.
        if(mode.equals(AppConfig.statusDeleted)){
        	((TextView) loadingView.findViewById(R.id.loading_msg_txtView))
			.setText(R.string.note_deleteing);
        	progressDialog.setContentView(loadingView);
        	new StashDeleteThread(this).start();
        }else if(mode.equals(AppConfig.statusPersonal)){
        	((TextView) loadingView.findViewById(R.id.loading_msg_txtView))
			.setText(R.string.note_loading);
        	progressDialog.setContentView(loadingView);
        	new StashLoadThread(this).start();        	        	
        }else if(mode.equals(AppConfig.statusPublic)){
        	((TextView) loadingView.findViewById(R.id.loading_msg_txtView))
			.setText(R.string.note_sync);
        	progressDialog.setContentView(loadingView);
        	handler.sendEmptyMessage(2);  
        }    	
        return super.onContextItemSelected(item);  
    } 
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {		
		// Sets the shared flag AppConfig.openedFromStash before ShowNote opens.
		AppConfig.openedFromStash = true;
		Cursor cursor = cursorAdapter.cursor;
		// The click position indexes the adapter's cursor directly, so it matches the row order of
		// the query.
		cursor.moveToPosition(position);
		Intent intent = new Intent(this, ShowNote.class);
		// 封装被点击条目的主键id
		intent.putExtra("_id", String.valueOf(cursor.getInt(cursor
				.getColumnIndex("_id"))));
		startActivity(intent);
	}
	@Override  
    protected void onResume() {  
        // Querying again on each resume makes the list pick up status changes made while another
        // screen was open.
        super.onResume();
		NoteDatabase db = new NoteDatabase(this);
		db.open();		
		Cursor dbCursor = db.queryByStatus(AppConfig.statusStashed);
		// With no stashed notes the list gets privatezone_textview as its empty view, and the
		// adapter is not replaced.
		if (dbCursor.getCount() !=0) {
			cursorAdapter = new DiaryCursorAdapter(dbCursor, this);
			listView.setAdapter(cursorAdapter);
		}else{
			TextView textView = (TextView) this.findViewById(R.id.privatezone_textview);
			listView.setEmptyView(textView);
		}
		db.close();
		
    }
	/**
	 * Left empty: the result of loading an ad changes nothing on this screen.
	 */
	@Override
	public void onFailedToReceiveAd(AdwoAdView adView, ErrorCode errorCode) {
		
	}
	@Override
	public void onReceiveAd(AdwoAdView adView) {
		
	}
}
