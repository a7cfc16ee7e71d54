/*
 * An EditText into which emoticon codes can be inserted and drawn as images: the code text stays
 * in the content, so saved text keeps the codes, while an ImageSpan covers them on screen.
 */
package com.fenvevo.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The note's text box; emoticon codes such as "[a3]" show as their images.
 */
public class NoteEdit extends EditText {

	public NoteEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/* puts the emoticon's code at the cursor, shown as the raw image resId */
	public void insertEmoticon(int resId, String key) {
		SpannableString code = new SpannableString(key);
		code.setSpan(new ImageSpan(getContext(), BitmapFactory.decodeResource(getResources(), resId)), 0, key.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// A negative selection start, meaning no cursor, becomes 0, so the code then goes at the
		// beginning.
		getText().insert(Math.max(getSelectionStart(), 0), code);
	}
}
