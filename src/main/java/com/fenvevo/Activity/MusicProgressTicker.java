/*
 * Keeps the AddBgMusic seek bar at the player's position by reposting progressUpdater every 100
 * ms, skipping the update while isTracking is set.
 */
package com.fenvevo.Activity;

final class MusicProgressTicker implements Runnable {
	MusicProgressTicker(AddBgMusic addbgmusic) {
		this.addBgMusic = addbgmusic;
	}

	@Override
	public final void run() {
		if (!addBgMusic.isTracking)
			addBgMusic.seekBar.setProgress(addBgMusic.player.getCurrentPosition());
		addBgMusic.handler.postDelayed(addBgMusic.progressUpdater, 100L);
	}

	final AddBgMusic addBgMusic;
}
