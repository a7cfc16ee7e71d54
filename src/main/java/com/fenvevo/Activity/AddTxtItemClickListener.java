package com.fenvevo.Activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 项目点击监听器
 */
final class AddTxtItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * 文字输入实例
	 */
	final AddTxt txt;

	/**
	 * 项目点击监听器构造函数
	 * @param txt 文字输入实例
	 */
	AddTxtItemClickListener(AddTxt txt) {
		this.txt = txt;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		this.txt.currentPage = this.txt.attachLayout.getCurrentPage();
		// Page 2 with 8 items per page and position 3 gives index 19.
		this.txt.emoticonIndex = (this.txt.currentPage * this.txt.itemsPerPage + position);
		this.txt.insertEmoticon(this.txt.emoticonIndex);
	}
}
