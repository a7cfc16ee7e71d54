/*
 * Helpers shared by the activity tests. mountSdCard() is meant to run before each test so that
 * files and notes have a place to go. newNote() resets the shared session and builds a composer,
 * page() fetches one of the composer's child pages by name, and pick() and cameraPhoto() feed
 * files back the way the picker and the camera would. saveNote() chains these to store a whole
 * note. openNote() and settle() drive the app's lists and background loading through the main
 * looper.
 */
package com.fenvevo.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;

import com.fenvevo.R;
import com.fenvevo.data.NoteSession;
import com.fenvevo.ui.NoteEdit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/** Test support: the SD card, waiting for the app's worker threads, and notes made through the composer. */
final class TestNotes {

	static File mountSdCard() {
		// Storage is marked mounted before BufferActivity.prepareStorage runs; the external
		// storage root is returned for tests to write under.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		BufferActivity.prepareStorage();
		return Environment.getExternalStorageDirectory();
	}

	/* runs the main looper until the condition holds (worker threads post to it) */
	static void settle(Callable<Boolean> done) throws Exception {
		// At most 500 rounds of a 10 ms sleep plus one looper idle, about five seconds in all.
		for (int i = 0; i < 500 && !done.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// One more check after the loop, so a condition met on the last idle still passes.
		if (!done.call()) {
			throw new AssertionError("timed out");
		}
	}

	static File writeFile(File dir, String name, byte[] bytes) throws Exception {
		// Creates any missing parent folders; an existing file is overwritten, and the stream is
		// closed even if the write fails.
		dir.mkdirs();
		File file = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(bytes);
		}
		return file;
	}

	/* taps the page's button that opens the file picker and returns the file as the picker does */
	static void pick(Activity page, int button, File file) {
		page.findViewById(button).performClick();
		Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
		// The result goes to the page, with the path in the "sd_file_path" extra.
		shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("sd_file_path", file.getPath()));
	}

	/* takes a photo with the photo page's camera, as the camera app writes it */
	static File cameraPhoto(NewNoteAdvance advance) throws Exception {
		AddPhoto photo = page(advance, "addphoto");
		photo.findViewById(R.id.btn_camera).performClick();
		// The start is recorded on the composer, but the result is delivered to the photo page
		// below.
		Intent camera = shadowOf(advance).getNextStartedActivityForResult().intent;
		File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// The file is written at the EXTRA_OUTPUT path before the result arrives, and the result
		// carries no data intent.
		writeFile(shot.getParentFile(), shot.getName(), new byte[] { 1 });
		shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
		idle();
		return shot;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/* starts a new note as the list's "new note" does */
	static NewNoteAdvance newNote() {
		// The composer and the tests read and write this singleton, so it is reset before the
		// composer is built.
		NoteSession.startNew();
		return Robolectric.buildActivity(NewNoteAdvance.class).setup().get();
	}

	static <T extends Activity> T page(NewNoteAdvance advance, String id) {
		// Unchecked cast to the caller's type; a page of another type fails with
		// ClassCastException at the call site.
		return (T) advance.getLocalActivityManager().getActivity(id);
	}

	/* taps a row of a note list and opens the note it starts */
	static ActivityController<ShowNote> openNote(Activity list, int listId, int position) {
		ListView rows = list.findViewById(listId);
		// getChildAt counts only laid-out rows, so the position must be on screen; the same number
		// is passed as the row id.
		rows.performItemClick(rows.getChildAt(position), position, position);
		Intent intent = shadowOf(list).getNextStartedActivity();
		ActivityController<ShowNote> note = Robolectric.buildActivity(ShowNote.class, intent).setup();
		// Lets the viewer's posted work run before it is returned.
		idle();
		return note;
	}

	/* writes a note with a title, a text and the given photos, and saves it */
	static void saveNote(String title, String text, File... photos) {
		NewNoteAdvance advance = newNote();
		AddTxt txt = page(advance, "addtxt");
		((EditText) txt.findViewById(R.id.remarkEdt)).setText(title);
		((NoteEdit) txt.findViewById(R.id.contentEdt)).setText(text);
		AddPhoto photo = page(advance, "addphoto");
		// Each photo goes through the photo page's SD-card picker; with no photos the loop does
		// nothing.
		for (File file : photos) {
			pick(photo, R.id.btn_sdcard, file);
		}
		advance.findViewById(R.id.save).performClick();
	}
}
