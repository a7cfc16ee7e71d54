package com.fenvevo.Activity;

import android.view.View;

import com.fenvevo.adapter.ThumbnailAdapter;

/**
 * 画廊更新器
 */
final class ShowNoteGalleryUpdater implements Runnable {
	/**
	 * 便签查看实例
	 */
	final ShowNote note;

	/**
	 * 画廊更新器构造函数
	 * @param note 便签查看实例
	 */
	ShowNoteGalleryUpdater(ShowNote note) {
		this.note = note;
	}

	@Override
	public final void run() {
		// Thumbnails get half the screen width and a third of its height, so 720x1280 gives
		// 360x426.
		note.gallery.setAdapter(new ThumbnailAdapter(this.note, this.note.imageList, this.note.screenWidth/2, this.note.screenHeight/3));
		this.note.gallery.setVisibility(View.VISIBLE);
	}
}
