/*
 * Binds each row of a diary cursor to a row view. getView moves the cursor to the row's position,
 * copies the _id, Time, Week, Title and Type columns into text views, and maps the Weather and
 * Mood ints to drawables through Utils. Row views are reused through a DiaryViewHolder kept in the
 * view's tag, so findViewById runs only once per inflated view. The cursor is shared state: every
 * getView and getItem call moves it, and the adapter never closes it.
 */
package com.fenvevo.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.util.Utils;

public  final  class DiaryCursorAdapter extends BaseAdapter
{

	/**
	 * Public field; getCount reports this cursor's row count at each call.
	 */
	public Cursor cursor = null;
	private Context context;


	public DiaryCursorAdapter(Cursor cursor,Context context){
		this.cursor = cursor;
		this.context = context;
		cursor.moveToFirst();
	}

	@Override
	public int getCount() {
		return cursor.getCount();
	}

	@Override
	public Object getItem(int position) {
		return cursor.moveToPosition(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DiaryViewHolder holder = null;
		// Must come before any column read, because an earlier call may have left the cursor on
		// another row.
		cursor.moveToPosition(position);

		if(null==convertView){
			convertView= LayoutInflater.from(context).inflate(R.layout.notes_row_view,  null);
			holder = new DiaryViewHolder(this);
			holder.idView=(TextView)convertView.findViewById(R.id.notes_row_view_id);
			holder.timeView=(TextView)convertView.findViewById(R.id.notes_row_view_time);
			holder.weekView=(TextView)convertView.findViewById(R.id.notes_row_view_week);
			holder.titleView=(TextView)convertView.findViewById(R.id.notes_row_view_title);
			holder.typeView=(TextView)convertView.findViewById(R.id.notes_row_view_type);
			holder.weatherIcon=(ImageView)convertView.findViewById(R.id.notes_row_view_weather);
			holder.moodIcon=(ImageView)convertView.findViewById(R.id.notes_row_view_mood);

			convertView.setTag(holder);
		}else{
			holder=(DiaryViewHolder)convertView.getTag();
		}

		// Column indexes are looked up by name on every bind; _id is read as an int and shown as
		// its decimal text.
		holder.idView.setText(cursor.getInt(cursor.getColumnIndex("_id"))+"");
		holder.timeView.setText(cursor.getString(cursor.getColumnIndex("Time")));
		holder.weekView.setText(cursor.getString(cursor.getColumnIndex("Week")));
		holder.titleView.setText(cursor.getString(cursor.getColumnIndex("Title")));
		holder.typeView.setText(cursor.getString(cursor.getColumnIndex("Type")));
		holder.weatherIcon.setImageResource(Utils.getWeatherIcon(cursor.getInt(cursor.getColumnIndex("Weather"))));
		holder.moodIcon.setImageResource(Utils.getMoodIcon(cursor.getInt(cursor.getColumnIndex("Mood"))));
		return convertView;
	}

}
