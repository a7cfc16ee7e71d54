/*
 * Decodes the photo at a given index of AddPhoto.allPaths off the UI thread and shows it as the
 * preview, recycling the previous thumbnail. cancelDecoding marks the options and cancels the
 * task. After that, onPostExecute recycles the new bitmap instead of showing it.
 */
package com.fenvevo.Activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.fenvevo.util.Utils;

import java.io.File;

/**
 * 图片缩略图任务类
 */
final class PhotoThumbnailTask extends AsyncTask {
	/**
	 * 相片添加实例
	 */
	final AddPhoto photo;
	/**
	 * 设置选项
	 */
	BitmapFactory.Options options = new BitmapFactory.Options();

	/**
	 * 图片缩略图任务类构造函数
	 * @param photo 相片添加实例
	 */
	PhotoThumbnailTask(AddPhoto photo) {
		this.photo = photo;
		options.inDither = false;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inSampleSize = 2;
	}

	/**
	 * Only the first index is used. An OutOfMemoryError while decoding yields null, which
	 * onPostExecute ignores.
	 */
	private Bitmap loadBitmap(Integer... indexes) {
		if (isCancelled()) {
			return null;
		}
		Bitmap bitmap;
		try {
			// selectedPath is set before decoding, so it changes even when the result is later
			// dropped.
			this.photo.selectedPath = ((String)this.photo.allPaths.get(indexes[0]));
			bitmap = Utils.decodeSampledBitmap(new File(this.photo.selectedPath), 200);
		} catch (OutOfMemoryError e) {
			bitmap = null;
		}
		return bitmap;
	}

	final void cancelDecoding() {
		this.options.requestCancelDecode();
		super.cancel(true);
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return loadBitmap((Integer[])params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap)result;
		if (bitmap != null) {
			// Both flags are checked because cancelDecoding sets both, and either one alone means
			// the result must not be shown.
			if ((!isCancelled()) && (!this.options.mCancel)) {
				if (this.photo.thumbnail != null) {
					this.photo.thumbnail.recycle();
				}
				this.photo.previewImage.setImageBitmap(bitmap);
				this.photo.thumbnail = bitmap;
				this.photo.saveSelection();
				return;
			}
			bitmap.recycle();
		}
	}
}
