/*
 * A value holder whose package-private fields are filled by NoteDatabase.getNote and
 * NoteSession.getCurrent and read back by NoteSession.setCurrent; outside the package it can only
 * be read, through its getters.
 */
package com.fenvevo.data;

/**
 * One saved note, as a row of NoteDatabase holds it. Media paths are "@"-joined.
 */
public final class NoteRecord {
	String title, date, week, content, imageUrls, videoUrl, musicUrl, folder, status;
	int mood, weather, theme;

	public String getTitle() {
		return title;
	}

	public String getDate() {
		return date;
	}

	public String getWeek() {
		return week;
	}

	public int getMoodIndex() {
		return mood;
	}

	public int getWeatherIndex() {
		return weather;
	}

	/**
	 * Returns the Theme column under another name.
	 */
	public int getBackgroundIndex() {
		return theme;
	}

	/* the path of the note's text file */
	public String getContent() {
		return content;
	}

	public String getImageUrls() {
		return imageUrls;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public String getMusicUrl() {
		return musicUrl;
	}

	public String getStatus() {
		return status;
	}
}
