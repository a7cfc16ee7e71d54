/*
 * Exercises the note composer end to end under Robolectric on a mounted SD root. It covers tab and
 * swipe navigation of the pager, and the text, photo, video and music pages writing into
 * NoteSession and the note folder. It also covers the SD file picker, saving to NoteDatabase,
 * listing in PublicNoteList, and discarding drafts. Tests reach pages through TestNotes.page and
 * deliver picks and camera results through shadow activities. They drain the main looper with idle
 * or settle wherever work is posted or runs in an AsyncTask, and the CameraRoll provider answers
 * media store requests for recorded video.
 */
package com.fenvevo.Activity;

import static com.fenvevo.Activity.TestNotes.page;
import static com.fenvevo.Activity.TestNotes.idle;
import static com.fenvevo.Activity.TestNotes.pick;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.data.NoteDatabase;
import com.fenvevo.data.NoteRecord;
import com.fenvevo.data.NoteSession;
import com.fenvevo.ui.NoteEdit;
import com.fenvevo.ui.ScrollLayout;
import com.fenvevo.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NoteComposerTest {
	/**
	 * The SD root returned by TestNotes.mountSdCard before each test. Files to pick are written
	 * under it, and notes go into its MediaNote folder.
	 */
	private File sd;

	@Before
	public void mount() {
		sd = TestNotes.mountSdCard();
	}

	/**
	 * Sends a down, four evenly spaced moves 10 ms apart, and an up at 50 ms, all at y=100. From
	 * 250 to 30 the moves land at 195, 140, 85 and 30, a 220 px drag to the left.
	 */
	private static void swipe(View view, float fromX, float toX) {
		long t = 0;
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		for (int i = 1; i <= 4; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, 100, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	/**
	 * A tab counts as selected when its tab_image child is visible.
	 */
	private static boolean highlighted(View tab) {
		return tab.findViewById(R.id.tab_image).getVisibility() == View.VISIBLE;
	}

	@Test
	public void newNoteGetsItsOwnFolderAndTabsAndSwipesMoveThePager() {
		NewNoteAdvance advance = TestNotes.newNote();
		File folder = new File(NoteSession.getInstance().getStoragePath());
		assertTrue(folder.isDirectory());
		assertEquals(new File(sd, "MediaNote"), folder.getParentFile());
		assertFalse(AppConfig.isEditing);

		ScrollLayout pager = advance.findViewById(R.id.tabcontent);
		advance.findViewById(R.id.photoTabButton).performClick();
		// With audio off the pager holds text, video, photo and music, so the photo tab is page 2
		// and the next page, 3, is music.
		assertEquals(2, pager.getCurrentPage());
		assertTrue(highlighted(advance.findViewById(R.id.photoTabButton)));
		assertFalse(highlighted(advance.findViewById(R.id.textTabButton)));

		// A leftward drag advances one page and moves the highlight with it, and a rightward drag
		// goes back.
		swipe(pager, 250, 30);
		assertEquals(3, pager.getCurrentPage());
		assertTrue(highlighted(advance.findViewById(R.id.bgmusicTabButton)));
		assertEquals(View.GONE, advance.findViewById(R.id.auidoTabButton).getVisibility());
		assertFalse(highlighted(advance.findViewById(R.id.photoTabButton)));
		swipe(pager, 30, 250);
		assertEquals(2, pager.getCurrentPage());
		assertTrue(highlighted(advance.findViewById(R.id.photoTabButton)));
		advance.findViewById(R.id.bgmusicTabButton).performClick();
		// The music page's decor view must be the child at the current page, which ties a tab
		// click to the embedded activity actually shown.
		assertEquals(page(advance, "addmusic").getWindow().getDecorView(), pager.getChildAt(pager.getCurrentPage()));
		assertTrue(highlighted(advance.findViewById(R.id.bgmusicTabButton)));
	}

	@Test
	public void withAudioEachTabShowsItsOwnPage() {
		// audioEnabled is static, so the finally block puts it back to false for the other tests.
		AppConfig.audioEnabled = true;
		try {
			NewNoteAdvance advance = TestNotes.newNote();
			ScrollLayout pager = advance.findViewById(R.id.tabcontent);
			// Tabs and page ids are paired by index. With audio on, the pager has five pages in
			// this order.
			int[] tabs = { R.id.textTabButton, R.id.videoTabButton, R.id.photoTabButton, R.id.auidoTabButton, R.id.bgmusicTabButton };
			String[] pages = { "addtxt", "addvideo", "addphoto", "addaudio", "addmusic" };
			for (int i = 0; i < tabs.length; i++) {
				advance.findViewById(tabs[i]).performClick();
				assertEquals(pages[i], page(advance, pages[i]).getWindow().getDecorView(), pager.getChildAt(pager.getCurrentPage()));
				assertTrue(highlighted(advance.findViewById(tabs[i])));
			}
		} finally {
			AppConfig.audioEnabled = false;
		}
	}

	@Test
	public void typedTextIsWrittenToTheNoteFolderAndAnEmptiedTextRemovesTheFile() throws Exception {
		NewNoteAdvance advance = TestNotes.newNote();
		AddTxt txt = page(advance, "addtxt");
		NoteEdit edit = txt.findViewById(R.id.contentEdt);
		// Each text change rewrites the text file inside the note folder at once, without a save.
		edit.setText("A day at the sea");
		File file = new File(NoteSession.getInstance().getFilePath());
		assertEquals(NoteSession.getInstance().getStoragePath(), file.getParent());
		assertEquals("A day at the sea", new String(java.nio.file.Files.readAllBytes(file.toPath())));

		// Emptying the text removes the file and clears the session's file path, so no empty file
		// is left behind.
		edit.setText("");
		assertFalse(file.exists());
		assertNull(NoteSession.getInstance().getFilePath());

		EditText remark = txt.findViewById(R.id.remarkEdt);
		remark.setText("Holiday");
		assertEquals("Holiday", NoteSession.getInstance().getRemark());
		// An empty remark falls back to the remark_tip string, not to an empty title.
		remark.setText("");
		assertEquals(txt.getString(R.string.remark_tip), NoteSession.getInstance().getRemark());
	}

	@Test
	public void dateMoodAndWeatherDialogsSetTheNotesValues() {
		AddTxt txt = page(TestNotes.newNote(), "addtxt");
		txt.findViewById(R.id.dateTxt).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(2024, Calendar.MARCH, 5);
		dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		// Pending main-looper work is drained before the labels are read. The chosen day is stored
		// as yyyy-MM-dd, together with its English weekday name.
		idle();
		assertEquals("2024-03-05", ((TextView) txt.findViewById(R.id.dateTxt)).getText().toString());
		assertEquals("Tuesday", ((TextView) txt.findViewById(R.id.weekTxt)).getText().toString());
		assertEquals("2024-03-05", NoteSession.getInstance().getDate());
		assertEquals("Tuesday", NoteSession.getInstance().getWeek());

		txt.findViewById(R.id.mood).performClick();
		AlertDialog moodDialog = (AlertDialog) ShadowDialog.getLatestDialog();
		moodDialog.getWindow().findViewById(R.id.mood4).performClick();
		assertEquals(4, NoteSession.getInstance().getMood());
		// Mood 4 shows face05, the same result as Utils.getMoodIcon(4), which reads index 3 of a
		// list that starts at face02. Picking a mood also dismisses the dialog.
		assertEquals(R.drawable.face05, shadowOf(((ImageView) txt.findViewById(R.id.mood)).getDrawable()).getCreatedFromResId());
		assertFalse(moodDialog.isShowing());

		txt.findViewById(R.id.weather).performClick();
		ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.weather6).performClick();
		assertEquals(6, NoteSession.getInstance().getWeather());
		// Weather 6 maps to weather06, the last entry of WEATHER_ICONS.
		assertEquals(R.drawable.weather06, shadowOf(((ImageView) txt.findViewById(R.id.weather)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void emoticonPopupPagesTheEmoticonsAndATapInsertsTheCodeAsItsImage() {
		AddTxt txt = page(TestNotes.newNote(), "addtxt");
		txt.findViewById(R.id.attachmentsBtn).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// The emoticon popup pages its grids inside attachLayout: four pages, with the second
		// holding 30 emoticons.
		assertEquals(4, txt.attachLayout.getChildCount());
		GridView second = (GridView) txt.attachLayout.getChildAt(1);
		assertEquals(30, second.getAdapter().getCount());

		// Snapping to page 1 swaps the indicator backgrounds: the second dot becomes the current
		// one and the first reverts.
		txt.attachLayout.snapToScreen(1);
		assertEquals(R.drawable.cur_page_bg_item, shadowOf(txt.emojiIcon2.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.not_cur_page_bg_item, shadowOf(txt.emojiIcon1.getBackground()).getCreatedFromResId());

		// the fourth emoticon of the second page is [a34]
		second.performItemClick(null, 3, 3);
		NoteEdit edit = txt.findViewById(R.id.contentEdt);
		assertEquals("[a34]", edit.getText().toString());
		// The inserted code is plain text with one ImageSpan over its five characters, so the
		// stored text keeps the code while the field shows the picture.
		ImageSpan[] spans = edit.getText().getSpans(0, 5, ImageSpan.class);
		assertEquals(1, spans.length);
	}

	@Test
	public void themeGallerySetsTheWindowBackground() {
		NewNoteAdvance advance = TestNotes.newNote();
		AddTxt txt = page(advance, "addtxt");
		txt.findViewById(R.id.imagesBtn).performClick();
		Gallery gallery = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.galleryList);
		// Gallery position 4 becomes theme index 4, whose background, help_image_05, is THEMES[4]
		// in Utils. It is applied to the whole composer window.
		gallery.performItemClick(null, 4, 4);
		assertEquals(4, NoteSession.getInstance().getThemeIndex());
		assertEquals(R.drawable.help_image_05,
				shadowOf(advance.getWindow().getDecorView().getBackground()).getCreatedFromResId());
	}

	@Test
	public void cameraAndPickedPhotosJoinTheGalleryAndDeleteRemovesTheSelectedOne() throws Exception {
		NewNoteAdvance advance = TestNotes.newNote();
		AddPhoto photo = page(advance, "addphoto");
		// The camera intent carries a file Uri in EXTRA_OUTPUT, and the shot file has to exist
		// there when the result is delivered.
		photo.findViewById(R.id.btn_camera).performClick();
		Intent camera = shadowOf(advance).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		TestNotes.writeFile(shot.getParentFile(), shot.getName(), new byte[] { 1 });
		shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
		// A successful shot is handed to MediaScannerConnection, and no ACTION_MEDIA_MOUNTED
		// broadcast is sent to start a scan.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(shot.getPath()));
		for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			assertFalse(Intent.ACTION_MEDIA_MOUNTED.equals(sent.getAction()));
		}

		// An upper-case .JPG suffix is accepted.
		File picked = TestNotes.writeFile(new File(sd, "Pictures"), "beach.JPG", new byte[] { 2 });
		pick(photo, R.id.btn_sdcard, picked);
		Gallery gallery = photo.findViewById(R.id.gallery);
		// Thumbnails load in photo.loadTask, so the gallery count is checked only after that
		// AsyncTask has finished.
		TestNotes.settle(() -> photo.loadTask.getStatus() == AsyncTask.Status.FINISHED);
		assertEquals(2, gallery.getAdapter().getCount());
		assertEquals(View.VISIBLE, gallery.getVisibility());
		// Photo paths are kept in pick order and joined with "@".
		assertEquals(shot.getPath() + "@" + picked.getPath(), NoteSession.getInstance().getPhotoPaths());

		// A picked file without an image suffix is refused with a toast, and the gallery stays
		// unchanged.
		pick(photo, R.id.btn_sdcard, TestNotes.writeFile(sd, "notes.txt", new byte[] { 3 }));
		assertEquals(photo.getString(R.string.addphoto_unsupported_picture_type), ShadowToast.getTextOfLatestToast());
		assertEquals(2, gallery.getAdapter().getCount());

		// Delete acts on selectedPath. The camera shot lives in the note folder and is removed
		// from disk, while the picked photo outside that folder survives and is only taken off the
		// list.
		photo.selectedPath = shot.getPath();
		photo.findViewById(R.id.btn_delete).performClick();
		assertFalse(shot.exists());
		assertEquals(picked.getPath(), NoteSession.getInstance().getPhotoPaths());
		photo.selectedPath = picked.getPath();
		photo.findViewById(R.id.btn_delete).performClick();
		assertTrue(picked.exists());
		// Removing the last photo nulls the session's photo paths and sets the gallery to
		// INVISIBLE.
		assertNull(NoteSession.getInstance().getPhotoPaths());
		assertEquals(View.INVISIBLE, gallery.getVisibility());
	}

	@Test
	public void pickedVideoShowsItsPreviewAnotherSuffixIsInvalidAndRemoveClearsIt() throws Exception {
		AddVideo video = page(TestNotes.newNote(), "addvideo");
		File clip = TestNotes.writeFile(new File(sd, "Movies"), "trip.mp4", new byte[] { 1 });
		// An .mp4 pick shows the preview and becomes the note's video. An .mp3 picked afterwards
		// is refused, and the first clip stays.
		pick(video, R.id.videoGalleryBtn, clip);
		idle();
		assertEquals(View.VISIBLE, video.previewLayout.getVisibility());
		assertEquals(clip.getPath(), NoteSession.getInstance().getVideoPath());

		pick(video, R.id.videoGalleryBtn, TestNotes.writeFile(sd, "song.mp3", new byte[] { 1 }));
		assertEquals(video.getString(R.string.invalid_video), ShadowToast.getTextOfLatestToast());
		assertEquals(clip.getPath(), NoteSession.getInstance().getVideoPath());

		// Remove hides the preview and clears the session's video path.
		video.findViewById(R.id.removeBtn).performClick();
		assertEquals(View.INVISIBLE, video.previewLayout.getVisibility());
		assertNull(NoteSession.getInstance().getVideoPath());
	}

	/* the camera's own gallery: the recording it made and its media store row */
	public static class CameraRoll extends ContentProvider {
		/**
		 * These fields are static because Robolectric builds the provider instance itself. record
		 * sets recording, and one test sets unreadable around a single recording and clears it in
		 * finally.
		 */
		static File recording;
		static boolean unreadable;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "_data" });
			if (!uri.getPath().contains("thumbnails")) {
				cursor.addRow(new Object[] { 7, recording.getPath() });
			}
			return cursor;
		}

		@Override
		public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
			// unreadable makes every open fail as a missing file, which drives the import path for
			// a recording that cannot be read.
			if (unreadable) {
				throw new FileNotFoundException(uri.toString());
			}
			// A length of -1 means the descriptor runs to the end of the recording.
			return new AssetFileDescriptor(ParcelFileDescriptor.open(recording, ParcelFileDescriptor.MODE_READ_ONLY), 0, -1);
		}

		@Override
		public String getType(Uri uri) {
			// The provider serves only reads: type, insert, delete and update do nothing.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/* records a video with the video page's camera button and lets the media scan finish */
	private File record(AddVideo video) throws Exception {
		video.findViewById(R.id.videoCaptureBtn).performClick();
		Intent capture = shadowOf(video).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
		// Unlike the photo camera, video capture passes its target in EXTRA_OUTPUT as a plain path
		// string, and that path is inside the note folder.
		File target = new File(capture.getStringExtra(MediaStore.EXTRA_OUTPUT));
		assertEquals(NoteSession.getInstance().getStoragePath(), target.getParent());
		// The recording is written under DCIM before the provider is registered under the media
		// authority, so the result Uri resolves to it.
		CameraRoll.recording = TestNotes.writeFile(new File(sd, "DCIM"), "VID_1.3gp", new byte[] { 7, 8, 9 });
		Robolectric.setupContentProvider(CameraRoll.class, "media");
		shadowOf(video).receiveResult(capture, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/video/media/7")));
		// Until the scan finishes, the page shows a progress dialog and has already passed the
		// target path to the media scanner.
		assertTrue(video.progressDialog.isShowing());
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(target.getPath()));
		// The scanner-finished broadcast is sent by hand. The import runs after it, and settle
		// waits for the dialog to close.
		video.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_FINISHED, Uri.parse("file://" + sd)));
		TestNotes.settle(() -> !video.progressDialog.isShowing());
		return target;
	}

	@Test
	public void capturedVideoIsImportedIntoTheNoteFolderAfterTheMediaScan() throws Exception {
		AddVideo video = page(TestNotes.newNote(), "addvideo");
		File target = record(video);
		assertEquals(View.VISIBLE, video.previewLayout.getVisibility());
		assertEquals(target.getPath(), NoteSession.getInstance().getVideoPath());
		// The recording's bytes end up in the target inside the note folder and the camera roll
		// copy is deleted. Play then opens the target with ACTION_VIEW on its file Uri.
		assertArrayEquals(new byte[] { 7, 8, 9 }, java.nio.file.Files.readAllBytes(target.toPath()));
		assertFalse(CameraRoll.recording.exists());
		video.findViewById(R.id.playBtn).performClick();
		Intent player = shadowOf(video).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, player.getAction());
		assertEquals(Uri.fromFile(target), player.getData());
	}

	@Test
	public void aRecordingThatCannotBeReadIsKeptAndNotAttached() throws Exception {
		AddVideo video = page(TestNotes.newNote(), "addvideo");
		CameraRoll.unreadable = true;
		File target;
		try {
			target = record(video);
		} finally {
			CameraRoll.unreadable = false;
		}
		// When the recording cannot be opened, the page shows the video_not_added toast, leaves
		// the camera roll file in place, creates no target and attaches nothing.
		assertEquals(video.getString(R.string.video_not_added), ShadowToast.getTextOfLatestToast());
		assertTrue(CameraRoll.recording.exists());
		assertFalse(target.exists());
		assertNull(NoteSession.getInstance().getVideoPath());
		assertEquals(View.INVISIBLE, video.previewLayout.getVisibility());
	}

	@Test
	public void backOnAnEditWithEverythingRemovedKeepsTheNotesFiles() throws Exception {
		NewNoteAdvance advance = TestNotes.newNote();
		File recording = record(page(advance, "addvideo"));
		advance.findViewById(R.id.save).performClick();
		NoteDatabase db = new NoteDatabase(advance);
		db.open();
		// The recorded note is saved as row 1 of a fresh database, loaded back into NoteSession,
		// and the composer is reopened with _id 1, which puts it in edit mode.
		NoteSession.setCurrent(db.getNote("1"));
		db.close();
		NewNoteAdvance editor = Robolectric.buildActivity(NewNoteAdvance.class, new Intent().putExtra("_id", "1")).setup().get();
		page(editor, "addvideo").findViewById(R.id.removeBtn).performClick();
		// Back in edit mode finishes at once, without the discard dialog a new note shows, and the
		// saved recording stays on disk.
		editor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(editor.isFinishing());
		assertTrue(recording.exists());
	}

	@Test
	public void aVideoPickedAfterARecordingIsTheOneSaved() throws Exception {
		NewNoteAdvance advance = TestNotes.newNote();
		AddVideo video = page(advance, "addvideo");
		record(video);
		File clip = TestNotes.writeFile(new File(sd, "Movies"), "trip.mp4", new byte[] { 1 });
		// A later pick replaces the recorded video, so the stored video URL is the picked clip.
		pick(video, R.id.videoGalleryBtn, clip);
		advance.findViewById(R.id.save).performClick();
		NoteDatabase db = new NoteDatabase(advance);
		db.open();
		assertEquals(clip.getPath(), db.getNote("1").getVideoUrl());
		db.close();
	}

	@Test
	public void pickedTrackPlaysPausesStopsSeeksAndClearDropsIt() throws Exception {
		AddBgMusic music = page(TestNotes.newNote(), "addmusic");
		File track = TestNotes.writeFile(new File(sd, "Music"), "song.mp3", new byte[] { 1 });
		// Registering the track with the shadow player gives it a 60000 ms duration, which the
		// seek bar takes as its maximum.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
		pick(music, R.id.btn_pick_music, track);
		assertEquals(track.getPath(), NoteSession.getInstance().getBgMusicPath());
		assertEquals(View.VISIBLE, music.findViewById(R.id.controls_layout).getVisibility());
		SeekBar seek = music.findViewById(R.id.seekbar_progress);
		assertEquals(60000, seek.getMax());

		music.findViewById(R.id.btn_play).performClick();
		assertTrue(music.player.isPlaying());
		// Advancing the main looper by one second of playback moves the seek bar above zero.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertTrue(seek.getProgress() > 0);
		music.findViewById(R.id.btn_pause).performClick();
		assertFalse(music.player.isPlaying());
		seek.setProgress(30000);
		// Seeking happens when tracking stops, not on setProgress, and the player lands at 30000
		// ms.
		music.onStopTrackingTouch(seek);
		idle();
		assertEquals(30000, music.player.getCurrentPosition());
		music.findViewById(R.id.btn_play).performClick();
		// Stop halts playback and rewinds to 0 instead of keeping the paused position.
		music.findViewById(R.id.btn_stop).performClick();
		idle();
		assertFalse(music.player.isPlaying());
		assertEquals(0, music.player.getCurrentPosition());

		music.findViewById(R.id.btn_clear).performClick();
		assertNull(NoteSession.getInstance().getBgMusicPath());
		assertEquals(View.INVISIBLE, music.findViewById(R.id.controls_layout).getVisibility());

		// An .mp4 is refused as a track with unsupported_audio_type, and nothing is set.
		pick(music, R.id.btn_pick_music, TestNotes.writeFile(sd, "clip.mp4", new byte[] { 1 }));
		assertEquals(music.getString(R.string.unsupported_audio_type), ShadowToast.getTextOfLatestToast());
		assertNull(NoteSession.getInstance().getBgMusicPath());
	}

	@Test
	public void filePickerListsFoldersThenFilesOpensAFolderAndReturnsAFile() throws Exception {
		TestNotes.writeFile(new File(sd, "Pictures"), "a.png", new byte[] { 1 });
		File picture = TestNotes.writeFile(new File(sd, "Pictures/2024"), "b.png", new byte[] { 1 });
		// The picker's first screen lists every entry of the SD root, so its row count must equal
		// sd.listFiles().
		File[] top = sd.listFiles();
		ListSDCardFiles picker = Robolectric.buildActivity(ListSDCardFiles.class).setup().get();
		ListView list = picker.findViewById(R.id.list);
		assertEquals(top.length, list.getCount());
		int pictures = -1;
		for (int i = 0; i < list.getCount(); i++) {
			if (label(list, i).equals("Pictures")) pictures = i;
		}
		list.performItemClick(null, pictures, pictures);
		// Inside a folder, the first two rows are the SD root and parent entries, followed by
		// subfolders before files, so 2024 comes ahead of a.png.
		assertEquals(picker.getString(R.string.product_sd), label(list, 0));
		assertEquals(picker.getString(R.string.product_prent), label(list, 1));
		assertEquals("2024", label(list, 2));
		assertEquals("a.png", label(list, 3));

		// Row 2 is clicked twice. The first click opens 2024, where row 2 is then b.png after the
		// two fixed rows. The second click picks that file, which finishes the picker with
		// RESULT_OK and the file's path in sd_file_path.
		list.performItemClick(null, 2, 2);
		list.performItemClick(null, 2, 2);
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(picture.getPath(), shadowOf(picker).getResultIntent().getStringExtra("sd_file_path"));
	}

	private static String label(ListView list, int i) {
		// Builds a fresh row view from the adapter, so labels can be read without laying out the
		// list.
		return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.file_item_label)).getText().toString();
	}

	@Test
	public void saveStoresTheWholeNoteAndItAppearsInTheList() throws Exception {
		File picked = TestNotes.writeFile(new File(sd, "Pictures"), "beach.png", new byte[] { 1 });
		File track = TestNotes.writeFile(new File(sd, "Music"), "song.mp3", new byte[] { 1 });
		File clip = TestNotes.writeFile(new File(sd, "Movies"), "trip.3gp", new byte[] { 1 });
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Fills every part of a note: a remark, text with an emoticon code, mood 3, weather 2, and
		// one photo, video and track each picked from the SD root.
		NewNoteAdvance advance = TestNotes.newNote();
		AddTxt txt = page(advance, "addtxt");
		((EditText) txt.findViewById(R.id.remarkEdt)).setText("Sea");
		((NoteEdit) txt.findViewById(R.id.contentEdt)).setText("Sun [a1]");
		NoteSession.getInstance().setMood(3);
		NoteSession.getInstance().setWeather(2);
		AddPhoto photo = page(advance, "addphoto");
		pick(photo, R.id.btn_sdcard, picked);
		AddVideo video = page(advance, "addvideo");
		pick(video, R.id.videoGalleryBtn, clip);
		AddBgMusic music = page(advance, "addmusic");
		pick(music, R.id.btn_pick_music, track);
		// The session's text file path and date are captured before the save, to compare with the
		// stored row.
		String text = NoteSession.getInstance().getFilePath();
		String date = NoteSession.getInstance().getDate();

		advance.findViewById(R.id.save).performClick();
		assertTrue(advance.isFinishing());
		assertEquals(advance.getString(R.string.saved_sucess), ShadowToast.getTextOfLatestToast());

		NoteDatabase db = new NoteDatabase(advance);
		db.open();
		NoteRecord note = db.getNote("1");
		db.close();
		assertEquals(date, note.getDate());
		assertEquals(3, note.getMoodIndex());
		assertEquals(2, note.getWeatherIndex());
		// No theme was picked, and the stored background index is 2.
		assertEquals(2, note.getBackgroundIndex());
		// content holds the text file's path, not the text itself, and a single photo is stored
		// without any "@".
		assertEquals(text, note.getContent());
		assertEquals(picked.getPath(), note.getImageUrls());
		assertEquals(clip.getPath(), note.getVideoUrl());
		assertEquals(track.getPath(), note.getMusicUrl());
		assertEquals(AppConfig.statusPublic, note.getStatus());

		PublicNoteList list = Robolectric.buildActivity(PublicNoteList.class).setup().get();
		ListView rows = list.findViewById(R.id.public_list_note_list);
		View row = rows.getAdapter().getView(0, null, rows);
		// The list row's title is the remark, and its type line names each attached kind in the
		// order Text Photo Video Music.
		assertEquals("Sea", ((TextView) row.findViewById(R.id.notes_row_view_title)).getText().toString());
		assertEquals("Text Photo Video Music", ((TextView) row.findViewById(R.id.notes_row_view_type)).getText().toString());
	}

	@Test
	public void aNoteWithoutTitleIsSavedUntitledAndAnEmptyNoteIsNotSaved() {
		NewNoteAdvance empty = TestNotes.newNote();
		// Saving with no text, photo, video or track keeps the composer open and shows the
		// switch_null toast.
		empty.findViewById(R.id.save).performClick();
		assertFalse(empty.isFinishing());
		assertEquals(empty.getString(R.string.switch_null), ShadowToast.getTextOfLatestToast());

		TestNotes.saveNote(null, "only text");
		NoteDatabase db = new NoteDatabase(empty);
		db.open();
		NoteRecord note = db.getNote("1");
		assertEquals(empty.getString(R.string.untitled), note.getTitle());
		// A null title is stored as the untitled string, and content points to a file holding the
		// nine bytes of "only text".
		assertEquals("only text".length(), new File(note.getContent()).length());
		db.close();
	}

	@Test
	public void withoutAnSdCardNothingIsSavedAndNoCameraStarts() {
		NewNoteAdvance advance = TestNotes.newNote();
		((NoteEdit) page(advance, "addtxt").findViewById(R.id.contentEdt)).setText("draft");
		// The card is removed after typing, so the camera and save checks see storage disappear
		// mid-session.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		page(advance, "addphoto").findViewById(R.id.btn_camera).performClick();
		// The camera refuses with a toast and starts nothing. Save shows cant_not_save and keeps
		// the composer open.
		assertEquals(advance.getString(R.string.add_music_sdunavailable), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(advance).getNextStartedActivityForResult());
		advance.findViewById(R.id.save).performClick();
		assertEquals(advance.getString(R.string.cant_not_save), ShadowToast.getTextOfLatestToast());
		assertFalse(advance.isFinishing());
	}

	@Test
	public void cancelAndBackAskFirstAndDiscardOrDeleteRemoveTheNoteFolder() {
		NewNoteAdvance advance = TestNotes.newNote();
		File folder = new File(NoteSession.getInstance().getStoragePath());
		((NoteEdit) page(advance, "addtxt").findViewById(R.id.contentEdt)).setText("draft");
		// Cancel only asks first. The negative button keeps the draft folder, and the positive one
		// finishes the composer and deletes the folder.
		advance.findViewById(R.id.cancel).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(advance.isFinishing());
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(folder.exists());
		advance.findViewById(R.id.cancel).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(advance.isFinishing());
		assertFalse(folder.exists());

		NewNoteAdvance second = TestNotes.newNote();
		File secondFolder = new File(NoteSession.getInstance().getStoragePath());
		((NoteEdit) page(second, "addtxt").findViewById(R.id.contentEdt)).setText("draft");
		// Back on a new note goes through the same confirmation.
		second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(second.isFinishing());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(second.isFinishing());
		assertFalse(secondFolder.exists());
	}

	@Test
	public void aCancelledCameraDraftLeavesNoFolder() throws Exception {
		NewNoteAdvance advance = TestNotes.newNote();
		File folder = new File(NoteSession.getInstance().getStoragePath());
		// A draft holding only a camera photo is still removed whole on a confirmed cancel.
		TestNotes.cameraPhoto(advance);
		advance.findViewById(R.id.cancel).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(folder.exists());
	}

	@Test
	public void closedComposersWriteNothingIntoTheNextNote() throws Exception {
		// Two notes are saved, and their composers are driven through pause, stop and destroy
		// before a third note starts.
		for (String text : new String[] { "first", "second" }) {
			NoteSession.startNew();
			ActivityController<NewNoteAdvance> composer = Robolectric.buildActivity(NewNoteAdvance.class).setup();
			((NoteEdit) page(composer.get(), "addtxt").findViewById(R.id.contentEdt)).setText(text);
			composer.get().findViewById(R.id.save).performClick();
			composer.pause().stop().destroy();
		}
		NewNoteAdvance third = TestNotes.newNote();
		((NoteEdit) page(third, "addtxt").findViewById(R.id.contentEdt)).setText("third");
		File shot = TestNotes.cameraPhoto(third);
		// The third note's folder holds exactly its text file and the shot, so nothing from the
		// closed composers landed in it.
		assertEquals(2, shot.getParentFile().list().length);
	}

	@Test
	public void aPhotoOnlyNoteIsSavedWithoutATextFile() throws Exception {
		NewNoteAdvance advance = TestNotes.newNote();
		File shot = TestNotes.cameraPhoto(advance);
		advance.findViewById(R.id.save).performClick();
		// A photo-only save writes no text file, so the shot is alone in the folder, and the list
		// labels the row just Photo.
		assertArrayEquals(new File[] { shot }, shot.getParentFile().listFiles());
		ListView rows = Robolectric.buildActivity(PublicNoteList.class).setup().get().findViewById(R.id.public_list_note_list);
		assertEquals("Photo", ((TextView) rows.getChildAt(0).findViewById(R.id.notes_row_view_type)).getText().toString());
	}

	@Test
	public void fiveTabComposerSwitchesPagesByTabAndSwipeAndSaves() {
		NoteSession.startNew();
		// NewNote hosts the pages through its LocalActivityManager and starts on AddTxt.
		NewNote note = Robolectric.buildActivity(NewNote.class).setup().get();
		assertTrue(note.getLocalActivityManager().getCurrentActivity() instanceof AddTxt);
		note.findViewById(R.id.tab_photo).performClick();
		assertTrue(note.getLocalActivityManager().getCurrentActivity() instanceof AddPhoto);
		// A leftward swipe from the photo page reaches AddBgMusic, because the audio page is off
		// by default.
		swipe(note.findViewById(R.id.tabcontent), 250, 20);
		assertTrue(note.getLocalActivityManager().getCurrentActivity() instanceof AddBgMusic);
		swipe(note.findViewById(R.id.tabcontent), 20, 250);
		assertTrue(note.getLocalActivityManager().getCurrentActivity() instanceof AddPhoto);

		note.findViewById(R.id.tab_text).performClick();
		AddTxt txt = (AddTxt) note.getLocalActivityManager().getCurrentActivity();
		((EditText) txt.findViewById(R.id.remarkEdt)).setText("Five tabs");
		((NoteEdit) txt.findViewById(R.id.contentEdt)).setText("saved from NewNote");
		note.findViewById(R.id.save).performClick();
		assertTrue(note.isFinishing());
		NoteDatabase db = new NoteDatabase(note);
		db.open();
		// The remark typed in the AddTxt page becomes the saved title.
		assertEquals("Five tabs", db.getNote("1").getTitle());
		db.close();
	}
}
