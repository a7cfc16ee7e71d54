/*
 * Plays one track at a time through a single static MediaPlayer, which the static isPlaying, pause
 * and resume calls share with the running service. Each start command carrying "bg_music_url"
 * releases the old player and starts the new track looping, and onDestroy releases it.
 */
package com.fenvevo.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays a note's background track ("bg_music_url") in a loop while the note is shown; it stops
 * with the service.
 */
public class BgMusicService extends Service {
	private static MediaPlayer player;

	public static boolean isPlaying() {
		return player != null && player.isPlaying();
	}

	public static void pause() {
		if (isPlaying()) {
			player.pause();
		}
	}

	public static void resume(Context context) {
		// Only a player that exists and is paused is started again.
		if (player != null && !player.isPlaying()) {
			player.start();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A restart with no intent or no URL leaves the current player as it is.
		String url = intent == null ? null : intent.getStringExtra("bg_music_url");
		if (url != null) {
			release();
			player = new MediaPlayer();
			try {
				player.setDataSource(url);
				// prepare is synchronous, so start runs only once the source is ready.
				player.prepare();
				player.setLooping(true);
				player.start();
			} catch (Exception e) {
				// After a failed source the player stays assigned but never started, so isPlaying
				// reports false.
				e.printStackTrace();
			}
		}
		// START_NOT_STICKY means the system does not restart the service on its own after killing
		// it.
		return START_NOT_STICKY;
	}

	private static void release() {
		if (player != null) {
			player.release();
			player = null;
		}
	}

	@Override
	public void onDestroy() {
		release();
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
