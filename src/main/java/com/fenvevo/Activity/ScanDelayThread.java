package com.fenvevo.Activity;

/**
 * 扫描延迟加载线程类
 */
final class ScanDelayThread extends Thread {
	/**
	 * 扫描sd卡广播接收器
	 */
	final ScanSdReceiver receiver;

	/**
	 * 扫描延迟加载线程类构造函数
	 * @param receiver 扫描sd卡广播接收器
	 */
	ScanDelayThread(ScanSdReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public final void run() {
		super.run();
		try {
			this.receiver.photo.loadImageId(this.receiver.photo.capturePath);
			// Waits one second after loadImageId before deleteThumbnail. An interrupt skips deleteThumbnail
			// and only prints the trace.
			Thread.sleep(1000L);
			this.receiver.photo.deleteThumbnail();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
