/*
 * Small static helpers for the note screens: two-digit padding, case-insensitive suffix checks,
 * joining and splitting "@"-separated path lists, and reading a text file. It also decodes images
 * down-sampled, launches the SD card picker, and maps mood, weather and theme numbers to
 * drawables.
 */
package com.fenvevo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenvevo.Activity.ListSDCardFiles;
import com.fenvevo.R;
import com.fenvevo.data.NoteSession;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Utils {
	private static final int[] MOOD_ICONS = { R.drawable.face02, R.drawable.face03, R.drawable.face04,
			R.drawable.face05, R.drawable.face06, R.drawable.face07 };
	private static final int[] WEATHER_ICONS = { R.drawable.weather01, R.drawable.weather02, R.drawable.weather03,
			R.drawable.weather04, R.drawable.weather05, R.drawable.weather06 };
	/* the themes, in the order of the ImageAdapter gallery */
	private static final int[] THEMES = { R.drawable.help_image_01, R.drawable.help_image_02, R.drawable.help_image_03,
			R.drawable.help_image_04, R.drawable.help_image_05 };

	/* 5 gives "05", 12 gives "12" */
	public static String padTwoDigits(int value) {
		return value < 10 ? "0" + value : String.valueOf(value);
	}

	/* true when the name ends with one of the suffixes, in any case */
	public static boolean endsWithAny(String name, String[] suffixes) {
		if (name == null) {
			return false;
		}
		String lower = name.toLowerCase();
		for (String suffix : suffixes) {
			// Both sides are lower-cased, so "beach.JPG" matches ".jpg".
			if (lower.endsWith(suffix.toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	/* joins the paths with "@", null for none */
	public static String joinList(List paths) {
		if (paths == null || paths.isEmpty()) {
			return null;
		}
		StringBuilder joined = new StringBuilder();
		for (Object path : paths) {
			if (joined.length() > 0) {
				joined.append("@");
			}
			// Each element is appended through its toString, so ["/a.png", "/b.png"] becomes
			// "/a.png@/b.png".
			joined.append(path);
		}
		return joined.toString();
	}

	public static ArrayList splitList(String joined) {
		ArrayList paths = new ArrayList();
		for (String path : joined.split("@")) {
			if (path.length() > 0) {
				paths.add(path);
			}
		}
		return paths;
	}

	/* the file's text, "" when it can't be read */
	public static String readFileText(String path) {
		if (path == null) {
			return "";
		}
		try {
			// The bytes are decoded with the platform default charset.
			return new String(FileUtil.readBytes(new File(path)));
		} catch (IOException e) {
			return "";
		}
	}

	/* decodes the image with its longer side at most about maxSide pixels */
	public static Bitmap decodeSampledBitmap(File file, int maxSide) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), options);
		int sample = 1;
		// Doubles the sample size until the longer side fits, so it stays a power of two. For
		// example, 4000x3000 with maxSide 1000 goes 1, 2, 4 and stops at 4, because 4000/4 is not
		// above 1000.
		while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
			sample *= 2;
		}
		// A fresh Options object drops inJustDecodeBounds, so the second pass decodes the pixels.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		return BitmapFactory.decodeFile(file.getPath(), options);
	}

	/* opens the SD card file picker; the picked path comes back as "sd_file_path" */
	public static void openSdCardPicker(Activity activity, int requestCode) {
		activity.startActivityForResult(new Intent(activity, ListSDCardFiles.class), requestCode);
	}

	/* true when the note has no text file, photo, video or track */
	public static boolean isEmptyNote(NoteSession session, Context context) {
		return session.getFilePath() == null && session.getPhotoPaths() == null && session.getVideoPath() == null
				&& session.getBgMusicPath() == null;
	}

	/* the face of mood 1..6 */
	public static int getMoodIcon(int mood) {
		// Mood n reads index n-1, so mood 4 gives face05. Values outside 1..6 throw
		// ArrayIndexOutOfBoundsException.
		return MOOD_ICONS[mood - 1];
	}

	/* the icon of weather 1..6 */
	public static int getWeatherIcon(int weather) {
		return WEATHER_ICONS[weather - 1];
	}

	/* the background of theme 0..4 */
	public static int getThemeBackground(int theme) {
		return THEMES[theme];
	}
}
