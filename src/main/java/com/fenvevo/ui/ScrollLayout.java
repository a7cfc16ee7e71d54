/*
 * A ViewGroup that lays its children out as full-size screens in a row and shows one at a time by
 * scrolling its own content. It takes a touch from the children once the touch moves more than the
 * touch slop, or lands while a scroll is still running. The drag then moves the content directly,
 * and on release the speed picks the next or previous screen, or else the nearest one.
 * snapToScreen animates through a Scroller that computeScroll advances frame by frame.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal pager: its children are screens side by side, a swipe or snapToScreen moves to
 * another screen and tells the listener.
 */
public class ScrollLayout extends ViewGroup {
	/**
	 * In pixels per second; a release faster than this turns the page even after a short drag.
	 */
	private static final int SNAP_VELOCITY = 600;
	private final Scroller scroller;
	private final int touchSlop;
	private VelocityTracker velocityTracker;
	private float lastMotionX;
	private boolean dragging;
	private int currentScreen;
	private OnSelectionListener listener;

	public ScrollLayout(Context context) {
		this(context, null);
	}

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnScreenChangeListener(OnSelectionListener listener) {
		this.listener = listener;
	}

	public int getCurrentPage() {
		return currentScreen;
	}

	public void resetToFirstScreen() {
		scroller.forceFinished(true);
		currentScreen = 0;
		scrollTo(0, 0);
	}

	/* moves to the screen, 0 to the last one, and tells the listener */
	public void snapToScreen(int screen) {
		// Clamped to the existing screens; with no children, min gives -1 and max then gives 0.
		screen = Math.max(0, Math.min(screen, getChildCount() - 1));
		currentScreen = screen;
		int dx = screen * getWidth() - getScrollX();
		// The duration in ms equals the distance in pixels, so 480 px takes 480 ms. The listener
		// is told at once, before the animation ends, even when the screen stays the same.
		scroller.startScroll(getScrollX(), 0, dx, 0, Math.abs(dx));
		invalidate();
		if (listener != null) {
			listener.onSelected(screen);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			// Every child is measured exactly to the layout's own size, so each screen fills it.
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			// Child i sits at i times the width; with width 480, screen 2 spans 960 to 1440.
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
		}
		// The scroll is reset to the current screen only when no animation runs, so a layout pass
		// during a snap does not cut it short.
		if (scroller.isFinished()) {
			scrollTo(currentScreen * width, 0);
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			// postInvalidate asks for another frame, which calls computeScroll again until the
			// Scroller is done.
			postInvalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionX = ev.getX();
			// A touch landing mid-animation is taken at once, so the user can catch a moving page.
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - lastMotionX) > touchSlop) {
				dragging = true;
			}
			break;
		}
		// Returning true sends the rest of the gesture to onTouchEvent instead of the children.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			scroller.forceFinished(true);
			lastMotionX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			// Moves the content by the finger's step: a finger moving left makes the difference
			// positive and scrolls toward later screens.
			scrollBy((int) (lastMotionX - ev.getX()), 0);
			lastMotionX = ev.getX();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			float velocity = velocityTracker.getXVelocity();
			// Velocity is in pixels per second, and a positive value is a rightward fling, which
			// goes back a screen. A slow release snaps to the screen that shows most: width 480
			// and scrollX 700 give (700 + 240) / 480 = 1, and max(width, 1) avoids dividing by
			// zero before layout.
			if (velocity > SNAP_VELOCITY && currentScreen > 0) {
				snapToScreen(currentScreen - 1);
			} else if (velocity < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
				snapToScreen(currentScreen + 1);
			} else {
				// the screen that shows most
				snapToScreen((getScrollX() + getWidth() / 2) / Math.max(getWidth(), 1));
			}
			// The tracker is recycled on each up or cancel, and the next touch obtains a new one.
			velocityTracker.recycle();
			velocityTracker = null;
			dragging = false;
			break;
		}
		return true;
	}
}
