/*
 * Highlights the emoji tab icon for the page index reported by the tab control, marking at most
 * one of the four.
 */
package com.fenvevo.Activity;

import com.fenvevo.ui.OnIndexChangedListener;

/** 
 * 标签监听器
 */
final class AddTxtTabListener implements OnIndexChangedListener {
	/**
	 * 文字输入实例
	 */
	final AddTxt txt;

	/**
	 * 标签监听器构造函数
	 * @param txt 文字输入实例
	 */
	AddTxtTabListener(AddTxt txt) {
		this.txt = txt;
	}

	@Override
	public final void onIndexChanged(int index) {
		// All four are reset first so the previous highlight goes away, and an index outside 0 to
		// 3 leaves none marked. Index 2 ends with only emojiIcon3 highlighted.
		this.txt.emojiIcon1.setBackgroundResource(2130837605);
		this.txt.emojiIcon2.setBackgroundResource(2130837605);
		this.txt.emojiIcon3.setBackgroundResource(2130837605);
		this.txt.emojiIcon4.setBackgroundResource(2130837605);
		if (index == 0) {
			this.txt.emojiIcon1.setBackgroundResource(2130837534);
			return;
		}
		if (index == 1) {
			this.txt.emojiIcon2.setBackgroundResource(2130837534);
			return;
		}
		if (index == 2) {
			this.txt.emojiIcon3.setBackgroundResource(2130837534);
			return;
		}
		if (index == 3) {
			this.txt.emojiIcon4.setBackgroundResource(2130837534);
			return;
		}
	}
}
