package com.fenvevo.Activity;

import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adwo.adsdk.AdListener;
import com.adwo.adsdk.AdwoAdView;
import com.adwo.adsdk.ErrorCode;
import com.fenvevo.R;
import com.fenvevo.data.NoteDatabase;
import com.fenvevo.data.NoteSession;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.FileUtil;
import com.fenvevo.util.Utils;
import com.fenvevo.ui.ScrollLayout;

public class NewNoteAdvance extends ActivityGroup implements android.view.View.OnClickListener,
		android.view.ViewTreeObserver.OnGlobalLayoutListener, AdListener {
	private Button				cancelButton;
	private ScrollLayout		pager;
	private View				textTab;
	private View				videoTab;
	private View				photoTab;
	private View				audioTab;
	private View				bgMusicTab;
	private final int			pageCount	= 5;
	private int					currentPage	= 0;
	private Button				saveButton;
	private String				noteId;
	public static NewNoteAdvance	current;
	private LinearLayout		rootLayout;
	private LinearLayout		adContainer;

	/* is called once user made modify and want to save it */
	final void saveNote() {
		// Without mounted external storage nothing is saved. Editing updates by noteId, while a
		// new note is inserted only when it is not empty, with a blank title replaced by the
		// untitled string.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, R.string.cant_not_save, Toast.LENGTH_LONG).show();

		} else if (AppConfig.isEditing) {
			NoteDatabase noteDatabase = new NoteDatabase(this);
			noteDatabase.open();
			noteDatabase.update(NoteSession.getInstance(), noteId);
			noteDatabase.close();
			setResult(RESULT_OK, new Intent(this, ShowNote.class));
			finish();
		} else {
			if (!Utils.isEmptyNote(NoteSession.getInstance(), this)) {
				NoteDatabase noteDatabase = new NoteDatabase(this);
				noteDatabase.open();
				if (NoteSession.getInstance().getTitle() == null || NoteSession.getInstance().getTitle().equals("")) {
					NoteSession.getInstance().setTitle(getString(R.string.untitled));
				}
				noteDatabase.insert(NoteSession.getInstance());
				noteDatabase.close();
				Toast.makeText(this, R.string.saved_sucess, Toast.LENGTH_SHORT).show();

				finish();
			} else {
				Toast.makeText(this, R.string.switch_null, Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void highlightTab(View tab) {
		View[] tabViews;
		// The audio tab joins the list only when audio is enabled. Tabs are matched by
		// view id: the match gets R.color.xx and a visible image, and the rest get the secondary
		// colour and a hidden image.
		if (AppConfig.audioEnabled) {
			tabViews = new View[] { textTab, videoTab, bgMusicTab, photoTab, audioTab };
		} else {
			tabViews = new View[] { textTab, videoTab, photoTab, bgMusicTab };
		}

		for (View tabView : tabViews) {
			if (tab.getId() == tabView.getId()) {
				TextView textView = (TextView) tab.findViewById(R.id.tab_label);
				ImageView imageView = (ImageView) tab.findViewById(R.id.tab_image);
				textView.setTextColor(getResources().getColor(R.color.xx));
				imageView.setVisibility(View.VISIBLE);
			} else {
				TextView textView = (TextView) tabView.findViewById(R.id.tab_label);
				ImageView imageView = (ImageView) tabView.findViewById(R.id.tab_image);
				textView.setTextColor(getResources().getColor(R.color.secondary));
				imageView.setVisibility(View.INVISIBLE);
			}
		}
	}

	public final void setBackgroundTheme(int theme) {
		getWindow().setBackgroundDrawable(null);
		getWindow().setBackgroundDrawableResource(Utils.getThemeBackground(theme));
	}

	public final void selectTab(int index) {
		// The indices are 0 text, 1 video, 2 photo, 3 audio and 4 background music; without audio
		// the background music page is 3. Any other index changes nothing.
		switch (index) {
		case 0:
			highlightTab(textTab);
			break;
		case 1:
			highlightTab(videoTab);
			break;
		case 2:
			highlightTab(photoTab);
			break;
		case 3:
			highlightTab(AppConfig.audioEnabled ? audioTab : bgMusicTab);
			break;
		case 4:
			highlightTab(bgMusicTab);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.note_dialog_advance);

		adContainer = (LinearLayout) findViewById(R.id.adcontainer);
		AdwoAdView adView = new AdwoAdView(this, "YOUR_ADWO_PUBLISHER_ID", false, 30);
		adView.setListener(this);
		adView.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		adContainer.addView(adView, lp);

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(this);

		current = this;
		pager = (ScrollLayout) findViewById(R.id.tabcontent);
		rootLayout = (LinearLayout) findViewById(R.id.rootlayout);
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

		textTab = findViewById(R.id.textTabButton);
		textTab.setOnClickListener(this);

		// the audio tab is only shown when AppConfig.audioEnabled is set
		bgMusicTab = findViewById(R.id.bgmusicTabButton);
		bgMusicTab.setOnClickListener(this);
		if (!AppConfig.audioEnabled) {
			findViewById(R.id.auidoTabButton).setVisibility(View.GONE);
		}
		audioTab = findViewById(R.id.auidoTabButton);
		audioTab.setOnClickListener(this);
		photoTab = findViewById(R.id.photoTabButton);
		photoTab.setOnClickListener(this);
		videoTab = findViewById(R.id.videoTabButton);
		videoTab.setOnClickListener(this);
		TextView textView = (TextView) textTab.findViewById(R.id.tab_label);
		textView.setText(R.string.text);
		textView = (TextView) bgMusicTab.findViewById(R.id.tab_label);
		textView.setText(R.string.bg_music);
		textView = (TextView) audioTab.findViewById(R.id.tab_label);
		textView.setText(R.string.voice);
		textView = (TextView) photoTab.findViewById(R.id.tab_label);
		textView.setText(R.string.photo);
		textView = (TextView) videoTab.findViewById(R.id.tab_label);
		textView.setText(R.string.video);
		// Each page is the decor view of a child activity started under its own id. The pager's
		// screen order is the addView order, the tab order: text, video, photo, the audio page
		// when enabled, and background music.
		final View text = getLocalActivityManager().startActivity("addtxt", new Intent(this, AddTxt.class)).getDecorView();
		final View video = getLocalActivityManager().startActivity("addvideo", new Intent(this, AddVideo.class)).getDecorView();
		final View photo = getLocalActivityManager().startActivity("addphoto", new Intent(this, AddPhoto.class)).getDecorView();
		final View music = getLocalActivityManager().startActivity("addmusic", new Intent(this, AddBgMusic.class)).getDecorView();
		pager.addView(text);
		pager.addView(video);
		pager.addView(photo);
		// the audio page is only added when audio is enabled
		if (AppConfig.audioEnabled) {
			final View audio = getLocalActivityManager().startActivity("addaudio", new Intent(this, AddAudio.class)).getDecorView();
			pager.addView(audio);
		}
		pager.addView(music);
		// The screen-change listener is set once all pages exist, and then the pager starts on its
		// first screen.
		pager.setOnScreenChangeListener(new NoteAdvanceListener(this));
		pager.resetToFirstScreen();

		// A new note gets the status background. Editing instead keeps the "_id" extra for the
		// update in saveNote.
		if (!AppConfig.isEditing) {
			setBackgroundTheme(2);
		} else {
			noteId = getIntent().getStringExtra("_id");
		}

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other result is ignored, and RESULT_OK is only logged.
		if (resultCode == RESULT_OK) {
			Log.i("NewNoteAdvance", "resultCode == RESULT_OK");
		}
	}

	/* super function for Back button capture */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The back down event is consumed here and never reaches super. An empty new note loses its
		// MediaNote folder and closes; otherwise a dialog offers save or discard.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

			if (Utils.isEmptyNote(NoteSession.getInstance(), this)) {
				// While editing, the note's folder stays, as with discard.
				if (!AppConfig.isEditing) {
					FileUtil.delete(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir);
				}
				finish();
			} else {
				new AlertDialog.Builder(this).setTitle(R.string.system_alert).setMessage(R.string.quit_no_save)
						.setIcon(R.drawable.system_alert).setNegativeButton(R.string.btn_save, new NewNoteAdvanceSaveListener(this))
						.setPositiveButton(R.string.btn_discard, new NewNoteAdvanceDiscardListener(this)).show();
			}
			return false;
		}
		return super.dispatchKeyEvent(event);
	}

	/* handles the tabs and the save and cancel buttons */
	public void onClick(View v) {
		// Each tab click highlights its tab and snaps the pager to the same index that selectTab
		// uses.
		switch (v.getId()) {
		case R.id.textTabButton:
			selectTab(0);
			pager.snapToScreen(0);
			break;
		case R.id.videoTabButton:
			selectTab(1);
			pager.snapToScreen(1);
			break;
		case R.id.photoTabButton:
			selectTab(2);
			pager.snapToScreen(2);
			break;
		case R.id.auidoTabButton:
			selectTab(3);
			pager.snapToScreen(3);
			break;
		case R.id.bgmusicTabButton:
			selectTab(4);
			pager.snapToScreen(4);
			break;
		/* user click the check mark button */
		case R.id.save:
			saveNote();
			break;
		/* user click the X */
		case R.id.cancel:
			// While editing, cancel returns RESULT_CANCELED with no database change. A non-empty
			// new note needs confirming before deletion, and an empty one loses its folder at
			// once.
			if (AppConfig.isEditing) {
				setResult(RESULT_CANCELED, new Intent(this, ShowNote.class));
				finish();
			} else {
				if (!Utils.isEmptyNote(NoteSession.getInstance(), this)) {

					new AlertDialog.Builder(this).setTitle(R.string.system_alert).setIcon(R.drawable.system_alert)
							.setMessage(R.string.btn_delete_msg)
							.setPositiveButton(R.string.btn_delete, new NewNoteAdvanceDeleteListener(this))
							.setNegativeButton(R.string.btn_cancel, new NewNoteAdvanceDismissListener(this)).show();
				} else {
					FileUtil.delete(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir);
					finish();
				}
			}
			break;
		default:
			// any other view selects the first page
			selectTab(0);
			pager.snapToScreen(0);
			break;
		}
	}

	@Override
	public void onGlobalLayout() {
		// This runs on every layout pass, keeping AppConfig.layoutHeight at the latest root
		// height.
		AppConfig.layoutHeight = rootLayout.getHeight();
	}

	@Override
	public void onReceiveAd(AdwoAdView adView) {

	}

	@Override
	public void onFailedToReceiveAd(AdwoAdView adView, ErrorCode errorCode) {

	}
}
