/*
 * Receives ShowNoteLoader's result. For what 0 it shows the success toast, or the encryption
 * failure toast when arg1 is nonzero, then finishes ShowNote; other what values reach only super.
 */
package com.fenvevo.Activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenvevo.R;

/** 
 * Handler类
 */
final class ShowNoteHandler extends Handler {
	/**
	 * 便签查看实例
	 */
	final ShowNote note;

	/**
	 * Handler类构造函数
	 * @param note 便签查看实例
	 */
	ShowNoteHandler(ShowNote note) {
		this.note = note;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			Toast.makeText(this.note, message.arg1 == 0 ? 2131361873 : R.string.encryption_failed, Toast.LENGTH_LONG).show();
			this.note.finish();
			break;
		}
		super.handleMessage(message);
	}
}
