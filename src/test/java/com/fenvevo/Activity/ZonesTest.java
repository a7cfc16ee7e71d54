/*
 * Robolectric tests that drive the public list, the personal zone and the stash through their
 * context menus, then check three things: the status stored for each note, the bytes of its files
 * on the mounted SD card, and the latest toast. Helpers read the database and the files afresh on
 * every check, so each activity built in a test sees what earlier ones changed. A context menu
 * pick is simulated with a hand-made menu item that carries the pressed row. Any action that shows
 * a progress dialog is awaited before asserting. Every list shows the newest-saved note first, so
 * in the two-note setup Beta is row 0 and Alpha is row 1.
 */
package com.fenvevo.Activity;

import static com.fenvevo.Activity.TestNotes.idle;
import static com.fenvevo.Activity.TestNotes.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.crypto.FileCipher;
import com.fenvevo.data.NoteDatabase;
import com.fenvevo.data.NoteRecord;
import com.fenvevo.data.NoteSession;
import com.fenvevo.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

@RunWith(RobolectricTestRunner.class)
public class ZonesTest {
	/**
	 * Both photos start as these seven bytes, so a file that differs from PHOTO was encrypted and
	 * one equal to it is plain again.
	 */
	private static final byte[] PHOTO = { 10, 20, 30, 40, 50, 60, 70 };
	/* the _id of each note, in the order the tests save them */
	private static final String ALPHA = "1", BETA = "2", GAMMA = "3";
	/**
	 * Root given by TestNotes.mountSdCard; some tests add more pictures under its Pictures folder.
	 */
	private File sd;
	private File photoA, photoB;

	/**
	 * Alpha is saved before Beta, which gives them _id 1 and 2 and puts Beta above Alpha in every
	 * list.
	 */
	@Before
	public void twoNotes() throws Exception {
		sd = TestNotes.mountSdCard();
		photoA = TestNotes.writeFile(new File(sd, "Pictures"), "a.png", PHOTO);
		photoB = TestNotes.writeFile(new File(sd, "Pictures"), "b.png", PHOTO);
		TestNotes.saveNote("Alpha", "first", photoA);
		TestNotes.saveNote("Beta", "second", photoB);
	}

