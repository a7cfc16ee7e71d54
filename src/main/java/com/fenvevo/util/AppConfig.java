/*
 * Holds process-wide static state that the screens read and write directly. This covers storage
 * paths set at startup and for each note, the composer's edit flag, the status strings stored with
 * each note, and a few interface switches. Nothing is synchronized, and each value lasts until
 * something overwrites it.
 */
package com.fenvevo.util;

/**
 * Values shared by the screens: the SD card root, the folders of the note being written, edit
 * mode, the note status names and a few switches.
 */
public final class AppConfig {
	/* the SD card root, set by BufferActivity.prepareStorage */
	public static String sdRootPath;
	/* folder name of the note being written under <sd root>/MediaNote, worked out by AddTxt */
	public static String noteDir;
	/* full path of the folder that captured videos and photos go into */
	public static String videoDir;
	public static String photoDir;
	/* true while an existing note is loaded in the composer */
	public static boolean isEditing;
	/* the AES password that personal zone media are encrypted with */
	public static final String key = "MediaNote.personal";

	/* note status: public list, personal zone, stash, deleted */
	public static final String statusPublic = "public";
	public static final String statusPersonal = "personal";
	public static final String statusStashed = "stash";
	public static final String statusDeleted = "deleted";

	/**
	 * When false, the composer hides its audio tab and leaves the audio page out of the pager.
	 */
	public static boolean audioEnabled = false;
	public static int popupYOffset = 0;
	public static int layoutHeight;
	public static boolean openedFromStash;
}
