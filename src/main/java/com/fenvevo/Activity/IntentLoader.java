package com.fenvevo.Activity;

import android.content.Intent;

/**
 * 意图处理线程类
 */
final class IntentLoader extends Thread {
	/**
	 * 公开区实例
	 */
	final PublicNoteList list;
	/**
	 * 待处理的意图
	 */
	private final Intent intent;

	/**
	 * 构造函数
	 * @param list 公开区实例
	 * @param intent 待处理的意图
	 */
	IntentLoader(PublicNoteList list, Intent intent) {
		this.list = list;
		this.intent = intent;
	}

	@Override
	public final void run() {
		super.run();
		// processIntent runs on this worker thread, not on the UI thread of the list.
		this.list.processIntent(this.intent);
	}
}
