/*
 * Robolectric tests for the note viewer ShowNote, which is opened by tapping a row of a freshly
 * built public note list. They check how it shows a note, the recycling of the thumbnail adapter,
 * the background music service, and the fan-out menu, a child activity the viewer hosts. The edit
 * tests follow a round trip. edit() opens the menu's Edit, records the intent the viewer started
 * for a result and builds the composer from it. save() then hands the composer's result back to
 * the viewer against that same intent, so save must follow edit on the same viewer.
 */
package com.fenvevo.Activity;

import static com.fenvevo.Activity.TestNotes.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.Service.BgMusicService;
import com.fenvevo.adapter.ThumbnailAdapter;
import com.fenvevo.data.NoteDatabase;
import com.fenvevo.data.NoteRecord;
import com.fenvevo.data.NoteSession;
import com.fenvevo.ui.NoteEdit;
import com.fenvevo.ui.TxtUtilsActivity;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ShowNoteTest {
	/**
	 * External storage root from mount(); tests write photos, music and movies under it.
	 */
	private File sd;

	@Before
	public void mount() {
		sd = TestNotes.mountSdCard();
	}

	/**
	 * A new list is built each time so that it queries the notes saved so far; row 0 is the most
	 * recently saved note.
	 */
	private static ActivityController<ShowNote> openController(int position) {
		return TestNotes.openNote(Robolectric.buildActivity(PublicNoteList.class).setup().get(), R.id.public_list_note_list, position);
	}

	private static ShowNote open(int position) {
		return openController(position).get();
	}

	private static TxtUtilsActivity menu(ShowNote note) {
		// The menu runs as a child activity registered as "subActivity" in the viewer's local
		// activity manager.
		return (TxtUtilsActivity) note.getLocalActivityManager().getActivity("subActivity");
	}

	/* taps a menu button and lets its animation end */
	private static void tap(TxtUtilsActivity menu, int id) {
		menu.findViewById(id).performClick();
		// Two seconds of looper time let the fan-out animation end before visibility is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	/**
	 * The intent from the last edit(); save() and the cancel test reuse it.
	 */
	private Intent editIntent;

	/* Menu, Edit: the composer that the viewer opens on its note */
	private NewNoteAdvance edit(ShowNote note) {
		// The toggle fans the menu out, then button 04 is the Edit entry.
		tap(menu(note), R.id.toggle_button);
		tap(menu(note), R.id.TxtUtilsActivity_button_04);
		editIntent = shadowOf(note).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(NewNoteAdvance.class, editIntent).setup().get();
	}

	/* Save in the composer; the viewer takes its result */
	private void save(ShowNote note, NewNoteAdvance editor) {
		editor.findViewById(R.id.save).performClick();
		// Delivering the composer's result code and intent makes the viewer refresh its title and
		// text.
		shadowOf(note).receiveResult(editIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static NoteRecord row(Activity activity) {
		NoteDatabase db = new NoteDatabase(activity);
		db.open();
		// Exactly one public note must exist, so an edit updates the row instead of adding one;
		// the note is then fetched by id "1".
		assertEquals(1, db.queryByStatus(AppConfig.statusPublic).getCount());
		NoteRecord record = db.getNote("1");
		db.close();
		return record;
	}

	@Test
	public void showsTheNoteWithItsEmoticonsAndPhotosAndHidesAnEmptyGallery() throws Exception {
		File photo = TestNotes.writeFile(new File(sd, "Pictures"), "a.png", new byte[] { 1 });
		TestNotes.saveNote("Sea", "Sun [a1] and [a20]!", photo);
		ShowNote note = open(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals("Sea", ((TextView) note.findViewById(R.id.index_note_title)).getText().toString());
		// index_note_mood shows the session date and index_note_weather shows the week.
		assertEquals(NoteSession.getInstance().getDate(), ((TextView) note.findViewById(R.id.index_note_mood)).getText().toString());
		assertEquals(NoteSession.getInstance().getWeek(), ((TextView) note.findViewById(R.id.index_note_weather)).getText().toString());
		// saveNote sets no mood or weather, so these icons come from the values that newNote left
		// in NoteSession.
		assertEquals(R.drawable.face02, shadowOf(((ImageView) note.findViewById(R.id.index_icon_mood)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.weather01, shadowOf(((ImageView) note.findViewById(R.id.index_icon_weather)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.help_image_03, shadowOf(note.findViewById(R.id.index_note_statuslayout).getBackground()).getCreatedFromResId());
		Spanned text = (Spanned) ((NoteEdit) note.findViewById(R.id.index_content_text)).getText();
		// The text keeps its [a1] and [a20] tokens while each one gets an ImageSpan.
		assertEquals("Sun [a1] and [a20]!", text.toString());
		ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
		assertEquals(2, spans.length);
		// "Sun [a1] and " is 13 characters, so the second token starts at index 13.
		assertEquals(13, text.getSpanStart(spans[1]));
		Gallery gallery = note.findViewById(R.id.gallery);
		assertEquals(View.VISIBLE, gallery.getVisibility());
		assertEquals(photo.getPath(), gallery.getAdapter().getItem(0));

		TestNotes.saveNote("Plain", "no photos");
		ShowNote plain = open(0);
		assertEquals("Plain", ((TextView) plain.findViewById(R.id.index_note_title)).getText().toString());
		// A note without photos hides the gallery completely.
		assertEquals(View.GONE, plain.findViewById(R.id.gallery).getVisibility());

		TestNotes.saveNote("Odd", "1] then [a1]");
		Spanned odd = (Spanned) ((NoteEdit) open(0).findViewById(R.id.index_content_text)).getText();
		// The stray "1]" at the start makes no span; only the full [a1] token does.
		assertEquals(1, odd.getSpans(0, odd.length(), ImageSpan.class).length);
	}

	@Test
	public void aReusedThumbnailViewKeepsTheImageOfItsNewPosition() {
		String image = new File("src/main/res/drawable/pdf.png").getAbsolutePath();
		// Running the AsyncTasks inline makes the thumbnail load finish within the test.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ThumbnailAdapter adapter = new ThumbnailAdapter(RuntimeEnvironment.getApplication(),
				new ArrayList<String>(java.util.Arrays.asList(image, image)), 100, 100);
		View view = adapter.getView(0, null, null);
		Bitmap second = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		// The static bitmap cache is filled for position 1 before the view is reused for it.
		ThumbnailAdapter.bitmaps[1] = second;
		adapter.getView(1, view, null);
		TestNotes.idle();
		// The load for position 0 did finish, but it did not overwrite the recycled view, which
		// now shows position 1's bitmap.
		assertNotNull(ThumbnailAdapter.bitmaps[0]);
		assertSame(second, ((BitmapDrawable) ((ImageView) view.findViewById(R.id.thumbnail)).getDrawable()).getBitmap());
	}

	@Test
	public void theTrackPlaysTheMusicButtonPausesAndResumesAndLeavingStopsIt() {
		File track = new File(sd, "Music/song.mp3");
		// Registers the track with a 60000 ms duration and no preparation delay so the shadow
		// player can play it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
		NewNoteAdvance advance = TestNotes.newNote();
		NoteSession.getInstance().setBgMusicPath(track.getPath());
		advance.findViewById(R.id.save).performClick();
		ActivityController<ShowNote> controller = openController(0);
		ShowNote note = controller.get();
		// Opening a note that has music starts BgMusicService with the path in "bg_music_url";
		// Robolectric only records the start, so the service is created and started by hand.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(track.getPath(), started.getStringExtra("bg_music_url"));
		ServiceController<BgMusicService> service = Robolectric.buildService(BgMusicService.class, started).create().startCommand(0, 1);
		assertTrue(BgMusicService.isPlaying());

		TxtUtilsActivity menu = menu(note);
		// The music button appears once the menu is fanned out; one tap pauses and the next, after
		// fanning out again, resumes.
		tap(menu, R.id.toggle_button);
		assertEquals(View.VISIBLE, menu.findViewById(R.id.music_button).getVisibility());
		tap(menu, R.id.music_button);
		assertFalse(BgMusicService.isPlaying());
		tap(menu, R.id.toggle_button);
		tap(menu, R.id.music_button);
		assertTrue(BgMusicService.isPlaying());

		// Leaving the viewer asks for the service to stop; playback ends only when the service
		// itself is destroyed.
		controller.pause().stop().destroy();
		assertEquals(BgMusicService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
		service.destroy();
		assertFalse(BgMusicService.isPlaying());
	}

	@Test
	public void menuFansOutAndBackAndPlaysTheVideoOrToasts() throws Exception {
		File clip = TestNotes.writeFile(new File(sd, "Movies"), "trip.mp4", new byte[] { 1 });
		NewNoteAdvance advance = TestNotes.newNote();
		// The clip is attached through the video page's gallery button, then a text-only note is
		// saved after it, so the video note is row 1.
		TestNotes.pick(page(advance, "addvideo"), R.id.videoGalleryBtn, clip);
		advance.findViewById(R.id.save).performClick();
		TestNotes.saveNote("No video", "text only");

		ShowNote withVideo = open(1);
		TxtUtilsActivity menu = menu(withVideo);
		tap(menu, R.id.toggle_button);
		assertEquals(View.VISIBLE, menu.findViewById(R.id.TxtUtilsActivity_button_02).getVisibility());
		assertEquals(View.VISIBLE, menu.findViewById(R.id.TxtUtilsActivity_button_04).getVisibility());
		tap(menu, R.id.toggle_button);
		// A second toggle folds the menu back, leaving button 02 invisible.
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.TxtUtilsActivity_button_02).getVisibility());
		tap(menu, R.id.toggle_button);
		tap(menu, R.id.TxtUtilsActivity_button_02);
		Intent viewer = shadowOf(withVideo).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_VIEW, viewer.getAction());
		assertEquals("file://" + clip.getPath(), viewer.getData().toString());
		assertEquals("video/mp4", viewer.getType());
		assertEquals(View.GONE, menu.findViewById(R.id.TxtUtilsActivity_button_02).getVisibility());

		// With activity checking on, the view intent resolves to no app, so the viewer shows the
		// no-player toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tap(menu, R.id.toggle_button);
		tap(menu, R.id.TxtUtilsActivity_button_02);
		assertEquals(withVideo.getString(R.string.alert_none_player_install), ShadowToast.getTextOfLatestToast());

		ShowNote without = open(0);
		tap(menu(without), R.id.toggle_button);
		tap(menu(without), R.id.TxtUtilsActivity_button_02);
		// A note without a clip gets its own toast.
		assertEquals(without.getString(R.string.alert_none_video_record), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void editLoadsTheNoteSavesTheSameRowAndCancelChangesNothing() throws Exception {
		File photo = TestNotes.writeFile(new File(sd, "Pictures"), "a.png", new byte[] { 1 });
		TestNotes.saveNote("Sea", "Sun", photo);
		ShowNote note = open(0);
		NewNoteAdvance editor = edit(note);
		AddTxt txt = page(editor, "addtxt");
		EditText remark = txt.findViewById(R.id.remarkEdt);
		assertEquals("Sea", remark.getText().toString());
		assertEquals("Sun", text(txt, R.id.contentEdt));
		// The editor's photo page shows the note's single photo.
		assertEquals(1, ((Gallery) page(editor, "addphoto").findViewById(R.id.gallery)).getAdapter().getCount());

		remark.setText("Sea and sand");
		((NoteEdit) txt.findViewById(R.id.contentEdt)).setText("Sun and wind");
		save(note, editor);
		// Saving finishes the editor with RESULT_OK and refreshes the viewer and the existing row.
		assertTrue(editor.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
		assertEquals("Sea and sand", text(note, R.id.index_note_title));
		assertEquals("Sun and wind", text(note, R.id.index_content_text));
		assertEquals("Sea and sand", row(note).getTitle());

		// A second composer is built from the same edit intent to show that cancelling writes
		// nothing.
		NewNoteAdvance cancelled = Robolectric.buildActivity(NewNoteAdvance.class, editIntent).setup().get();
		((EditText) page(cancelled, "addtxt").findViewById(R.id.remarkEdt)).setText("Changed");
		cancelled.findViewById(R.id.cancel).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
		assertEquals("Sea and sand", row(note).getTitle());
	}

	@Test
	public void editKeepsTheNotesDate() {
		NewNoteAdvance advance = TestNotes.newNote();
		AddTxt txt = page(advance, "addtxt");
		// The date is picked through the composer's DatePickerDialog; idle() lets the chosen date
		// reach the page.
		txt.findViewById(R.id.dateTxt).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(2024, Calendar.MARCH, 5);
		dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		TestNotes.idle();
		((NoteEdit) txt.findViewById(R.id.contentEdt)).setText("Sun");
		advance.findViewById(R.id.save).performClick();
		ShowNote note = open(0);
		NewNoteAdvance editor = edit(note);
		AddTxt editing = page(editor, "addtxt");
		// The editor shows the stored date and its weekday, not today's.
		assertEquals("2024-03-05", text(editing, R.id.dateTxt));
		assertEquals("Tuesday", text(editing, R.id.weekTxt));
		editing.findViewById(R.id.dateTxt).performClick();
		// The date dialog also opens on the stored year and month.
		assertEquals(2024, ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getYear());
		assertEquals(Calendar.MARCH, ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMonth());
		((EditText) editing.findViewById(R.id.remarkEdt)).setText("Sea");
		save(note, editor);
		assertEquals("2024-03-05", text(note, R.id.index_note_mood));
		// After the edit is saved, both the viewer and the row keep 2024-03-05 and Tuesday.
		assertEquals("2024-03-05", row(note).getDate());
		assertEquals("Tuesday", row(note).getWeek());
	}

	@Test
	public void aSecondEditStartsFromTheFirst() throws Exception {
		TestNotes.saveNote("Sea", "Sun");
		ShowNote note = open(0);
		NewNoteAdvance first = edit(note);
		((EditText) page(first, "addtxt").findViewById(R.id.remarkEdt)).setText("Sea and sand");
		save(note, first);
		NewNoteAdvance second = edit(note);
		AddTxt txt = page(second, "addtxt");
		// The second editor starts from the first edit's title, not the original one.
		assertEquals("Sea and sand", text(txt, R.id.remarkEdt));
		((NoteEdit) txt.findViewById(R.id.contentEdt)).setText("Wind");
		save(note, second);
		assertEquals("Sea and sand", row(note).getTitle());
		// The content column holds a file path, and the text is read from that file.
		assertEquals("Wind", Utils.readFileText(row(note).getContent()));
	}

	@Test
	public void aNoteWithoutTextOpensForEditingAndSaves() throws Exception {
		File photo = TestNotes.writeFile(new File(sd, "Pictures"), "a.png", new byte[] { 1 });
		// A note with a null title and empty text but one photo.
		TestNotes.saveNote(null, "", photo);
		ShowNote note = open(0);
		NewNoteAdvance editor = edit(note);
		AddTxt txt = page(editor, "addtxt");
		assertEquals("", text(txt, R.id.contentEdt));
		((EditText) txt.findViewById(R.id.remarkEdt)).setText("Beach");
		save(note, editor);
		assertEquals("Beach", row(note).getTitle());
		// A single photo is stored as just its path.
		assertEquals(photo.getPath(), row(note).getImageUrls());
	}
}
