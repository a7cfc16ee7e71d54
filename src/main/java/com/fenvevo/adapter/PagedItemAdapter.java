/*
 * Shows one page of AttachItem entries. The constructor copies that page's slice of the given list
 * into its own ArrayList, so later changes to the caller's list are not seen. getView binds each
 * entry's getResId drawable and getKey label into a row whose views are cached in an ItemHolder
 * tag.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.data.AttachItem;

import java.util.ArrayList;
import java.util.List;

public final class PagedItemAdapter extends BaseAdapter {
	private Context context;
	private List items;
	private int pageSize = 0;

	public PagedItemAdapter(Context ctx, List items, int page, int pageSize) {
		super();
		this.context = ctx;
		this.items = new ArrayList();
		this.pageSize = pageSize;
		// Example: page 2 with pageSize 10 gives start 20 and end 30, so a 25-item list keeps
		// items 20 to 24. A page past the end, or a pageSize of 0, leaves the adapter empty.
		int start = pageSize * page;
		int end = start + pageSize;

		// Keep only the items belonging to the requested page
		for (int i = start; i < items.size() && i < end; i++) {
			this.items.add(items.get(i));
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every element must be an AttachItem, or this cast throws ClassCastException.
		final AttachItem item = (AttachItem) items.get(position);

		ItemHolder holder = null;
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.attach_item_view, null);
			holder = new ItemHolder(this);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.attach_item_icon);
			holder.label = (TextView) convertView
					.findViewById(R.id.attach_item_label);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		holder.icon.setImageResource(item.getResId());
		holder.label.setText(item.getKey());

		return convertView;
	}

}
