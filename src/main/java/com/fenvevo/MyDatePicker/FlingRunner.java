package com.fenvevo.MyDatePicker;

/**
 * Drives a picker view from a PickerScroller, posting itself once per frame while touchState stays
 * 4.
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

	protected final void finish()
	{
		dateView.touchState = -1;
		dateView.hasPendingFling = false;
		dateView.dispatchScrollState(0);
		// Drop any frame already posted so run does not step the view after finishing.
		dateView.removeCallbacks(this);
	}

	final void startFling(int i)
	{
		boolean flag = false;
		int j = 0x7fffffff;
		int k;
		// Negative velocity starts at Integer.MAX_VALUE and moves down; positive starts at 0, so
		// positions stay in int range.
		if(i < 0)
			k = 0x7fffffff;
		else
			j = k = 0;
		if(i < 0)
			flag = true;
		origin = k;
		if(flag)
			k = dateView.getFirstTop();
		else
			k = dateView.getSecondItemTop();
		scroller.configure(flag, dateView.itemHeight);
		scroller.startFling(j, i, k);
		dateView.touchState = 4;
		dateView.post(this);
	}

	final void startScroll(int i)
	{
		int j;
		if(i < 0)
			j = 0x7fffffff;
		else
			j = 0;
		origin = j;
		scroller.startScroll(origin, i);
		dateView.touchState = 4;
		dateView.post(this);
	}

	@Override
	public final void run()
	{
		switch(dateView.touchState)
		{
		case 4:
			// step the scroller and move the view until either one stops
			PickerScroller pickerscroller = scroller;
			boolean flag = pickerscroller.computeScrollOffset();
			int j = pickerscroller.getCurrY();
			// Pass only the change since the last frame; origin holds the previous position.
			int k = origin - j;
			boolean flag1 = dateView.scrollByDelta(k);
			if(flag && !flag1)
			{
				origin = j;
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
