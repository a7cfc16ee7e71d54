/*
 * Turns horizontal flings on a MyLinearLayout into tab changes on the note screen. It reads the
 * layout's page index, asks NewNote.current to switch to the neighbouring tab and move its
 * indicator, then calls scaleXY on the layout. Only page indices 0 to 4 have cases.
 */
package com.fenvevo.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.fenvevo.Activity.NewNote;

final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
	final MyLinearLayout layout;

	SwipeGestureListener(MyLinearLayout layout) {
		this.layout = layout;
	}

	public final boolean onFling(MotionEvent e1, MotionEvent e2,
			float velocityX, float velocityY) {
		float xMove = e1.getRawX() - e2.getRawX();
		float yMove = e1.getRawY() - e2.getRawY();
		// only fast, mostly horizontal swipes of at least 100px switch the page
		if (xMove * xMove + yMove * yMove < 10000
				|| Math.abs(velocityX) < Math.abs(velocityY))
			return false;
		// Positive velocityX above 500 pixels per second means the finger moved right, so the
		// previous tab is chosen: page 2 flung at 800 goes to tab 1. Page 0 has no case, but
		// scaleXY still runs.
		if (velocityX > 500)
		{
			switch (layout.getPageIndex()) {
			case 1:
				NewNote.current.switchTab(0);
					NewNote.current.moveIndicator();
				break;
			case 2:
				NewNote.current.switchTab(1);
					NewNote.current.moveIndicator();
				break;
			case 3:
				NewNote.current.switchTab(2);
					NewNote.current.moveIndicator();
				break;
			case 4:
				NewNote.current.switchTab(3);
					NewNote.current.moveIndicator();
				break;
			default:
				break;
			}
			layout.scaleXY();

		} else if (velocityX < -500)
		{
			switch (layout.getPageIndex()) {
			case 0:
				NewNote.current.switchTab(1);
					NewNote.current.moveIndicator();
				break;
			case 1:
				NewNote.current.switchTab(2);
					NewNote.current.moveIndicator();
				break;
			case 2:
				NewNote.current.switchTab(3);
					NewNote.current.moveIndicator();
				break;
			case 3:
				NewNote.current.switchTab(4);
					NewNote.current.moveIndicator();
				break;
			default:
				break;
			}
			layout.scaleXY();
		}
		// Always returns false, so the fling is reported as not consumed, even when a tab was
		// switched.
		return false;
	}
}
