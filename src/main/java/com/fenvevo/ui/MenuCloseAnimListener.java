/*
 * Animation callback that posts message 0 when the menu-closing animation ends; this only clears
 * TxtUtilsActivity's busy flag, so taps are handled again.
 */
package com.fenvevo.ui;

import android.view.animation.Animation;

final class MenuCloseAnimListener implements Animation.AnimationListener {
	final TxtUtilsActivity activity;

	MenuCloseAnimListener(TxtUtilsActivity activity) {
		this.activity = activity;
	}

	public final void onAnimationEnd(Animation animation) {
		activity.mHandler.sendEmptyMessage(0);
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}

}
