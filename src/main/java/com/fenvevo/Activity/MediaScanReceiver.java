package com.fenvevo.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** 
 * 媒体扫描广播接收器
 */
final class MediaScanReceiver extends BroadcastReceiver implements MediaScannerConnection.OnScanCompletedListener {
	/**
	 * 视频添加实例
	 */
	final AddVideo video;

	/**
	 * 媒体扫描广播接收器构造函数
	 * @param video 视频添加实例
	 */
	MediaScanReceiver(AddVideo video) {
		this.video = video;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Other broadcasts are ignored. The work runs on a new MediaScanThread instead of the
		// thread calling onReceive.
		if (Intent.ACTION_MEDIA_SCANNER_FINISHED.equals(intent.getAction())) {
			new MediaScanThread(this).start();
		}
	}

	@Override
	public final void onScanCompleted(String path, Uri uri) {
		// A scan that AddVideo asked for starts MediaScanThread as a finished scan does.
		new MediaScanThread(this).start();
	}
}
