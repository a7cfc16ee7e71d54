package com.fenvevo.Activity;

import android.view.View;
import android.widget.AdapterView;

/** 
 * 列表项选择监听器
 */
final class ShowNoteSpinnerListener implements AdapterView.OnItemSelectedListener {
	/**
	 * 便签查看实例
	 */
	final ShowNote note;

	/**
	 * 列表项选择监听器构造函数
	 * @param note 便签查看实例
	 */
	ShowNoteSpinnerListener(ShowNote note) {
		this.note = note;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {
		// Any selection calls releaseOffscreenBitmaps whatever the position; an empty selection is ignored.
		ShowNote.releaseOffscreenBitmaps(this.note);
	}

	@Override
	public final void onNothingSelected(AdapterView adapterView) {
	}
}
