/*
 * Opens a track's album art through the content resolver and decodes it into a bitmap. It returns
 * null when there is no stream, when reading fails, or when the data is not an image.
 */
package com.fenvevo.util;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Reads a track's album art from the media store.
 */
public final class AlbumArtLoader {
	private static final Uri ALBUM_ART = Uri.parse("content://media/external/audio/albumart");

	/* the album's art, or null when the media store has none */
	public static Bitmap getArtwork(Context context, long songId, long albumId) {
		// a track without an album keeps its art under its own id
		Uri uri = albumId < 0 ? Uri.parse("content://media/external/audio/media/" + songId + "/albumart")
				: ContentUris.withAppendedId(ALBUM_ART, albumId);
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				// The stream is closed in finally, so it is released even when decoding throws.
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
