/*
 * Backs a Gallery of image files. Each cell is one ImageView, reused when given, showing the file
 * at paths[position] decoded by Utils.decodeSampledBitmap on the calling thread with no cache.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.fenvevo.util.Utils;

import java.io.File;
import java.util.ArrayList;

public final class GalleryImageAdapter extends BaseAdapter {
	private Context context;
	private ArrayList paths;

	public GalleryImageAdapter(Context context) {
		this.context = context;
		this.paths = null;
	}

	@Override
	public int getCount() {

		// A null list counts as empty, so the gallery shows no cells.
		return paths == null ? 0 : paths.size();
	}
	@Override
	public Object getItem(int position) {
		return position;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView i = null;
		if (null == convertView)
					i = new ImageView(context);
		else  
			i = (ImageView) convertView;

		i.setImageBitmap(Utils.decodeSampledBitmap(new File(paths.get(position).toString()), 1000));
		// Every cell is fixed at 280 by 280, and FIT_XY stretches the image to fill it regardless
		// of its aspect ratio.
		i.setLayoutParams(new Gallery.LayoutParams(280, 280));
		i.setScaleType(ImageView.ScaleType.FIT_XY);

		return i;

	}

}
