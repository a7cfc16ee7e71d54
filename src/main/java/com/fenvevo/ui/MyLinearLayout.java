/*
 * A LinearLayout that feeds every touch to a GestureDetector whose SwipeGestureListener holds this
 * layout. It stores a page index that callers set and read, and scaleXY plays a short zoom from
 * 90% to full size about the centre.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

/**
 * NewNote's page area: it knows which tab page it shows and turns horizontal flings into tab
 * changes (SwipeGestureListener).
 */
public class MyLinearLayout extends LinearLayout {
	private final GestureDetector detector;
	private int pageIndex;

	public MyLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new GestureDetector(context, new SwipeGestureListener(this));
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	/* the new page grows into place */
	public void scaleXY() {
		ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		startAnimation(animation);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// the page gets every touch too; the layout sees the whole gesture
		detector.onTouchEvent(ev);
		super.dispatchTouchEvent(ev);
		// Returning true claims the gesture for this layout whatever the children did, so its
		// later move and up events keep arriving here.
		return true;
	}
}
