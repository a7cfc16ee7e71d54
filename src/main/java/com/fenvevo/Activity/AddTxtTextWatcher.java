/*
 * Copies the remark field into NoteSession on every edit, so the session's remark follows each
 * keystroke.
 */
package com.fenvevo.Activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenvevo.data.NoteSession;

/**
 * 文字监听器
 */
final class AddTxtTextWatcher implements TextWatcher {
	/**
	 * 文字输入实例
	 */
	final AddTxt txt;

	/**
	 * 文字监听器构造函数
	 * @param txt 文字输入实例
	 */
	AddTxtTextWatcher(AddTxt txt) {
		this.txt = txt;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s,
			int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s,
			int start, int before, int count) {
		if ((this.txt.remarkEdit.getText().toString() != null)
				&& (!this.txt.remarkEdit.getText().toString().equals(""))
				&& (this.txt.remarkEdit.getText().toString().length() != 0)) {
			// The return keeps the fallback below from overwriting the typed remark.
			NoteSession.getInstance().setRemark(this.txt.remarkEdit.getText().toString());
			return;
		}
		// An emptied field stores a string resource in place of the empty text.
		NoteSession.getInstance().setRemark(this.txt.getString(2131361838));
	}
}
