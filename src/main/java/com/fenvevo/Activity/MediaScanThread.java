package com.fenvevo.Activity;

import android.os.Looper;

/** 
 * 媒体扫描线程类
 */
final class MediaScanThread extends Thread {
	/**
	 * 媒体扫描广播接收器
	 */
	final MediaScanReceiver receiver;

	/**
	 * 媒体扫描线程类构造函数
	 * @param receiver 媒体扫描广播接收器
	 */
	MediaScanThread(MediaScanReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public final void run() {
		super.run();
		// Prepares a Looper so importCapturedVideo can run code on this worker thread that requires one.
		Looper.prepare();
		AddVideo.importCapturedVideo(this.receiver.video, this.receiver.video.captureResult);
	}
}
