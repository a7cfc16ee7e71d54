package com.fenvevo.Activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 动画事件监听器
 */
final class AddTxtAnimationListener implements Animation.AnimationListener {
	/**
	 * 文字输入实例
	 */
	final AddTxt txt;

	/**
	 * 动画事件监听器构造函数
	 * @param txt 文字输入实例
	 */
	AddTxtAnimationListener(AddTxt txt) {
		this.txt = txt;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Both buttons leave the layout only after the animation ends,
		// so they stay visible while it plays.
		this.txt.attachButton.setVisibility(View.GONE);
		this.txt.themeButton.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
