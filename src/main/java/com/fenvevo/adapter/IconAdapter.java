/*
 * Lists six mood or six weather icons, chosen by the constructor's type string; position 0 shows a
 * black, centred "all" text label from resources instead of its icon.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevo.R;

public final class IconAdapter extends BaseAdapter {
	private int[] iconIds;

	private Context context;

	public IconAdapter(Context context,String type) {
		this.context = context;
		// The type is compared with equals, so a null type throws NullPointerException.
		if(type.equals("mood")){
			iconIds = new int[]{
					R.drawable.mood_0,
					R.drawable.mood_1,
					R.drawable.mood_2,
					R.drawable.mood_3,
					R.drawable.mood_4,
					R.drawable.mood_5
					};
		}else if(type.equals("weather")){
			iconIds = new int[]{
					R.drawable.weather_0,
					R.drawable.weather_1,
					R.drawable.weather_2,
					R.drawable.weather_3,
					R.drawable.weather_4,
					R.drawable.weather_5
					};
		}
	}

	@Override
	public int getCount() {

		return iconIds.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The first entry is a text label instead of an icon
		if (position == 0) {
			// Views are created fresh on every call; convertView is never reused.
			TextView t = new TextView(context);
			t.setTextColor(Color.BLACK);
			t.setGravity(Gravity.CENTER);
			t.setText(context.getString(R.string.str_all));
			return t;
		} else {
			ImageView v = new ImageView(context);
			// Positions 1 to 5 show the drawable at the same index. iconIds[0] is never displayed,
			// but getCount still counts it, giving six entries.
			v.setImageResource(iconIds[position]);
			return v;
		}
	}

}
