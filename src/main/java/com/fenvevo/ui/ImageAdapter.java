/*
 * Adapter that feeds a Gallery a fixed set of five drawable images. getCount follows the imageIds
 * array, so editing that array changes the item count, and each position maps directly to the
 * array entry of the same index.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.fenvevo.R;

public final class ImageAdapter extends BaseAdapter {
	private Context context;
	public int[] imageIds = new int [] { R.drawable.help_image_01,
			R.drawable.help_image_02, R.drawable.help_image_03,
			R.drawable.help_image_04, R.drawable.help_image_05 };

	public ImageAdapter(Context c) {
		context = c;

	}

	public final int getCount() {
		return imageIds.length;
	}

	/**
	 * Returns the position itself as a boxed Integer, not the drawable id; callers that need the
	 * image must index imageIds.
	 */
	public final Object getItem(int position) {
		return position;
	}

	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Inflates a new item view on every call without reusing convertView, sizes it to 250 by 330
	 * pixels, and stretches the image to fill it; a position at or past imageIds.length makes the
	 * array lookup throw.
	 */
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.help_image_item, null);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.help_imageView);
		Gallery.LayoutParams param = new Gallery.LayoutParams(250, 330);
		view.setLayoutParams(param);
		imageView.setImageResource(imageIds[position]);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		
		return view;
	}
}
