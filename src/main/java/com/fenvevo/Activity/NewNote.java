/*
 * Hosts the five note editors (AddTxt, AddVideo, AddAudio, AddPhoto, AddBgMusic) one at a time in
 * tabContainer, as child activities of this ActivityGroup. Clicking a tab loads its page through
 * switchTab and slides the current tab's icon toward the clicked tab. pendingTab then holds the
 * target that updateTabState applies. The note being built lives in NoteSession. Save updates the
 * row with noteId when AppConfig.isEditing is set, and otherwise inserts the note if it is not
 * empty. Back and cancel delete an empty note's folder under MediaNote or ask first through dialog
 * listeners.
 */
package com.fenvevo.Activity;

import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvevo.R;
import com.fenvevo.data.NoteDatabase;
import com.fenvevo.data.NoteSession;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.FileUtil;
import com.fenvevo.util.Utils;
import com.fenvevo.ui.MyLinearLayout;

public class NewNote extends ActivityGroup implements android.view.View.OnClickListener,
		android.view.ViewTreeObserver.OnGlobalLayoutListener {
	private Button			cancelButton;
	private MyLinearLayout	tabContainer;
	private TextView[]		tabViews;
	/**
	 * Fixes the array sizes. Indices 0 to 4 are text, video, audio, photo and music, in that
	 * order.
	 */
	private final int		tabCount	= 5;
	/**
	 * The tab whose view is disabled and whose icon is shown; only updateTabState changes it after
	 * onCreate.
	 */
	private int				currentTab	= 0;
	private Button			saveButton;
	/**
	 * The target of moveIndicator, set by switchTab and by onClick.
	 */
	private View			selectedTabView;
	private String			noteId;
	/**
	 * Set in onCreate, so other classes can reach the most recently created instance.
	 */
	public static NewNote	current;
	private LinearLayout	rootLayout;

	/* is called once user made modify and want to save it */
	final void saveNote() {
		NoteDatabase noteDatabase = new NoteDatabase(this);
		noteDatabase.open();
		// A null or empty title becomes the untitled string, so a note inserted here always has a
		// title.
		if (NoteSession.getInstance().getTitle() == null || NoteSession.getInstance().getTitle().equals("")) {
			NoteSession.getInstance().setTitle(getString(R.string.untitled));
		}
		noteDatabase.insert(NoteSession.getInstance());
		noteDatabase.close();
		Toast.makeText(this, R.string.saved_sucess, Toast.LENGTH_SHORT).show();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.note_dialog);

		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.cancel);
		cancelButton.setOnClickListener(this);

		current = this;
		tabContainer = (MyLinearLayout) findViewById(R.id.tabcontent);
		rootLayout = (LinearLayout) findViewById(R.id.rootlayout);
		rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

		tabViews = new TextView[tabCount];
		tabViews[0] = (TextView) findViewById(R.id.tab_text);
		tabViews[1] = (TextView) findViewById(R.id.tab_video);
		tabViews[2] = (TextView) findViewById(R.id.tab_audio);
		tabViews[3] = (TextView) findViewById(R.id.tab_photo);
		tabViews[4] = (TextView) findViewById(R.id.tab_music);
		tabIcons = new ImageView[tabCount];
		tabIcons[0] = (ImageView) findViewById(R.id.icon_text);
		tabIcons[1] = (ImageView) findViewById(R.id.icon_video);
		tabIcons[2] = (ImageView) findViewById(R.id.icon_audio);
		tabIcons[3] = (ImageView) findViewById(R.id.icon_photo);
		tabIcons[4] = (ImageView) findViewById(R.id.icon_music);

		for (int i = 0; i < tabCount; i++) {
			tabViews[i].setOnClickListener(this);
		}
		// Disabling tab 0 marks it as current, which agrees with currentTab = 0 and the page
		// loaded by switchTab(0).
		tabViews[0].setEnabled(false);
		currentTab = 0;
		switchTab(0);

		// noteId comes from the "_id" extra and is used by update on save; a new note gets theme
		// background 2 instead.
		if (AppConfig.isEditing) {
			noteId = getIntent().getStringExtra("_id");
		} else {
			getWindow().setBackgroundDrawable(null);
			getWindow().setBackgroundDrawableResource(Utils.getThemeBackground(2));
		}

	}

	/**
	 * Results from child activities are ignored.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/* super function for Back button capture */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the down event of back is caught, and it never reaches super. The folder of an
		// empty note is deleted whether or not AppConfig.isEditing is set.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

			if (Utils.isEmptyNote(NoteSession.getInstance(), this)) {
				FileUtil.delete(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir);
				finish();
			} else {
				new AlertDialog.Builder(this).setTitle(R.string.system_alert).setMessage(R.string.quit_no_save)
						.setIcon(R.drawable.system_alert).setNegativeButton(R.string.btn_save, new NewNoteConfirmListener(this))
						.setPositiveButton(R.string.btn_discard, new NewNoteDiscardListener(this)).show();
			}
			return false;
		}
		return super.dispatchKeyEvent(event);
	}

	/* handles the five tabs and the save and cancel buttons */
	public void onClick(View v) {
		// For a tab, switchTab loads the page and sets selectedTabView, and then moveIndicator
		// animates the icon from currentTab toward that tab.
		switch (v.getId()) {
		case R.id.tab_text:
			switchTab(0);
			selectedTabView = v;
			moveIndicator();
			break;
		case R.id.tab_video:
			switchTab(1);
			selectedTabView = v;
			moveIndicator();
			break;
		case R.id.tab_audio:
			switchTab(2);
			selectedTabView = v;
			moveIndicator();
			break;
		case R.id.tab_photo:
			switchTab(3);
			selectedTabView = v;
			moveIndicator();
			break;
		case R.id.tab_music:
			switchTab(4);
			selectedTabView = v;
			moveIndicator();
			break;
		/* user click the check mark button */
		case R.id.save:

			// Without mounted storage, nothing is written and the screen stays open.
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				Toast.makeText(this, R.string.cant_not_save, Toast.LENGTH_LONG).show();
				break;
			}

			// An edit updates the existing row and returns RESULT_OK. A new note is saved only if
			// it is not empty.
			if (AppConfig.isEditing) {
				NoteDatabase noteDatabase = new NoteDatabase(this);
				noteDatabase.open();
				noteDatabase.update(NoteSession.getInstance(), noteId);
				noteDatabase.close();
				setResult(RESULT_OK, new Intent(this, ShowNote.class));
				finish();
			} else {
				if (!Utils.isEmptyNote(NoteSession.getInstance(), this)) {
					saveNote();
				} else {
					Toast.makeText(this, R.string.switch_null, Toast.LENGTH_SHORT).show();
				}
			}
			break;
		/* user click the X */
		case R.id.cancel:
			// Cancelling an edit returns RESULT_CANCELED and leaves the files alone. A new note
			// that is not empty needs confirmation; an empty one loses its folder at once.
			if (AppConfig.isEditing) {
				setResult(RESULT_CANCELED, new Intent(this, ShowNote.class));
				finish();
			} else {
				if (!Utils.isEmptyNote(NoteSession.getInstance(), this)) {

					new AlertDialog.Builder(this).setTitle(R.string.system_alert).setIcon(R.drawable.system_alert)
							.setMessage(R.string.btn_delete_msg).setPositiveButton(R.string.btn_delete, new NewNoteDeleteListener(this))
							.setNegativeButton(R.string.btn_cancel, new NewNoteDismissListener(this)).show();
				} else {
					FileUtil.delete(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir);
					finish();
				}
			}

			break;
		default:
			break;
		}
	}

	/**
	 * This runs on every layout pass, so AppConfig.layoutHeight always holds the latest root
	 * height. The listener is removed in onDestroy.
	 */
	public void onGlobalLayout() {
		AppConfig.layoutHeight = rootLayout.getHeight();

	}

	public final void moveIndicator() {
		// The icon moves by the difference between the two tabs' left edges. For example, with the
		// current tab at 0 and the selected tab at 160, the icon slides 160 px right over 400 ms.
		// With fill after off, it jumps back when the animation ends.
		Animation anim = new TranslateAnimation(0, selectedTabView.getLeft() - tabViews[currentTab].getLeft(), 0, 0);
		anim.setDuration(400);
		anim.setFillAfter(false);
		anim.setFillBefore(false);
		// This finds the index of selectedTabView. If no tab matches, pendingTab keeps its old
		// value and nothing is animated.
		for (int i = 0; i < tabCount; i++) {
			if (tabViews[i] == selectedTabView) {
				pendingTab = i;
				tabIcons[currentTab].startAnimation(anim);
				break;
			}
		}
		anim.setAnimationListener(new NewNoteAnimationListener(this));
	}

	/**
	 * The target tab chosen by moveIndicator, waiting for updateTabState to apply it.
	 */
	int	pendingTab	= 0;

	protected final void updateTabState() {
		// The 0 to 4 check protects the arrays. If pendingTab equals currentTab, the tab is
		// enabled and then disabled again, so nothing changes.
		if (0 <= pendingTab && tabCount > pendingTab) {
			tabViews[currentTab].setEnabled(true);
			tabViews[pendingTab].setEnabled(false);
			tabIcons[currentTab].setVisibility(ImageView.INVISIBLE);
			tabIcons[pendingTab].setVisibility(ImageView.VISIBLE);
			currentTab = pendingTab;
		}
	}

	private ImageView[]	tabIcons;

	public final void switchTab(int index) {
		// index must be 0 to 4; any other value leaves intent null when addFlags is called.
		tabContainer.removeAllViews();
		Intent intent = null;
		if (index == 0) {
			tabContainer.setPageIndex(0);
			intent = new Intent(this, AddTxt.class);
			selectedTabView = tabViews[0];
		}
		if (index == 1) {
			tabContainer.setPageIndex(1);
			intent = new Intent(this, AddVideo.class);
			selectedTabView = tabViews[1];
		}
		if (index == 2) {
			tabContainer.setPageIndex(2);
			intent = new Intent(this, AddAudio.class);
			selectedTabView = tabViews[2];
		}
		if (index == 3) {
			tabContainer.setPageIndex(3);
			intent = new Intent(this, AddPhoto.class);
			selectedTabView = tabViews[3];
		}
		if (index == 4) {
			tabContainer.setPageIndex(4);
			intent = new Intent(this, AddBgMusic.class);
			selectedTabView = tabViews[4];
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Each tab has its own id. For example, index 3 gives "subActivity3" for AddPhoto. The
		// returned window's decor view becomes the only child of tabContainer.
		Window window = getLocalActivityManager().startActivity("subActivity" + index, intent);

		tabContainer.addView(window.getDecorView(), LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the layout listener that was added in onCreate.
		rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

}
