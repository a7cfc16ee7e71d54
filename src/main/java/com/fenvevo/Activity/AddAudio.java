/*
 * Activity that only shows the addaudio layout; it keeps no state and handles no input.
 */
package com.fenvevo.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.fenvevo.R;

public class AddAudio extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addaudio);
	}
}
