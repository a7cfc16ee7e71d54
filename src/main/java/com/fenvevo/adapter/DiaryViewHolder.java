/*
 * Caches the seven child views of one diary row; DiaryCursorAdapter.getView fills them when it
 * inflates the row and finds them again through the view's tag.
 */
package com.fenvevo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

 public final class DiaryViewHolder {
	 final DiaryCursorAdapter adapter;
	public DiaryViewHolder(DiaryCursorAdapter adapter){
		this.adapter = adapter;
	}
	TextView idView;
	TextView timeView;
	TextView weekView;
	TextView titleView;
	TextView typeView;
	ImageView weatherIcon;
	ImageView moodIcon;
}
