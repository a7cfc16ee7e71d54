/*
 * Drives the launcher screen under Robolectric by advancing the main looper's clock. With mounted
 * storage it opens PublicNoteList, finishes and has created the MediaNote folder. With no SD card
 * it shows the streamMissing dialog instead. A back press during the countdown finishes the screen
 * without opening the list.
 */
package com.fenvevo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;

import com.fenvevo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BufferActivityTest {

	@Test
	public void launcherEndsOnTheNoteListWithTheMediaNoteFolderMade() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		BufferActivity buffer = Robolectric.buildActivity(BufferActivity.class).setup().get();
		// Advancing 2100 ms runs the delayed work that ends the countdown, and
		// getNextStartedActivity then reports what that work launched.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		assertEquals(PublicNoteList.class.getName(), shadowOf(buffer).getNextStartedActivity().getComponent().getClassName());
		assertTrue(buffer.isFinishing());
		assertTrue(new File(Environment.getExternalStorageDirectory(), "MediaNote").isDirectory());
	}

	@Test
	public void withoutAnSdCardTheCountdownEndsOnTheNoticeNotTheList() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		BufferActivity buffer = Robolectric.buildActivity(BufferActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		assertNull(shadowOf(buffer).getNextStartedActivity());
		assertEquals(buffer.getString(R.string.streamMissing),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void backDuringTheCountdownFinishesWithoutOpeningTheList() {
		BufferActivity buffer = Robolectric.buildActivity(BufferActivity.class).setup().get();
		// Back is pressed 500 ms in, then another 2000 ms pass, beyond the 2100 ms the first test
		// needs. A null next activity therefore shows that the pending start was dropped, not just
		// delayed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		buffer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertTrue(buffer.isFinishing());
		assertNull(shadowOf(buffer).getNextStartedActivity());
	}
}
