/*
 * Runs on the thread that created it and applies results from PublicNoteList's workers. What 0
 * follows PublicNoteLoader's encryption and what 1 follows PublicNoteDeleteThread's deletion; each
 * reloads the list and closes a dialog.
 */
package com.fenvevo.Activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenvevo.R;

/** 
 * 处理Handler类
 */
final class PublicNoteListHandler extends Handler {
	/**
	 * 公开区实例
	 */
	final PublicNoteList list;

	/**
	 * Handler类构造函数
	 * @param list 公开区实例
	 */
	PublicNoteListHandler(PublicNoteList list) {
		this.list = list;
	}

	@Override
	public final void handleMessage(Message message) {
		// applyModeAndReload gets true only for what 2, which closes loadingDialog; every other case
		// closes progressDialog.
		switch (message.what) {
		// arg1 0 means encryptAll returned true; 1 swaps in the encryption failure toast.
		case 0:
			PublicNoteList.applyModeAndReload(this.list, false);
			this.list.progressDialog.dismiss();
			Toast.makeText(this.list, message.arg1 == 0 ? 2131361873 : R.string.encryption_failed, Toast.LENGTH_LONG).show();
			break;
		case 1:
			PublicNoteList.applyModeAndReload(this.list, false);
			this.list.progressDialog.dismiss();
			Toast.makeText(this.list, 2131361875, Toast.LENGTH_LONG).show();
			break;
		case 2:
			PublicNoteList.applyModeAndReload(this.list, true);
			this.list.loadingDialog.dismiss();
			break;
		// Case 3 closes the dialog before reloading and shows no toast. Unknown what values reach
		// only super.
		case 3:
			this.list.progressDialog.dismiss();
			PublicNoteList.applyModeAndReload(this.list, false);
			break;
		}
		super.handleMessage(message);
	}
}
