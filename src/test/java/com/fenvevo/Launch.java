/*
 * Runs one launch and reports on it without asserting: it prints what it finds and returns early
 * if the start screen starts nothing. The next screen is built from the intent that BufferActivity
 * queued, then its list and window are read.
 */
package com.fenvevo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvevo.Activity.BufferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app the way a launcher does, on Robolectric (the host): BufferActivity with the SD card
 * mounted, its two-second countdown, then the screen it opens. Prints what that screen lists and
 * saves a PNG of its window. Run: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		// Set before BufferActivity is built, so its setup sees a mounted card.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		BufferActivity buffer = Robolectric.buildActivity(BufferActivity.class).setup().get();
		// 2100 ms is the two-second countdown plus 100 ms, so the delayed start has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		Intent next = shadowOf(buffer).getNextStartedActivity();
		if (next == null) {
			System.out.println("The start screen opened nothing.");
			return;
		}
		// Builds whatever class the intent names and hands it the intent, so its extras reach the
		// screen.
		Activity screen = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Reached: " + screen.getClass().getSimpleName());
		// The reached screen must contain public_list_note_list; if it does not, findViewById
		// gives null and getCount throws.
		ListView list = screen.findViewById(R.id.public_list_note_list);
		if (list.getCount() == 0) {
			System.out.println("It lists no notes: \"" + ((TextView) screen.findViewById(R.id.public_list_empty)).getText() + "\"");
		}
		for (int i = 0; i < list.getCount(); i++) {
			// getView with no recycled view inflates a fresh row for each item, so every note
			// prints even if it is not laid out.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println("  " + ((TextView) row.findViewById(R.id.notes_row_view_title)).getText() + "  "
					+ ((TextView) row.findViewById(R.id.notes_row_view_time)).getText());
		}
		View window = screen.getWindow().getDecorView();
		// The decor view must be laid out with a size above zero, or createBitmap throws; NATIVE
		// graphics mode makes draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The path is relative to the working directory; its absolute form is printed.
		File png = new File("target/launch.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: " + png + " (MediaNote folder on the SD card: "
				+ new File(Environment.getExternalStorageDirectory(), "MediaNote").isDirectory() + ")");
	}
}
