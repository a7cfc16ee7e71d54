package com.fenvevo.Activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.fenvevo.R;

/**
 * 视频添加Handler类
 */
final class AddVideoHandler extends Handler {
	/**
	 * 视频添加实例
	 */
	final AddVideo video;

	/**
	 * 视频添加Handler类构造函数
	 * @param video 视频添加实例
	 */
	AddVideoHandler(AddVideo video) {
		this.video = video;
	}

	@Override
	public final void handleMessage(Message message) {
		// What 0 also shows the preview, the delete button and the thumbnail. Both 0 and 2 dismiss
		// the dialog; 2, a capture that could not be imported, says so.
		switch (message.what) {
		case 2:
			this.video.progressDialog.dismiss();
			Toast.makeText(this.video, R.string.video_not_added, Toast.LENGTH_LONG).show();
			break;
		case 0:
			this.video.progressDialog.dismiss();
			this.video.previewLayout.setVisibility(View.VISIBLE);
			this.video.deleteButton.setVisibility(View.VISIBLE);
			this.video.playButton.setImageBitmap(this.video.thumbnail);
			Toast.makeText(this.video, 2131361876, Toast.LENGTH_LONG).show();
			break;
		}
		super.handleMessage(message);
	}
}
