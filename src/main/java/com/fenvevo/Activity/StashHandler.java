package com.fenvevo.Activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenvevo.R;

/** 
 * Handler类
 */
final class StashHandler extends Handler {
	/**
	 * 暂存区实例
	 */
	final StashZoon zoon;

	/**
	 * Handler类构造函数
	 * @param stashZoon 暂存区实例
	 */
	StashHandler(StashZoon stashZoon) {
		this.zoon = stashZoon;
	}

	@Override
	public final void handleMessage(Message message) {
		// Every message, known or not, dismisses the dialog and calls applyModeAndReload before the switch
		// picks a toast. 0 follows encryption, 1 deletion.
		this.zoon.progressDialog.dismiss();
		StashZoon.applyModeAndReload(zoon);
		switch (message.what) {
		case 0:
			Toast.makeText(this.zoon, message.arg1 == 0 ? 2131361873 : R.string.encryption_failed, Toast.LENGTH_LONG).show();
			break;
		case 1:
			Toast.makeText(this.zoon, 2131361875, Toast.LENGTH_LONG).show();
			break;
		}
		super.handleMessage(message);
	}
}
