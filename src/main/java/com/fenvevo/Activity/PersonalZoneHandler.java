package com.fenvevo.Activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fenvevo.R;

/** 
 * Handler类
 */
final class PersonalZoneHandler extends Handler {
	/**
	 * 私密区实例
	 */
	final PersonalZone zone;

	/**
	 * Handler类构造函数
	 * @param zone 私密区实例
	 */
	PersonalZoneHandler(PersonalZone zone) {
		this.zone = zone;
	}

	@Override
	public final void handleMessage(Message message) {
		// What 1 comes from PersonalZoneLoader and opens the note. What 0 and 2 only dismiss, call
		// applyModeAndReload and show different toasts. arg1 1 says a file could not be decrypted.
		switch (message.what) {
		case 0:
			this.zone.progressDialog.dismiss();
			PersonalZone.applyModeAndReload(zone);
			Toast.makeText(this.zone, message.arg1 == 0 ? 2131361874 : R.string.decryption_failed, Toast.LENGTH_LONG).show();
			break;
		case 1:
			this.zone.progressDialog.dismiss();
			Intent intent = new Intent(this.zone, ShowNote.class);
			// ShowNote receives the note id under the "_id" extra key.
			intent.putExtra("_id", this.zone.noteId);
			this.zone.startActivity(intent);
			if (message.arg1 != 0) {
				Toast.makeText(this.zone, R.string.decryption_failed, Toast.LENGTH_LONG).show();
			}
			break;
		case 2:
			this.zone.progressDialog.dismiss();
			PersonalZone.applyModeAndReload(zone);
			Toast.makeText(this.zone, message.arg1 == 0 ? 2131361875 : R.string.decryption_failed, Toast.LENGTH_LONG).show();
			break;
		}
		super.handleMessage(message);
	}
}
