/*
 * Keeps the note's text file in step with the editor. Each change is saved while external storage
 * is mounted, and once the saved file reads back empty it is deleted. TextWatcher calls
 * onTextChanged before afterTextChanged, so the check reads the file just written.
 */
package com.fenvevo.Activity;

import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;

import com.fenvevo.data.NoteSession;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.Utils;

import java.io.File;

/**
 * Sdcard监听器
 */
final class AddTxtSdCardWatcher implements TextWatcher {
	/**
	 * 文字输入实例
	 */
	final AddTxt txt;

	/**
	 * Sdcard监听器构造函数
	 * @param txt 文字输入实例
	 */
	AddTxtSdCardWatcher(AddTxt txt) {
		this.txt = txt;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		String str = Utils.readFileText(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir + "/" + this.txt.fileName);
		if ((str.equals("")) || (str == null) || (str.length() == 0)) {
			new File(AppConfig.sdRootPath + "/MediaNote/" + AppConfig.noteDir + "/"
					+ this.txt.fileName).delete();
			// Clearing the path keeps NoteSession from pointing at the file just deleted.
			NoteSession.getInstance().setFilePath(null);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s,
			int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s,
			int start, int before, int count) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// saveNoteText runs only while the external storage is mounted.
			AddTxt.saveNoteText(txt);
		}
	}
}
