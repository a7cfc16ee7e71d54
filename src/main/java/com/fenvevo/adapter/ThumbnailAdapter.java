/*
 * Shows image thumbnails from file paths, decoding them off the UI thread. getView tags each
 * cell's ImageView with its position. It then either shows the bitmap cached in the static bitmaps
 * array or starts a ThumbnailLoadTask, which decodes the file, stores it in that array and shows
 * it only if the view's tag still holds that position. A newly inflated view shows the
 * no_thumbnail placeholder until then.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenvevo.R;

import java.util.ArrayList;

public final class ThumbnailAdapter extends BaseAdapter {

	private Context context;
	private int width ;
	private int height ;
	ArrayList paths;
	// Cache of loaded thumbnails, indexed by position
	public static Bitmap[] bitmaps;

	public ThumbnailAdapter(Context context, ArrayList paths,int width,int height){
		this.paths = paths;
		this.context = context;
		// Replaces the static cache shared by all instances, sized by paths at this moment; paths
		// must be assigned first because getCount reads it.
		ThumbnailAdapter.bitmaps = new Bitmap[getCount()];
		this.width = width;
		this.height = height;
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		return paths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ThumbnailViewHolder holder = null;
		if(null==convertView){
			convertView= LayoutInflater.from(context).inflate(R.layout.thumbnail_view,  null);
			holder= new ThumbnailViewHolder(this);
			// The placeholder is decoded only when a view is inflated; a reused view keeps its
			// previous image until the cache or its load task sets a new one.
			Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.no_thumbnail);
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.thumbnail);
			holder.thumbnail.setImageBitmap(b);
			convertView.setTag(holder);
			
		}else{
			holder = (ThumbnailViewHolder) convertView.getTag();
		}
		// A load task started for an earlier position of a reused view checks this tag
		holder.thumbnail.setTag(position);
		if(bitmaps[position]==null){
			new ThumbnailLoadTask(this,holder.thumbnail).execute(new Integer[]{position});
		}else{
			holder.thumbnail.setImageBitmap(bitmaps[position]);
		}
		

		holder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
		holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		return convertView;
	}


}
