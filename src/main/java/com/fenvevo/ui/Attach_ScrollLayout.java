/*
 * Adapts the pager's OnSelectionListener to an OnIndexChangedListener, so the emoticon page index
 * reaches that listener every time snapToScreen runs.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The emoticon pager: a ScrollLayout that reports page changes to an OnIndexChangedListener.
 */
public class Attach_ScrollLayout extends ScrollLayout {

	public Attach_ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScreenChangeListener(final OnIndexChangedListener listener) {
		setOnScreenChangeListener(new OnSelectionListener() {
			@Override
			public void onSelected(int index) {
				listener.onIndexChanged(index);
			}
		});
	}
}
