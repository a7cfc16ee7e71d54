/*
 * Animation callback that posts message 0 when the menu-opening animation ends, which clears
 * TxtUtilsActivity's busy flag without hiding any button.
 */
package com.fenvevo.ui;

import android.view.animation.Animation;

final class MenuOpenAnimListener implements Animation.AnimationListener {
	final TxtUtilsActivity activity;

	MenuOpenAnimListener(TxtUtilsActivity activity) {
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
