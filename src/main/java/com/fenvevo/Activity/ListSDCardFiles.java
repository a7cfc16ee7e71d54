/*
 * Browses the file system from AppConfig.sdRootPath and returns a picked file to the caller.
 * loadDirectory rebuilds two parallel lists of names and paths and hands them to a
 * FileListAdapter. A click on a folder loads that folder. A click on a file sets RESULT_OK with
 * the path in the "sd_file_path" extra and finishes.
 */
package com.fenvevo.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvevo.R;
import com.fenvevo.adapter.FileListAdapter;
import com.fenvevo.util.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ListSDCardFiles extends Activity implements OnItemClickListener {
	private TextView pathText;
	private ListView fileList;

	/**
	 * itemNames and itemPaths stay parallel: row i of the list shows itemNames[i], and a click on
	 * it opens itemPaths[i].
	 */
	private List itemNames = null;
	private List itemPaths = null;
	private List fileNames = null;
	private List filePaths = null;

	/**
	 * Read once, when the instance is created, so a later change to AppConfig.sdRootPath does not
	 * affect this screen.
	 */
	private String rootPath = AppConfig.sdRootPath;

	private void loadDirectory(String path) {
		try {
			pathText.setText(getString(R.string.current_path) + ": " + path);

			itemNames = new ArrayList();
			itemPaths = new ArrayList();
			fileNames = new ArrayList();
			filePaths = new ArrayList();
			File currentDir = new File(path);
			File[] files = currentDir.listFiles();
			// Below the root, two navigation rows come first: one back to the root and one to the
			// parent. For example, at /mnt/sdcard/MediaNote/a the first two paths are /mnt/sdcard
			// and /mnt/sdcard/MediaNote.
			if (!path.equals(rootPath)) {
				itemNames.add(getString(R.string.product_sd));
				itemPaths.add(rootPath);
				itemNames.add(getString(R.string.product_prent));
				itemPaths.add(currentDir.getParent());
			}

			// listFiles returns null when the path is not a readable directory, and then only the
			// navigation rows are listed.
			if (files != null) {
				for (File file : files) {
					if (file.isDirectory()) {
						itemNames.add(file.getName());
						itemPaths.add(file.getPath());
					} else {
						fileNames.add(file.getName());
						filePaths.add(file.getPath());
					}
				}
				// Folders come before files, and each group keeps the listFiles order.
				itemNames.addAll(fileNames);
				itemPaths.addAll(filePaths);
			}

			FileListAdapter fileListAdapter = new FileListAdapter(itemNames, itemPaths, this);
			fileList.setAdapter(fileListAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sdcard_list);

		pathText = (TextView) findViewById(R.id.path);
		fileList = (ListView) findViewById(R.id.list);

		loadDirectory(rootPath);

		fileList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes itemPaths as built by the last loadDirectory call, navigation rows
		// included.
		String selectedFilePath = (String) itemPaths.get(position);

		File checkFile = new File(selectedFilePath);
		if (checkFile.isDirectory()) {
			loadDirectory(selectedFilePath);
		} else {
			// Only the "sd_file_path" extra matters to the caller; the result goes back to the
			// activity that started this one.
			Intent data = new Intent(this, AddPhoto.class);
			data.putExtra("sd_file_path", (String) itemPaths.get(position));
			setResult(RESULT_OK, data);
			finish();
		}
	}
}
