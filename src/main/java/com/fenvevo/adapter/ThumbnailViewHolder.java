/*
 * Holds the thumbnail ImageView of one ThumbnailAdapter cell, stored in the cell's tag.
 */
package com.fenvevo.adapter;

import android.widget.ImageView;

public final class ThumbnailViewHolder {
	final ThumbnailAdapter adapter;
	public ThumbnailViewHolder(ThumbnailAdapter adapter){
		this.adapter = adapter;
	}
	ImageView thumbnail;

}
