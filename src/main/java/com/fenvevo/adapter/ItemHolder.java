/*
 * Icon and label views of one PagedItemAdapter row, stored in the row's tag.
 */
package com.fenvevo.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ItemHolder {
	final PagedItemAdapter adapter;
	ItemHolder(PagedItemAdapter adapter){
		this.adapter = adapter;
	}
	ImageView icon;
	TextView label;

}
