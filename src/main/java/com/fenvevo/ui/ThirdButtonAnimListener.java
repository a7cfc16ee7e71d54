/*
 * Animation callback that posts message 100 to TxtUtilsActivity's handler when its animation ends,
 * hiding all menu buttons and clearing the busy flag.
 */
package com.fenvevo.ui;

import android.view.animation.Animation;

final class ThirdButtonAnimListener implements Animation.AnimationListener {
	final TxtUtilsActivity activity;

	ThirdButtonAnimListener(TxtUtilsActivity activity) {
		this.activity = activity;
	}

	public final void onAnimationEnd(Animation animation) {
		activity.mHandler.sendEmptyMessage(100);
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
