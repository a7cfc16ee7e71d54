/*
 * Stand-in for the Adwo ad SDK's banner view (not a real ad service): a plain "Ad" box with the
 * members the app calls. It serves no ads and never calls its listener.
 */
package com.adwo.adsdk;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdwoAdView extends TextView {
	private AdListener listener;

	public AdwoAdView(Context context, String publisherId, boolean testing, int refreshSeconds) {
		super(context);
		setText("Ad");
		setTextColor(Color.DKGRAY);
		setBackgroundColor(Color.LTGRAY);
		setPadding(8, 2, 8, 2);
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}
}