	/* picks a context menu item on a row, as a long press and a tap on the menu do */
	private static void contextItem(Activity activity, int listId, int position, int itemId) {
		ListView list = activity.findViewById(listId);
		// getChildAt counts only rows that are laid out, so the position must be one of the
		// visible rows.
		View row = list.getChildAt(position);
		// The row view and its position go into the menu info; the id slot also gets the position,
		// not a database _id.
		final ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(row, position, position);
		// getMenuInfo is overridden because the activity finds the pressed row there; items 0 and
		// 1 move a note to a screen that depends on where it is, and 2 deletes it in every screen
		// these tests use.
		activity.onContextItemSelected(new RoboMenuItem(itemId) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return info;
			}
		});
	}

	private static String titleAt(Activity activity, int listId, int position) {
		ListView list = activity.findViewById(listId);
		return ((TextView) list.getChildAt(position).findViewById(R.id.notes_row_view_title)).getText().toString();
	}

	private static int rows(Activity activity, int listId) {
		// Counts the adapter's items rather than child views, so it reflects the adapter as soon
		// as an action changes it.
		return ((ListView) activity.findViewById(listId)).getAdapter().getCount();
	}

	private static void waitFor(ProgressDialog dialog) throws Exception {
		// The actions keep this dialog open while they run; once it closes, idle lets work posted
		// at the end, such as the toast and the list refresh, run before the asserts.
		settle(() -> !dialog.isShowing());
		idle();
	}

	private NoteRecord note(String key) {
		// A throwaway Activity serves only as the Context; the database is opened and closed on
		// each call, and getNote gives null once a note is deleted, which the delete tests rely
		// on.
		NoteDatabase db = new NoteDatabase(Robolectric.buildActivity(Activity.class).get());
		db.open();
		NoteRecord note = db.getNote(key);
		db.close();
		return note;
	}

	private static byte[] bytes(File file) throws Exception {
		return Files.readAllBytes(file.toPath());
	}

	private PublicNoteList list() {
		// Builds a new, fully set up list on each call, so it loads the notes as they are stored
		// now.
		return Robolectric.buildActivity(PublicNoteList.class).setup().get();
	}

	/* moves the note at the position of the public list to the personal zone */
	private void toPersonalZone(int position) throws Exception {
		PublicNoteList list = list();
		// On the public list, item 0 moves the note to the personal zone and encrypts its files.
		contextItem(list, R.id.public_list_note_list, position, 0);
		waitFor(list.progressDialog);
	}

	/* moves the first note of the personal zone back to the public list; returns the zone */
	private PersonalZone toPublicList() throws Exception {
		PersonalZone zone = Robolectric.buildActivity(PersonalZone.class).setup().get();
		// On the zone, item 0 moves row 0 to the public list and decrypts it; the zone is returned
		// so callers can read its strings.
		contextItem(zone, R.id.note_presonal_list, 0, 0);
		waitFor(zone.progressDialog);
		return zone;
	}

	@Test
	public void listShowsThePublicNotesOpensOneAndItsMenuOpensTheOtherScreens() {
		PublicNoteList list = list();
		ListView rows = list.findViewById(R.id.public_list_note_list);
		assertEquals(2, rows.getAdapter().getCount());
		View row = rows.getChildAt(0);
		assertEquals("Beta", ((TextView) row.findViewById(R.id.notes_row_view_title)).getText().toString());
		// Date and week come from the current NoteSession, so these checks hold on whatever day
		// the test runs.
		assertEquals(NoteSession.getInstance().getDate(), ((TextView) row.findViewById(R.id.notes_row_view_time)).getText().toString());
		assertEquals(NoteSession.getInstance().getWeek(), ((TextView) row.findViewById(R.id.notes_row_view_week)).getText().toString());
		// Beta has both text and a photo, hence "Text Photo".
		assertEquals("Text Photo", ((TextView) row.findViewById(R.id.notes_row_view_type)).getText().toString());
		assertEquals(R.drawable.face02, shadowOf(((ImageView) row.findViewById(R.id.notes_row_view_mood)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.weather01, shadowOf(((ImageView) row.findViewById(R.id.notes_row_view_weather)).getDrawable()).getCreatedFromResId());
		// Row 1 is Alpha, the older note.
		assertEquals("Alpha", ((TextView) TestNotes.openNote(list, R.id.public_list_note_list, 1).get().findViewById(R.id.index_note_title)).getText().toString());

		String[] screens = { NewNoteAdvance.class.getName(), SearchNoteActivity.class.getName(), PersonalZone.class.getName(),
				StashZoon.class.getName() };
		// Menu items 0 to 3 open these four screens in this order; each click's intent is taken
		// off the queue before the next click.
		for (int item = 0; item < screens.length; item++) {
			assertTrue(shadowOf(list).clickMenuItem(item));
			assertEquals(screens[item], shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		}
		assertFalse(AppConfig.isEditing);
		assertNull(NoteSession.getInstance().getTitle());
	}

	@Test
	public void emptyListShowsItsEmptyText() {
		PublicNoteList list = list();
		// Stashing row 0 twice stashes Beta first, then Alpha, which has moved up to row 0.
		contextItem(list, R.id.public_list_note_list, 0, 1);
		idle();
		contextItem(list, R.id.public_list_note_list, 0, 1);
		idle();
		assertEquals(0, rows(list, R.id.public_list_note_list));
		assertEquals(View.VISIBLE, list.findViewById(R.id.public_list_empty).getVisibility());
	}

	@Test
	public void listMenuMovesANoteToThePersonalZoneEncryptedToTheStashOrDeletesIt() throws Exception {
		// The note's content field holds the path of its text file, so that file can be checked
		// after the move.
		File text = new File(note(BETA).getContent());
		PublicNoteList list = list();
		contextItem(list, R.id.public_list_note_list, 0, 0);
		waitFor(list.progressDialog);
		assertEquals(list.getString(R.string.encryption_success), ShadowToast.getTextOfLatestToast());
		assertEquals(1, rows(list, R.id.public_list_note_list));
		assertEquals(AppConfig.statusPersonal, note(BETA).getStatus());
		// The photo and the text file are both changed on disk.
		assertFalse(java.util.Arrays.equals(PHOTO, bytes(photoB)));
		assertFalse("second".equals(new String(bytes(text))));

		// Row 0 is now Alpha; item 1 stashes it without encrypting, so its photo stays PHOTO.
		contextItem(list, R.id.public_list_note_list, 0, 1);
		waitFor(list.progressDialog);
		assertEquals(0, rows(list, R.id.public_list_note_list));
		assertEquals(AppConfig.statusStashed, note(ALPHA).getStatus());
		assertArrayEquals(PHOTO, bytes(photoA));

		// Gamma has no photo, gets _id 3 and is the only public note left.
		TestNotes.saveNote("Gamma", "third");
		File folder = new File(note(GAMMA).getContent()).getParentFile();
		PublicNoteList again = list();
		contextItem(again, R.id.public_list_note_list, 0, 2);
		waitFor(again.progressDialog);
		assertEquals(again.getString(R.string.del_success), ShadowToast.getTextOfLatestToast());
		// Deleting removes the whole folder that holds the text file, as well as the record.
		assertFalse(folder.exists());
		assertNull(note(GAMMA));
		assertEquals(0, rows(again, R.id.public_list_note_list));
	}

	@Test
	public void aListActionTouchesOnlyThePressedOfTwoNotesWithOneTitle() throws Exception {
		File photoC = TestNotes.writeFile(new File(sd, "Pictures"), "c.png", PHOTO);
		File photoD = TestNotes.writeFile(new File(sd, "Pictures"), "d.png", PHOTO);
		// Both new notes have a null title, so titles cannot tell them apart; note 4 is saved last
		// and sits at row 0.
		TestNotes.saveNote(null, "third", photoC);
		TestNotes.saveNote(null, "fourth", photoD);
		// Only the pressed row, note 4, changes status and has its photo encrypted.
		toPersonalZone(0);
		assertEquals(AppConfig.statusPersonal, note("4").getStatus());
		assertEquals(AppConfig.statusPublic, note(GAMMA).getStatus());
		assertFalse(java.util.Arrays.equals(PHOTO, bytes(photoD)));
		assertArrayEquals(PHOTO, bytes(photoC));
		// Row 0 of a fresh list is now note 3, and its text shows that this note was left alone.
		ShowNote other = TestNotes.openNote(list(), R.id.public_list_note_list, 0).get();
		assertEquals("third", ((TextView) other.findViewById(R.id.index_content_text)).getText().toString());
	}

	@Test
	public void personalZoneKeepsTheSignatureAndDecryptsANoteToShowItThenEncryptsItAgain() throws Exception {
		// The first call moves Beta and the second moves Alpha, which is row 0 by then; the zone
		// lists them as Beta, then Alpha.
		toPersonalZone(0);
		toPersonalZone(0);
		ActivityController<PersonalZone> controller = Robolectric.buildActivity(PersonalZone.class).setup();
		PersonalZone zone = controller.get();
		assertEquals(2, rows(zone, R.id.note_presonal_list));
		((EditText) zone.findViewById(R.id.signature)).setText("Written by Ann");
		// Destroying the zone and building a new one shows that the signature is stored during
		// these lifecycle steps and read back on setup.
		controller.pause().stop().destroy();
		PersonalZone again = Robolectric.buildActivity(PersonalZone.class).setup().get();
		assertEquals("Written by Ann", ((EditText) again.findViewById(R.id.signature)).getText().toString());

		ListView list = again.findViewById(R.id.note_presonal_list);
		// Tapping row 1 (Alpha) decrypts its files before ShowNote starts, so the photo is already
		// plain when the intent is read.
		list.performItemClick(list.getChildAt(1), 1, 1);
		waitFor(again.progressDialog);
		Intent open = shadowOf(again).getNextStartedActivity();
		assertEquals(ShowNote.class.getName(), open.getComponent().getClassName());
		assertArrayEquals(PHOTO, bytes(photoA));
		ShowNote shown = Robolectric.buildActivity(ShowNote.class, open).setup().get();
		assertEquals("first", ((TextView) shown.findViewById(R.id.index_content_text)).getText().toString());
		// Back in ShowNote encrypts the note again and finishes; settle waits for the finish
		// before the toast and the bytes are checked.
		shown.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		settle(() -> shown.isFinishing());
		assertEquals(shown.getString(R.string.encryption_success), ShadowToast.getTextOfLatestToast());
		assertFalse(java.util.Arrays.equals(PHOTO, bytes(photoA)));
	}

	@Test
	public void personalZoneMenuMovesANoteToPublicOrStashDecryptedOrDeletesIt() throws Exception {
		toPersonalZone(0);
		toPersonalZone(0);
		TestNotes.saveNote("Gamma", "third");
		toPersonalZone(0);
		// Gamma is the newest note, so it heads the zone; its folder is captured now because the
		// record is gone after deletion.
		File gammaFolder = new File(note(GAMMA).getContent()).getParentFile();
		PersonalZone zone = Robolectric.buildActivity(PersonalZone.class).setup().get();
		assertEquals("Gamma", titleAt(zone, R.id.note_presonal_list, 0));

		// Item 0 on row 1 (Beta) sends it to the public list, decrypted.
		contextItem(zone, R.id.note_presonal_list, 1, 0);
		waitFor(zone.progressDialog);
		assertEquals(zone.getString(R.string.decryption_success), ShadowToast.getTextOfLatestToast());
		assertEquals(AppConfig.statusPublic, note(BETA).getStatus());
		assertArrayEquals(PHOTO, bytes(photoB));
		assertEquals(2, rows(zone, R.id.note_presonal_list));

		// With Beta gone, row 1 is Alpha; item 1 stashes it, and its photo is plain again.
		contextItem(zone, R.id.note_presonal_list, 1, 1);
		waitFor(zone.progressDialog);
		assertEquals(AppConfig.statusStashed, note(ALPHA).getStatus());
		assertArrayEquals(PHOTO, bytes(photoA));

		contextItem(zone, R.id.note_presonal_list, 0, 2);
		waitFor(zone.progressDialog);
		assertEquals(zone.getString(R.string.del_success), ShadowToast.getTextOfLatestToast());
		assertNull(note(GAMMA));
		assertFalse(gammaFolder.exists());
		assertEquals(0, rows(zone, R.id.note_presonal_list));
	}

	@Test
	public void stashRestoresEncryptedSyncsOrDeletesAndShowsItsEmptyText() throws Exception {
		PublicNoteList list = list();
		// The first list stashes Beta, then Alpha; Gamma is saved afterwards and stashed from a
		// new list, so the stash lists Gamma, Beta, Alpha.
		contextItem(list, R.id.public_list_note_list, 0, 1);
		idle();
		contextItem(list, R.id.public_list_note_list, 0, 1);
		idle();
		TestNotes.saveNote("Gamma", "third");
		PublicNoteList third = list();
		contextItem(third, R.id.public_list_note_list, 0, 1);
		idle();
		File gammaFolder = new File(note(GAMMA).getContent()).getParentFile();

		StashZoon stash = Robolectric.buildActivity(StashZoon.class).setup().get();
		assertEquals(3, rows(stash, R.id.privatezone_listview));
		// While rows exist the empty text is GONE; after the last delete it turns VISIBLE.
		assertEquals(View.GONE, stash.findViewById(R.id.privatezone_textview).getVisibility());
		assertEquals("Beta", titleAt(stash, R.id.privatezone_listview, 1));
		// In the stash, item 0 moves a note to the personal zone and encrypts it.
		contextItem(stash, R.id.privatezone_listview, 1, 0);
		waitFor(stash.progressDialog);
		assertEquals(stash.getString(R.string.encryption_success), ShadowToast.getTextOfLatestToast());
		assertEquals(AppConfig.statusPersonal, note(BETA).getStatus());
		assertFalse(java.util.Arrays.equals(PHOTO, bytes(photoB)));

		assertEquals("Alpha", titleAt(stash, R.id.privatezone_listview, 1));
		// Item 1 returns Alpha to the public list.
		contextItem(stash, R.id.privatezone_listview, 1, 1);
		waitFor(stash.progressDialog);
		assertEquals(AppConfig.statusPublic, note(ALPHA).getStatus());

		contextItem(stash, R.id.privatezone_listview, 0, 2);
		waitFor(stash.progressDialog);
		assertEquals(stash.getString(R.string.del_success), ShadowToast.getTextOfLatestToast());
		assertNull(note(GAMMA));
		assertFalse(gammaFolder.exists());
		assertEquals(0, rows(stash, R.id.privatezone_listview));
		assertEquals(View.VISIBLE, stash.findViewById(R.id.privatezone_textview).getVisibility());
	}

	@Test
	public void theZoneNeedsNoPlatformCryptoProviderAndRepeatsNoBlock() throws Exception {
		// 64 zero bytes are four equal 16-byte blocks, the AES block size, so a cipher that
		// encrypted each block on its own would repeat a block in its output.
		File blocks = TestNotes.writeFile(new File(sd, "Pictures"), "blocks.png", new byte[64]);
		TestNotes.saveNote("Gamma", "third", blocks);
		// The provider named Crypto is removed for the test body and put back in finally, so the
		// zone must work without it and later tests still find it.
		Provider crypto = Security.getProvider("Crypto");
		Security.removeProvider("Crypto");
		try {
			toPersonalZone(0);
			byte[] sealed = bytes(blocks);
			// Compares the 16 bytes at every offset i with the 16 after them; an output of n bytes
			// gives n - 31 offsets.
			for (int i = 0; i + 32 <= sealed.length; i++) {
				assertFalse(java.util.Arrays.equals(sealed, i, i + 16, sealed, i + 16, i + 32));
			}
			// Gamma is the only note in the zone, so moving row 0 back must restore exactly the 64
			// zeros.
			toPublicList();
			assertArrayEquals(new byte[64], bytes(blocks));
		} finally {
			Security.addProvider(crypto);
		}
	}

	@Test
	public void aFileOfTheOlderFormStillDecrypts() throws Exception {
		// Row 1 of the public list is Alpha.
		toPersonalZone(1);
		// Alpha's photo is rewritten a second way: a key from a Crypto SHA1PRNG seeded with
		// AppConfig.key, and the default transformation of Cipher.getInstance("AES"), which pads
		// the seven bytes to one 16-byte block; decryption must still give back PHOTO.
		SecureRandom seeded = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		seeded.setSeed(AppConfig.key.getBytes());
		KeyGenerator generator = KeyGenerator.getInstance("AES");
		generator.init(128, seeded);
		Cipher ecb = Cipher.getInstance("AES");
		ecb.init(Cipher.ENCRYPT_MODE, generator.generateKey());
		Files.write(photoA.toPath(), ecb.doFinal(PHOTO));
		// Alpha is the zone's only note, so toPublicList moves it.
		toPublicList();
		assertArrayEquals(PHOTO, bytes(photoA));
	}

	@Test
	public void aFileThatCannotBeProcessedIsReportedAndTheOthersAreDone() throws Exception {
		File text = new File(note(ALPHA).getContent());
		// With Alpha's photo gone, encrypting it fails; the failure is reported, but the text file
		// is still encrypted.
		photoA.delete();
		PublicNoteList list = list();
		contextItem(list, R.id.public_list_note_list, 1, 0);
		waitFor(list.progressDialog);
		assertEquals(list.getString(R.string.encryption_failed), ShadowToast.getTextOfLatestToast());
		assertFalse("first".equals(new String(bytes(text))));

		// Moving the note back reports decryption_failed for the missing photo, yet the text is
		// decrypted to "first".
		PersonalZone zone = toPublicList();
		assertEquals(zone.getString(R.string.decryption_failed), ShadowToast.getTextOfLatestToast());
		assertEquals("first", new String(bytes(text)));
	}

	@Test
	public void encryptionRoundTripGivesBackEveryByte() throws Exception {
		// Calls FileCipher directly on the record with no activity involved; the photo and the
		// text must both change and then come back byte for byte.
		NoteRecord alpha = note(ALPHA);
		byte[] text = bytes(new File(alpha.getContent()));
		FileCipher.encryptAll(alpha);
		assertFalse(java.util.Arrays.equals(PHOTO, bytes(photoA)));
		assertFalse(java.util.Arrays.equals(text, bytes(new File(alpha.getContent()))));
		FileCipher.decryptAll(alpha);
		assertArrayEquals(PHOTO, bytes(photoA));
		assertArrayEquals(text, bytes(new File(alpha.getContent())));
	}
}
