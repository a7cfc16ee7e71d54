/*
 * Shows a full-screen buffering screen with no title bar and starts a BufferCountdownTimer that is
 * given this activity. It also offers two static checks: whether a mobile or wifi network is
 * connected or connecting, and whether external storage is mounted. When storage is mounted, the
 * storage check records the root path in AppConfig.sdRootPath and makes a MediaNote folder there.
 * The error dialog's back button uses a BufferExitListener, and the back key marks the activity
 * before finishing it.
 */
package com.fenvevo.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.fenvevo.R;
import com.fenvevo.util.AppConfig;

import java.io.File;

public class BufferActivity extends Activity {
	boolean mediaReady;
	boolean storageReady;

	/**
	 * Set to true only in onKeyDown, when back is pressed, just before finish.
	 */
	boolean	backPressed	= false;

	/* true if the mobile or the wifi network is connected or connecting */
	static boolean isNetworkAvailable(BufferActivity activity) {
		ConnectivityManager connectivityManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// a device may have no mobile or no wifi network at all
		NetworkInfo.State mobileState = mobileInfo != null ? mobileInfo.getState() : null;
		NetworkInfo.State wifiState = wifiInfo != null ? wifiInfo.getState() : null;
		// Mobile is checked first. A missing network leaves its state null, and null equals
		// neither state, so it counts as unavailable.
		if (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING) {
			return true;
		}
		return wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING;
	}

	/* stores the SD card root path and creates the MediaNote folder, false if no SD card is mounted */
	static boolean prepareStorage() {
		boolean mounted;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			AppConfig.sdRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
			// The mkdir result is not checked, so an existing MediaNote folder still gives true.
			new File(AppConfig.sdRootPath + "/MediaNote").mkdir();
			mounted = true;
		} else {
			mounted = false;
		}
		return mounted;
	}

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.streambuffering);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The timer is started last, after the content view and window flags are in place.
		new BufferCountdownTimer(this).start();
	}

	protected final void showErrorDialog() {
		new AlertDialog.Builder(this).setTitle(R.string.system_alert).setMessage(R.string.streamMissing)
												.setNegativeButton(R.string.back, new BufferExitListener(this))
												.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// Only back is handled, yet false is returned for every key, including back, so the event
		// is reported as unhandled.
		switch(keyCode){
			case KeyEvent.KEYCODE_BACK:
				backPressed = true;
				finish();
		}
		return false;
	}
}
