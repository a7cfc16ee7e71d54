/*
 * Finishes BufferActivity from a dialog click and ignores which button was pressed, so every
 * button on that dialog leaves the screen.
 */
package com.fenvevo.Activity;

import android.content.DialogInterface;

/**
 * 退出监听器
 */
final class BufferExitListener implements DialogInterface.OnClickListener {
	/**
	 * 缓冲Activity
	 */
	final BufferActivity activity;

	/**
	 * 构造函数
	 * @param activity 缓冲Activity
	 */
	BufferExitListener(BufferActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
	}
}
