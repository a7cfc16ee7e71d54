/*
 * Bound to one AddTxt. It acts only on ACTION_MEDIA_MOUNTED, checks noteEdit's length when the
 * broadcast arrives, and lets any other action pass with no effect.
 */
package com.fenvevo.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * SD card broadcast receiver of AddTxt: once the card is mounted again, the typed text is written
 * to the note's file. AddTxt unregisters it when it is destroyed.
 */
final class TimeChangeReceiver extends BroadcastReceiver {
	final AddTxt txt;

	TimeChangeReceiver(AddTxt txt) {
		this.txt = txt;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// An empty text leaves no file.
		if (Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction()) && this.txt.noteEdit.length() > 0) {
			AddTxt.saveNoteText(this.txt);
		}
	}
}
