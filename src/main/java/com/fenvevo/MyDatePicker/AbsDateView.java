/*
 * Abstract base for a vertical picker wheel that scrolls through a list of display strings. It
 * holds the strings, two text paints, density-scaled row and text sizes, and a touch state machine
 * in onTouchEvent. The state machine turns presses, moves and releases into calls to the abstract
 * scrollByDelta, smoothScrollTo and onScrollFinished that subclasses implement. A press goes from
 * REST to DOWN, and it becomes SCROLL once the finger passes the touch slop; a press during FLING
 * goes straight to SCROLL. Scroll-state changes reach the listener only when they differ from the
 * last one sent, and flings run through one lazily created FlingRunner.
 */
package com.fenvevo.MyDatePicker;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class AbsDateView extends View
{
    private static final String TAG = "AbsDateView";
    // touch states kept in touchState
    static final int TOUCH_STATE_REST = -1;
    /**
     * Private, so only onTouchEvent sets it: a press that does not interrupt a fling waits here
     * until it becomes a scroll or a click.
     */
    private static final int TOUCH_STATE_DOWN = 0;
    static final int TOUCH_STATE_SCROLL = 3;
    static final int TOUCH_STATE_FLING = 4;
    // scroll state reported to the scroll state listener
    private static final int SCROLL_STATE_TOUCH_SCROLL = 1;

    protected Paint normalPaint;
    protected Paint highlightPaint;
    private final int normalColor = 0xFF000000;
    private final int highlightColor = 0xFF0000FF;
    
    /**
     * Last scroll state sent to the listener; because it starts at 0, a first dispatch of state 0
     * is suppressed.
     */
    int notifiedState;
    protected int startPosition;
    protected int pendingPosition;
    protected int lastPosition;
    protected boolean isLoop;
    final int visibleItemCount = 3;
    protected int itemHeight;
    /**
     * Density-independent size that the constructor turns into pixels: 28 at density 2.0 becomes
     * 56 px.
     */
    protected int textSize = 28;
    protected final int minValue = 0;
    public int offsetIndex;
    protected int maxIndex;
    protected int pendingSelection;
    protected FlingRunner flinger;
    protected boolean hasPendingFling;
    protected String[] displayValues;
    /**
     * Top row index captured at ACTION_DOWN.
     */
    protected int downIndex;
    protected int touchState;
    protected VelocityTracker velocityTracker;
    protected int minFlingVelocity;
    protected int maxFlingVelocity;
    private int touchSlop;
    protected int lastDeltaY;
    /**
     * Y of the last position consumed as scroll, so each move scrolls only by the distance since
     * then.
     */
    protected int lastTouchY;
    protected int lastOffset;
    protected int firstTop;
    private int viewWidth;
    /**
     * -1 whenever no gesture is in progress.
     */
    protected int activePointerId;
    
    public AbsDateView(Context context)
    {
        this(context, null);
    }
    
    public AbsDateView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public AbsDateView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.notifiedState = 0;
        this.startPosition = 0;
        this.pendingPosition = 0;
        this.lastPosition = 0;
        this.lastOffset = 0;
        this.isLoop = false;
        this.itemHeight = 48;
        this.offsetIndex = 0;
        this.maxIndex = 0;
        this.pendingSelection = -1;
        this.displayValues = null;
        this.downIndex = 0;
        this.firstTop = 0;
        this.hasPendingFling = false;
        this.touchState = TOUCH_STATE_REST;
        this.lastDeltaY = 0;
        this.lastTouchY = 0;
        this.viewWidth = 0;
        this.activePointerId = -1;
        // Row height and text size are scaled to pixels and truncated: at density 1.5, 48 becomes
        // 72 px and 28 becomes 42 px.
        float density = getContext().getResources().getDisplayMetrics().density;
        this.itemHeight = (int) (this.itemHeight * density);
        this.textSize = (int) (this.textSize * density);
        this.normalPaint = new Paint(Paint.DITHER_FLAG);
        this.normalPaint.setAntiAlias(true);
        this.normalPaint.setDither(true);
        this.normalPaint.setAlpha(192);
        this.normalPaint.setColor(this.normalColor);
        this.normalPaint.setStyle(Paint.Style.FILL);
        this.normalPaint.setTextSize(this.textSize);
        this.normalPaint.setTextAlign(Paint.Align.CENTER);
        this.highlightPaint = new Paint(Paint.DITHER_FLAG);
        this.highlightPaint.setAntiAlias(true);
        this.highlightPaint.setDither(true);
        this.highlightPaint.setAlpha(192);
        this.highlightPaint.setColor(this.highlightColor);
        this.highlightPaint.setStyle(Paint.Style.FILL);
        this.highlightPaint.setTextSize(this.textSize);
        this.highlightPaint.setTextAlign(Paint.Align.CENTER);
        // These ViewConfiguration values are already scaled for the screen, so fling speeds and
        // slop are in pixels.
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
    }
    
    /**
     * Read on press to record downIndex and on a click to snap the wheel back to that row.
     */
    protected abstract int getTopIndex();
    
    abstract void smoothScrollTo(int index);
    
    /**
     * With a null array, builds zero-padded labels for rangeFrom..rangeTo, so setRange(1, 31,
     * null) gives "01".."31" and maxIndex 30; wider numbers such as 1900 stay as they are. A
     * supplied array is kept by reference and its labels are used unchanged. maxIndex is always
     * the last valid index into displayValues.
     */
    public final void setRange(int rangeFrom, int rangeTo, String[] displayArray)
    {
        if (null == displayArray)
        {
            this.displayValues = new String[rangeTo - rangeFrom + 1];
            int startIndex = rangeFrom;
            for (int i = 0; i < rangeTo - rangeFrom + 1; ++i)
            {
                displayValues[i] = String.format("%02d", startIndex);
                ++startIndex;
            }
            this.maxIndex = this.displayValues.length - 1;
        }
        else
        {
            this.displayValues = displayArray;
            this.maxIndex = this.displayValues.length - 1;
        }
    }
    
    protected abstract void setCurrentIndex(int mCurrentIndex, boolean scrollToCurrent);
    
    private OnItemClickListener itemClickListener;
    
    public final void setOnItemClickListener(OnItemClickListener listener)
    {
        this.itemClickListener = listener;
    }
    
    private OnScrollStateListener scrollStateListener;
    
    public final void setOnScrollStateListener(OnScrollStateListener listener)
    {
        this.scrollStateListener = listener;
    }
    
    abstract int getCurrentIndex();
    
    /**
     * An offset over half a row gets one row added. With a 96 px row, -60 becomes 36 and -30
     * stays -30.
     */
    protected final int adjustOffset(int offset)
    {
        if (Math.abs(offset) > this.itemHeight / 2)
        {
            offset += this.itemHeight;
        }
        return offset;
    }
    
    public final Object getCurrentValue()
    {
        // Requires setRange to have run first; otherwise displayValues is null and this throws.
        return this.displayValues[this.getCurrentIndex()];
    }
    
    protected final void setFirstTop(int firstTop)
    {
        Log.i(TAG, "mFirstTop=" + Integer.toString(firstTop));
        this.firstTop = firstTop;
    }
    
    protected abstract void onScrollFinished();
    
    abstract boolean scrollByDelta(int deltaY);
    
    protected final int getFirstTop()
    {
        return this.firstTop;
    }
    
    /**
     * Without a listener nothing is recorded, so a listener set later still receives the next
     * state.
     */
    final void dispatchScrollState(int state)
    {
        if (this.scrollStateListener != null && this.notifiedState != state)
        {
            this.scrollStateListener.onScrollStateChanged(this, state);
            this.notifiedState = state;
        }
    }
    
    /**
     * One row below the first visible row: with firstTop -20 and 96 px rows this returns 76.
     */
    protected final int getSecondItemTop()
    {
        return this.itemHeight + this.firstTop;
    }
    
    /**
     * The runner is created on first use and reused afterwards; a fling still marked pending is
     * finished before the new distance starts, so two flings never drive the view at once.
     */
    protected final void startFling(int distance)
    {
        if (this.flinger == null)
        {
            this.flinger = new FlingRunner(this);
        }
        else if (this.hasPendingFling)
        {
            this.flinger.finish();
        }
        this.flinger.startScroll(distance);
    }
    
    abstract void computeLayout();
    
    abstract boolean isScrollable();
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean isScroll = false;
        final int action = event.getAction();
        
        // Each gesture gets a fresh tracker: it is obtained on the first event and recycled on UP
        // or CANCEL.
        if (null == velocityTracker)
        {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        
        // Masking strips the pointer-index bits, so secondary-pointer events match none of the
        // cases and are ignored.
        switch (action & MotionEvent.ACTION_MASK)
        {
        case MotionEvent.ACTION_DOWN:
            final int downY = (int) event.getY();
            activePointerId = event.getPointerId(0);
            downIndex = getTopIndex();
            lastTouchY = downY;
            // A press during a fling becomes a scroll at once, so the finger catches the moving
            // wheel without waiting for the slop.
            if (TOUCH_STATE_FLING != touchState)
            {
                activePointerId = event.getPointerId(0);
                touchState = TOUCH_STATE_DOWN;
            }
            else
            {
                touchState = TOUCH_STATE_SCROLL;
                dispatchScrollState(SCROLL_STATE_TOUCH_SCROLL);
            }
            break;
        
        case MotionEvent.ACTION_CANCEL:
        {
            activePointerId = -1;
            if (velocityTracker != null)
            {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            break;
        }
        
        case MotionEvent.ACTION_MOVE:
        {
            final int currentY = (int) event.getY();
            // In the DOWN state lastTouchY stays at the press point, so the distance accumulates.
            // With a slop of 16, moves to +10 and then +20 scroll nothing first and then 20 px.
            final int deltaY = currentY - lastTouchY;
            
            switch (touchState)
            {
            
            case TOUCH_STATE_DOWN:
                if (Math.abs(deltaY) > touchSlop)
                {
                    touchState = TOUCH_STATE_SCROLL;
                    scrollByDelta(deltaY);
                    dispatchScrollState(SCROLL_STATE_TOUCH_SCROLL);
                    isScroll = true;
                }
                // isScroll is set only when the slop was just exceeded, so lastTouchY moves only
                // once scrolling has begun.
                if (isScroll)
                {
                    Log.i(TAG, "we think this time can scroll");
                    lastTouchY = currentY;
                }
                break;
            case TOUCH_STATE_SCROLL:
                // Updated before scrolling so the next move passes only its own increment.
                lastTouchY = currentY;
                scrollByDelta(deltaY);
                break;
            
            }
            
            break;
        }
        
        case MotionEvent.ACTION_UP:
        {
            switch (touchState)
            {
            
            // The finger never passed the slop, so the gesture counts as a click: the wheel snaps
            // to its top row, the listener is told, and the state returns to REST.
            case TOUCH_STATE_DOWN:
                Log.i(TAG, "we think it's a click");
                smoothScrollTo(getTopIndex());
                if (itemClickListener != null)
                {
                    itemClickListener.onItemClick(this);
                }
                touchState = TOUCH_STATE_REST;
                break;
            case TOUCH_STATE_SCROLL:
                Log.i(TAG, "we think it's a scroll");
                // The subclass settles or flings the wheel; touchState is not changed here.
                onScrollFinished();
                break;
            }
            
            activePointerId = -1;
            if (velocityTracker != null)
            {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            lastDeltaY = 0;
            break;
        }
        }
        
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }
    
}
