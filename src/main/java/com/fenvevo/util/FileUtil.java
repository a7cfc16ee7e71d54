/*
 * Deletes, reads and writes files with java.io, and deletes whole folder trees by recursion.
 */
package com.fenvevo.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers for the note folders on the SD card.
 */
public final class FileUtil {

	/* deletes a file, or a folder with everything in it */
	public static void delete(String path) {
		if (path != null) {
			deleteTree(new File(path));
		}
	}

	/**
	 * Works depth-first, removing children before their parent because a folder must be empty
	 * before it can be deleted. listFiles gives null for a plain file, which ends the recursion,
	 * and failed deletes are ignored.
	 */
	private static void deleteTree(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		file.delete();
	}

	public static void deleteFile(String path) {
		if (path != null) {
			new File(path).delete();
		}
	}

	public static byte[] readBytes(File file) throws IOException {
		byte[] bytes = new byte[(int) file.length()];
		FileInputStream in = new FileInputStream(file);
		try {
			int read = 0;
			// A single read may return fewer bytes than asked for, so the loop continues until the
			// array is full or the stream ends.
			while (read < bytes.length) {
				int n = in.read(bytes, read, bytes.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
		} finally {
			in.close();
		}
		return bytes;
	}

	public static void writeBytes(byte[] bytes, String path) throws IOException {
		FileOutputStream out = new FileOutputStream(path);
		try {
			out.write(bytes);
		} finally {
			out.close();
		}
	}
}
