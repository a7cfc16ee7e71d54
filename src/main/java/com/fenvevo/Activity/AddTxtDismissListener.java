package com.fenvevo.Activity;

import android.widget.PopupWindow;

/**
 * 弹出窗口关闭监听器
 */
final class AddTxtDismissListener implements PopupWindow.OnDismissListener {
	/**
	 * 文字输入Activity实例
	 */
	final AddTxt txt;

	/**
	 * 弹出窗口关闭监听器构造函数
	 * @param txt 文字输入Activity实例
	 */
	AddTxtDismissListener(AddTxt txt) {
		this.txt = txt;
	}

	@Override
	public final void onDismiss() {
		// Every popup dismissal, however caused, calls showButtons on the activity.
		AddTxt.showButtons(txt);
	}
}
