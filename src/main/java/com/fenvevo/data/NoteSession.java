/*
 * Keeps the note being edited as a static singleton, together with the AppConfig globals other
 * screens read: isEditing, noteDir, videoDir and photoDir. startNew and setCurrent each replace
 * the whole instance, so a NoteSession reference kept from before still points at the old note.
 * getInstance creates a new note on first use. getCurrent copies the fields into a NoteRecord, and
 * NoteDatabase reads the getters, so what gets saved is whatever the setters last stored.
 */
package com.fenvevo.data;

import com.fenvevo.util.AppConfig;

import java.io.File;

/**
 * The note being written or viewed. A new note gets its own folder under <sd root>/MediaNote; a
 * saved note is loaded with setCurrent, which turns edit mode on.
 */
public final class NoteSession {
	/**
	 * Never changed in place by these static methods; startNew and setCurrent replace it.
	 */
	private static NoteSession instance;

	/* the remark box (remarkEdt) is where a note gets its title: title and remark are one value */
	private String title, date, week, filePath, storagePath, status;
	private String photoPaths, sdPhotoPaths, cameraPhotoPaths, videoPath, videoThumb, bgMusicPath;
	/**
	 * Defaults for a new note; setCurrent overwrites them with the saved values.
	 */
	private int mood = 1, weather = 1, themeIndex = 2;

	public static NoteSession getInstance() {
		// On the first call with no note yet, a folder is created on the card as a side effect.
		if (instance == null) {
			startNew();
		}
		return instance;
	}

	/* starts a fresh note with a new folder under MediaNote (noteDir, which cancel deletes) and leaves edit mode */
	public static void startNew() {
		instance = new NoteSession();
		// The folder name is the millisecond clock as decimal digits, which gives each new note
		// its own folder under MediaNote.
		File folder = new File(AppConfig.sdRootPath + "/MediaNote", String.valueOf(System.currentTimeMillis()));
		// mkdirs also creates the MediaNote folder when it is missing.
		folder.mkdirs();
		instance.storagePath = folder.getPath();
		instance.status = AppConfig.statusPublic;
		AppConfig.isEditing = false;
		// resetFolders clears noteDir, so noteDir has to be set after it; it gets the folder's
		// name alone, not its full path.
		resetFolders(instance.storagePath);
		AppConfig.noteDir = folder.getName();
	}

	/* loads a saved note to view or edit it */
	public static void setCurrent(NoteRecord record) {
		instance = new NoteSession();
		instance.title = record.title;
		instance.date = record.date;
		instance.week = record.week;
		instance.mood = record.mood;
		instance.weather = record.weather;
		instance.themeIndex = record.theme;
		instance.filePath = record.content;
		instance.photoPaths = record.imageUrls;
		instance.videoPath = record.videoUrl;
		instance.bgMusicPath = record.musicUrl;
		instance.storagePath = record.folder;
		instance.status = record.status;
		// Edit mode is turned on here; sdPhotoPaths, cameraPhotoPaths and videoThumb stay null
		// because a record does not hold them.
		AppConfig.isEditing = true;
		resetFolders(record.folder);
	}

	private static void resetFolders(String folder) {
		// photoDir gets the note's whole folder path, while noteDir and videoDir are cleared.
		AppConfig.noteDir = null;
		AppConfig.videoDir = null;
		AppConfig.photoDir = folder;
	}

	/* the session's values as a record */
	public static NoteRecord getCurrent() {
		// getInstance may first start a new note when none exists.
		NoteSession s = getInstance();
		NoteRecord record = new NoteRecord();
		record.title = s.title;
		record.date = s.date;
		record.week = s.week;
		record.mood = s.mood;
		record.weather = s.weather;
		record.theme = s.themeIndex;
		record.content = s.filePath;
		record.imageUrls = s.photoPaths;
		record.videoUrl = s.videoPath;
		record.musicUrl = s.bgMusicPath;
		record.folder = s.storagePath;
		record.status = s.status;
		return record;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRemark() {
		return title;
	}

	public void setRemark(String remark) {
		this.title = remark;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public int getMood() {
		return mood;
	}

	public void setMood(int mood) {
		this.mood = mood;
	}

	public int getWeather() {
		return weather;
	}

	public void setWeather(int weather) {
		this.weather = weather;
	}

	public int getThemeIndex() {
		return themeIndex;
	}

	public void setThemeIndex(int themeIndex) {
		this.themeIndex = themeIndex;
	}

	/* the path of the note's text file */
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/* the note's folder */
	public String getStoragePath() {
		return storagePath;
	}

	public String getPhotoPaths() {
		return photoPaths;
	}

	public void setPhotoPaths(String photoPaths) {
		this.photoPaths = photoPaths;
	}

	public String getSdPhotoPaths() {
		return sdPhotoPaths;
	}

	public void setSdPhotoPaths(String sdPhotoPaths) {
		this.sdPhotoPaths = sdPhotoPaths;
	}

	public String getCameraPhotoPaths() {
		return cameraPhotoPaths;
	}

	public void setCameraPhotoPaths(String cameraPhotoPaths) {
		this.cameraPhotoPaths = cameraPhotoPaths;
	}

	/* the note's one video: the last one captured or picked */
	public String getVideoPath() {
		return videoPath;
	}

	public void setVideoPath(String videoPath) {
		this.videoPath = videoPath;
	}

	/* a video picked from the SD card takes the captured one's place */
	public void setLocalVideoPath(String localVideoPath) {
		this.videoPath = localVideoPath;
	}

	public void setVideoThumb(String videoThumb) {
		this.videoThumb = videoThumb;
	}

	public String getBgMusicPath() {
		return bgMusicPath;
	}

	public void setBgMusicPath(String bgMusicPath) {
		this.bgMusicPath = bgMusicPath;
	}
}
