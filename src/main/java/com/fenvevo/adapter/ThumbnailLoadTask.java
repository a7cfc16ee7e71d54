/*
 * Decodes one thumbnail in the background for ThumbnailAdapter. doInBackground takes the position,
 * decodes the file at that index of the adapter's paths and stores the result in
 * ThumbnailAdapter.bitmaps. onPostExecute then shows it on the target view, on the UI thread.
 */
package com.fenvevo.adapter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.fenvevo.util.Utils;

import java.io.File;

final class ThumbnailLoadTask extends AsyncTask{
	private ImageView target;
	private int index;
	final ThumbnailAdapter adapter;

	ThumbnailLoadTask(ThumbnailAdapter adapter,ImageView target){
		this.adapter = adapter;
		this.target = target;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return loadBitmap((Integer[])params);
	}


	@Override
	protected void onPostExecute(Object result) {
		Bitmap b = (Bitmap) result;
		// A view reused for another position, or a file that did not decode, keeps its image
		if (b != null && Integer.valueOf(index).equals(target.getTag())) {
			target.setImageBitmap(b);
			// From here on the tag holds the bitmap, not the position, so the check matches again
			// only after getView sets the position back.
			target.setTag(b);
		}
	}

	private  Bitmap loadBitmap(Integer... args){
		Bitmap b=null;
		try{
			// Kept in a field because onPostExecute receives only the bitmap and needs the
			// position to compare with the view's tag.
			index = args[0];
			String path = (String)this.adapter.paths.get(index);
			b = Utils.decodeSampledBitmap(new File(path), 1000);
			ThumbnailAdapter.bitmaps[index]=b;

		}catch (Exception e) {
			e.printStackTrace();
		}
		return b;
	}
}
