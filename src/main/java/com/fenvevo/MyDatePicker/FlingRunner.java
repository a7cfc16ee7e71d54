/*
 * Animates a picker view one frame at a time. startFling or startScroll seeds the PickerScroller
 * and the origin, switches the view to the fling touch state and posts this runnable. Each run
 * passes the scroller's movement since the last frame to scrollByDelta. When the scroller stops or
 * the view reports an end, the runner either finishes or asks the view to recompute its layout.
 */
package com.fenvevo.MyDatePicker;

/**
 * Drives a picker view from a PickerScroller, posting itself once per frame while touchState stays
 * TOUCH_STATE_FLING.
 */
final class FlingRunner
	implements Runnable
{

	private final PickerScroller scroller;
	final AbsDateView dateView;
	private int origin;

	FlingRunner(AbsDateView view)
	{
		dateView = view;
		scroller = new PickerScroller(view.getContext());
	}

	/**
	 * Puts the view back at rest, clears its pending-fling flag, reports scroll state 0 and
	 * removes any queued frame, so run is not called again.
	 */
	protected final void finish()
	{
		dateView.touchState = AbsDateView.TOUCH_STATE_REST;
		dateView.hasPendingFling = false;
		dateView.dispatchScrollState(0);
		dateView.removeCallbacks(this);
	}

	final void startFling(int velocity)
	{
		boolean negative = velocity < 0;
		// Negative velocity makes the scroller's Y fall from Integer.MAX_VALUE and positive
		// velocity makes it rise from 0, which keeps Y inside the scroller's 0 to
		// Integer.MAX_VALUE clamp.
		int startY = negative ? Integer.MAX_VALUE : 0;
		origin = startY;
		int offset = negative ? dateView.getFirstTop() : dateView.getSecondItemTop();
		// Must come before startFling, which divides the travel by this item height to round it.
		scroller.configure(negative, dateView.itemHeight);
		scroller.startFling(startY, velocity, offset);
		dateView.touchState = AbsDateView.TOUCH_STATE_FLING;
		dateView.post(this);
	}

	final void startScroll(int distance)
	{
		int start;
		if(distance < 0)
			start = Integer.MAX_VALUE;
		else
			start = 0;
		origin = start;
		// A plain scroll uses the given distance as is; only flings are rounded to whole items.
		scroller.startScroll(origin, distance);
		dateView.touchState = AbsDateView.TOUCH_STATE_FLING;
		dateView.post(this);
	}

	@Override
	public final void run()
	{
		switch(dateView.touchState)
		{
		case AbsDateView.TOUCH_STATE_FLING:
			// step the scroller and move the view until either one stops
			boolean moving = scroller.computeScrollOffset();
			int currY = scroller.getCurrY();
			// origin minus currY is the movement since the last frame; for example, origin 0 and
			// currY 30 give -30.
			boolean atEnd = dateView.scrollByDelta(origin - currY);
			if(moving && !atEnd)
			{
				// Store this frame's position so the next delta covers only the next frame.
				origin = currY;
				dateView.post(this);
			}
			else
			if(dateView.notifiedState == 3)
				finish();
			else
				dateView.computeLayout();
			break;
		default:
			break;
		}
	}
}
