/*
 * A number wheel on AbsDateView. setRange turns from..to into labels, currentIndex points at the
 * current value's label, and scrollOffset holds the unfinished part of a drag. Drags go through
 * scrollByDelta, which moves currentIndex one row each time the offset passes half a row height.
 * When scrolling ends, computeLayout zeroes the offset and reports the rest state through
 * dispatchScrollState. In wheel mode (isLoop) indices wrap around the ends; otherwise they are
 * clamped.
 */
package com.fenvevo.MyDatePicker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * One wheel of MTKDatePicker: three rows of labels, the middle one is the value. A drag turns it
 * and it settles on the nearest row; a tap on a row makes that row the value.
 */
public class MTKNumberPicker extends AbsDateView {
	/* the value of the first label */
	private int from;
	private int currentIndex;
	/* how far the rows are drawn off their places while the wheel turns, in pixels */
	private int scrollOffset;
	private OnValueChangedListener valueListener;

	public MTKNumberPicker(Context context) {
		this(context, null);
	}

	public MTKNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener(new NumberPickerItemClickListener(this));
		setOnScrollStateListener(new NumberPickerScrollListener(this));
	}

	/* the value a label stands for: from plus the label's index */
	static int labelToValue(MTKNumberPicker picker, String label) {
		for (int i = 0; i < picker.displayValues.length; i++) {
			if (picker.displayValues[i].equals(label)) {
				return picker.from + i;
			}
		}
		// A label that matches no entry gives the current value instead.
		return picker.from + picker.currentIndex;
	}

	public void setScrollType(ScrollType type) {
		isLoop = type == ScrollType.TYPE_WHEEL;
	}

	/* labels "from".."to", two digits at least */
	public void setRange(int from, int to) {
		setRange(from, to, null);
		// from is stored after the labels are built, and currentIndex is pulled back inside the
		// new maxIndex so a shorter range cannot leave it past the end; if maxIndex becomes 27, an
		// index of 30 becomes 27.
		this.from = from;
		currentIndex = Math.min(currentIndex, maxIndex);
	}

	public void setOnValueChangeListener(OnValueChangedListener listener) {
		this.valueListener = listener;
	}

	/* makes the value current and tells the listener */
	public void setCurrent(int value) {
		// The value is turned into an index relative to from and wrapped or clamped, but the
		// listener gets the value as passed, not the clamped one.
		setCurrentIndex(value, false);
		if (valueListener != null) {
			valueListener.onValueChanged(value);
		}
	}

	@Override
	protected void setCurrentIndex(int value, boolean scrollToCurrent) {
		// The jump is immediate: the offset is zeroed so the value's row sits in the middle
		// without animation.
		currentIndex = wrap(value - from);
		scrollOffset = 0;
		invalidate();
	}

	public boolean isScrolling() {
		return touchState == TOUCH_STATE_SCROLL || touchState == TOUCH_STATE_FLING;
	}

	@Override
	int getCurrentIndex() {
		return currentIndex;
	}

	/* the row under the finger */
	@Override
	protected int getTopIndex() {
		// Rows count from one above the middle, and floorDiv keeps the division right for negative
		// numbers. With itemHeight 40 and offset 0, a touch at y 10 gives 0 - 1, the row above
		// currentIndex, and y 50 gives 1 - 1, the middle row.
		return wrap(currentIndex + Math.floorDiv(lastTouchY - scrollOffset, itemHeight) - 1);
	}

	@Override
	void smoothScrollTo(int index) {
		currentIndex = index;
		scrollOffset = 0;
		invalidate();
	}

	@Override
	boolean scrollByDelta(int deltaY) {
		// Each time the offset passes half a row, a whole row moves into the index. With
		// itemHeight 40, a delta of 25 gives offset 25 > 20, so the offset becomes -15 and
		// currentIndex drops by one; positive deltas move toward lower indices.
		scrollOffset += deltaY;
		while (scrollOffset > itemHeight / 2) {
			scrollOffset -= itemHeight;
			currentIndex--;
		}
		while (scrollOffset < -itemHeight / 2) {
			scrollOffset += itemHeight;
			currentIndex++;
		}
		// Without looping, running past either end returns true and drops the offset, so the wheel
		// stops on the end row.
		boolean atEnd = !isLoop && (currentIndex < 0 || currentIndex > maxIndex);
		currentIndex = wrap(currentIndex);
		if (atEnd) {
			scrollOffset = 0;
		}
		invalidate();
		return atEnd;
	}

	@Override
	protected void onScrollFinished() {
		computeLayout();
	}

	/* settles on the nearest row; the scroll listener then makes its value current */
	@Override
	void computeLayout() {
		scrollOffset = 0;
		touchState = TOUCH_STATE_REST;
		invalidate();
		dispatchScrollState(0);
	}

	@Override
	boolean isScrollable() {
		// A single label cannot turn.
		return maxIndex > 0;
	}

	private int wrap(int index) {
		int count = maxIndex + 1;
		if (isLoop) {
			// The double modulo keeps negative indices in range: with 12 labels, -1 gives ((-1 %
			// 12) + 12) % 12 = 11.
			return ((index % count) + count) % count;
		}
		return Math.max(0, Math.min(index, maxIndex));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (displayValues == null) {
			return;
		}
		float x = getWidth() / 2f;
		// One extra row is drawn above and one below the visible ones so partly scrolled rows at
		// the edges still show; row 1 holds currentIndex and is drawn with highlightPaint.
		for (int row = -1; row <= visibleItemCount; row++) {
			int index = currentIndex + row - 1;
			// Without looping, places beyond the first and last label stay empty.
			if (!isLoop && (index < 0 || index > maxIndex)) {
				continue;
			}
			float y = row * itemHeight + scrollOffset + itemHeight / 2f + textSize / 3f;
			canvas.drawText(displayValues[wrap(index)], x, y, row == 1 ? highlightPaint : normalPaint);
		}
	}
}
