/*
 * Pairs an emoticon code with the raw resource id that draws it, the two values
 * NoteEdit.insertEmoticon takes.
 */
package com.fenvevo.data;

/**
 * One emoticon: its code such as "[a3]" and the raw image that shows it.
 */
public final class AttachItem {
	private String key;
	private int resId;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getResId() {
		return resId;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}
}
