package com.fenvevo.Activity;

import android.content.Intent;
import android.os.CountDownTimer;

/**
 * 计时类
 */
final class BufferCountdownTimer extends CountDownTimer {
	/**
	 * 缓冲Activity
	 */
	final BufferActivity activity;

	/**
	 * 计时类构造函数
	 * @param activity 缓冲Activity
	 */
	BufferCountdownTimer(BufferActivity activity) {
		// Runs two seconds and ticks every 100 ms, so onTick fires about 20 times before onFinish.
		super(2000L, 100L);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		// Nothing happens if back was pressed. Otherwise mediaReady chooses between the note list
		// and the error dialog.
		if (!this.activity.backPressed) {
			if (this.activity.mediaReady) {
				Intent intent = new Intent(this.activity, PublicNoteList.class);
				this.activity.startActivity(intent);
				this.activity.finish();
			} else {
				this.activity.showErrorDialog();
			}
		}
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		this.activity.mediaReady = BufferActivity.isNetworkAvailable(activity);
		this.activity.storageReady = BufferActivity.prepareStorage();
		// The notes live on the SD card, so it decides; the network is not needed.
		this.activity.mediaReady = this.activity.storageReady;
	}
}
