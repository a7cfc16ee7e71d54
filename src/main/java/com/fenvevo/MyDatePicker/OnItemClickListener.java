/*
 * Notified with the wheel view whose item was clicked.
 */
package com.fenvevo.MyDatePicker;

public interface OnItemClickListener {
	void onItemClick(AbsDateView view);
}
