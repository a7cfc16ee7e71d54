/*
 * Shows a file list from two parallel lists: names[i] is the label and paths[i] is the file whose
 * type picks the icon. getView inflates a fresh row on every call and checks the path on the file
 * system for a directory. Otherwise it tests the name against suffix arrays from resources in a
 * fixed order, where the first match wins and anything else gets the unknown icon. getItem and
 * getItemId both return the position, so callers look entries up in their own lists.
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
import com.fenvevo.util.Utils;

import java.io.File;
import java.util.List;

public final class FileListAdapter extends BaseAdapter {

	/**
	 * Indexed in step with paths; getCount counts only this list.
	 */
	private List names = null;
	private List paths = null;
	private Context context;

	public FileListAdapter(List names, List paths, Context context) {
		this.names = names;
		this.paths = paths;
		this.context = context;
	}

	@Override
	public int getCount() {
		return names.size();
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
		// The passed convertView is not reused, so each call inflates a new row.
		convertView = LayoutInflater.from(context).inflate(
				R.layout.file_item_view, null);
		ImageView image = (ImageView) convertView
				.findViewById(R.id.file_item_icon);
		String path = (String) paths.get(position);
		File file = new File(path);
		String filename = (String) names.get(position);

		// Pick the icon from the file name's suffix
		if (file.isDirectory()) {
			// Checked before any suffix, so a directory named like "x.pdf" still gets this icon.
			image.setImageResource(R.drawable.folder);
		} else if (Utils.endsWithAny(filename, context.getResources()
				.getStringArray(R.array.image_suffix))) {
			// Suffix arrays are read from resources again at each test: image first, then video,
			// audio, office, pdf and html.
			image.setImageResource(R.drawable.image);
		} else if (Utils.endsWithAny(filename, context.getResources()
				.getStringArray(R.array.video_suffix))) {
			image.setImageResource(R.drawable.video);
		} else if (Utils.endsWithAny(filename, context.getResources()
				.getStringArray(R.array.audio_suffix))) {
			image.setImageResource(R.drawable.audio);
		} else if (Utils.endsWithAny(filename, context.getResources()
				.getStringArray(R.array.office_suffix))) {
			image.setImageResource(R.drawable.office);
		} else if (Utils.endsWithAny(filename, context.getResources()
				.getStringArray(R.array.pdf_suffix))) {
			image.setImageResource(R.drawable.pdf);
		} else if (Utils.endsWithAny(filename, context.getResources()
				.getStringArray(R.array.html_suffix))) {
			image.setImageResource(R.drawable.html);
		} else {
			image.setImageResource(R.drawable.unknown);
		}

		TextView text = (TextView) convertView
				.findViewById(R.id.file_item_label);
		text.setText((CharSequence) names.get(position));

		return convertView;
	}

}
