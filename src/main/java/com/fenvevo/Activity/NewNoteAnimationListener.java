/*
 * Runs NewNote.updateTabState once an animation finishes, so the tab state changes after the
 * animation rather than while it plays; start and repeat events are ignored.
 */
package com.fenvevo.Activity;

import android.view.animation.Animation;

/**
 * 动画监听器
 */
final class NewNoteAnimationListener implements Animation.AnimationListener {
	/**
	 * 便签实例
	 */
	final NewNote note;

	/**
	 * 动画监听器构造函数
	 * @param note 便签实例
	 */
	NewNoteAnimationListener(NewNote note) {
		this.note = note;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		this.note.updateTabState();
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
