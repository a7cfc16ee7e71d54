/*
 * Computes positions over time for two motions: a timed scroll that eases along an exponential
 * curve, and a fling that slows at a constant rate. The fling rate comes from screen density and
 * the platform scroll friction. A start method records the start time and targets;
 * computeScrollOffset must then be called each frame to update currY. It returns true on the call
 * that reaches the end and false on every call after it. configure must give a non-zero unit
 * before startFling, because the fling travel is rounded to that unit with a remainder.
 */
package com.fenvevo.MyDatePicker;

import android.content.Context;
import android.util.Log;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;

public final class PickerScroller {
	private static final float GRAVITY = 386.0878F;
	private static final String TAG = "stone";
	private int baseOffset;
	private ValueCurve customCurve;
	/**
	 * Measured in pixels per second squared: density times 160 times GRAVITY times the platform
	 * scroll friction.
	 */
	private final float deceleration;
	private float distance;
	private int duration;
	private int finalX;
	private int finalY;
	// 0: timed scroll, 1: decelerating fling
	private int flingType;
	private float initialVelocity;
	private float invDuration;
	private boolean loop;
	private int maxX;
	private int maxY;
	private int minX;
	private int minY;
	private float splineDistance;
	private float splineNorm;
	private float splineScale;
	private int startPos;
	private long startTime;
	private int unit;
	private float xFactor;
	private float yFactor;

	private boolean finished;

	private int currX;

	private int currY;

	public PickerScroller(Context context) {
		xFactor = 0.0F;
		yFactor = 1.0F;
		finished = true;
		customCurve = null;
		float f = context.getResources().getDisplayMetrics().density;
		deceleration = f * 160F * GRAVITY
				* ViewConfiguration.getScrollFriction();
		unit = 0;
	}

	/**
	 * For x = sample*splineScale below 1 this returns x - 1 + e^-x. From x = 1 on, the second
	 * branch starts at the first branch's value, so the curve stays continuous and rises toward a
	 * limit. The result is then scaled by splineNorm.
	 */
	private float splineValue(float sample) {
		float result = 0;
		float xVal = sample*splineScale;
		if(xVal < 1.0F)
			result = xVal - (1-(float)Math.exp(-xVal) );
		else
			result = 0.36787945F + (0.63212055F*(1-(float)Math.exp(1-xVal)));
		return result *splineNorm ;
	}

	public final void configure(boolean negative, int unit) {
		loop = negative;
		this.unit = unit;
	}

	public final boolean computeScrollOffset() {
		boolean ret = false;
		if(finished)
			ret = false;
		else{
			int timePassed = (int)(AnimationUtils.currentAnimationTimeMillis() - startTime);
			if(timePassed < duration){
				switch(flingType){
				case 0:
					// sample runs from 0 to just under 1 across the duration.
					float sample = timePassed * invDuration;
					float distanceCoef;
					if(customCurve == null)
						distanceCoef = this.splineValue(sample);
					else
						distanceCoef = customCurve.getValue();
					// splineDistance is 0 after startScroll, so X stays at baseOffset.
					currX = baseOffset + Math.round(distanceCoef*splineDistance);
					
					currY = this.startPos + Math.round(distanceCoef* distance);
					break;
				case 1:
					float timePassedSeconds = timePassed / 1000.0F;
					// Distance under constant deceleration is v*t - a*t^2/2, with time in seconds.
					float distance = (initialVelocity * timePassedSeconds) - ((deceleration * timePassedSeconds)*(timePassedSeconds)/2.0F);
					
					currX = baseOffset + Math.round(xFactor*distance);
					currX = Math.min(currX, maxX);
					currX = Math.max(currX, minX);
					
					currY = startPos + Math.round(distance*yFactor);
					currY = Math.min(currY, maxY);
					currY = Math.max(currY, minY);
					break;
				default:
					break;
				}
				
			}else{
				// Once the duration has passed, snap to the exact final position so that rounding
				// never stops the motion short.
				currX = finalX;
				currY = finalY;
				finished = true;
			}
			ret = true;
		}
		return ret;
	}

	public final int getCurrY() {
		return currY;
	}

	public final void startFling(int startY, int velocityY, int offset) {
		flingType = 1;
		finished = false;

		// hypot with 0 is just the absolute Y velocity, so velocity is the speed and the sign is
		// kept in yFactor.
		float velocity = (float) Math.hypot(0.0, velocityY);
		initialVelocity =  velocity;
		duration = (int)(velocity * 1000F / deceleration);

		startTime = AnimationUtils.currentAnimationTimeMillis();
		baseOffset = 0;
		startPos = startY;
		// Any non-zero velocity gives xFactor 0, so a fling moves only along Y.
		xFactor = velocity == 0 ? 1.0F : 0.0F / velocity;
		yFactor = velocity != 0 ? (float) velocityY / velocity : 1.0F;
		
		// Natural stopping distance v^2/(2a). For example, with unit 40 and a total of 130, the
		// rounded travel is 120, and an offset of -15 makes it 135.
		int totalDistance = (int) (velocity * velocity / (2 * deceleration));
		// round the travel down to whole units, then add the distance to the target
		int finalDistance = totalDistance - totalDistance % unit;
		Log.i(TAG, "first finalDistance=" + Integer.toString(finalDistance) + ", offset=" + Integer.toString(offset));
		finalDistance += Math.abs(offset);

		// Recomputes time and starting speed so that a constant deceleration stops exactly at
		// finalDistance: t = sqrt(2d/a) and v = a*t. This replaces the first duration.
		duration = (int) (1000 * Math.sqrt(finalDistance * 2 / deceleration));
		initialVelocity = deceleration * duration / 1000F;
		minX = 0;
		maxX = Integer.MAX_VALUE;
		minY = 0;
		maxY = Integer.MAX_VALUE;
		finalX = Math.round(finalDistance * xFactor);
		finalX = Math.min(finalX, maxX);
		finalX = Math.max(finalX, minX);
		// Since yFactor is +1 or -1, the target is startY plus or minus finalDistance, clamped to
		// 0 through Integer.MAX_VALUE.
		finalY = startY + Math.round(finalDistance * yFactor);
		Log.i(TAG, "mFinalY=" + Integer.toString(finalY));

		finalY = Math.min(finalY, maxY);
		finalY = Math.max(finalY, minY);
	}

	public final void startScroll(int startY, int dy) {
		flingType = 0;
		finished = false;
		// A timed scroll always lasts 500 ms and ends at startY + dy.
		duration = 500;
		startTime = AnimationUtils.currentAnimationTimeMillis();
		baseOffset = 0;
		startPos = startY;
		finalX = 0;
		finalY = startY + dy;
		splineDistance = 0.0F;
		distance = dy;
		invDuration = 1.0F / (float) duration;
		splineScale = 8F;
        // splineNorm is set to 1 first so that splineValue(1) gives the raw end of the curve; its
        // inverse then makes the curve reach exactly 1 at sample 1.
        splineNorm = 1.0F;
        splineNorm = 1.0F / splineValue(1.0F);
	}

}
