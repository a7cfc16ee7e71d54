/*
 * Previews one background track. The pick button opens the SD card picker, and onActivityResult
 * checks the returned path's suffix, stores it in NoteSession and prepares the player. The play,
 * pause and stop buttons drive the MediaPlayer and post or remove progressUpdater on handler. The
 * seek bar is scaled to the track's length in milliseconds, so a drag maps straight to seekTo. In
 * editing mode, onCreate restores the stored path and prepares it the same way as a fresh pick.
 */
package com.fenvevo.Activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvevo.R;
import com.fenvevo.data.NoteSession;
import com.fenvevo.util.AlbumArtLoader;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.Utils;

import java.io.IOException;

/**
 * Picks one background track from storage, previews it on a looping MediaPlayer and keeps its path
 * in NoteSession.
 */
public class AddBgMusic extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private ImageView pickButton, playButton, pauseButton, stopButton, clearButton, albumArt;
    private RelativeLayout infoLayout;
    private LinearLayout controlsLayout;
    private TextView titleView, artistView, albumView;
    SeekBar seekBar;
    MediaPlayer player;
    /**
     * True while the user drags the seek bar; set in onStartTrackingTouch and cleared in
     * onStopTrackingTouch.
     */
    boolean isTracking = false;
    Handler handler;
    /**
     * Request code passed to the picker and matched in onActivityResult.
     */
    private static final int PICK_MUSIC = 0;
    /**
     * Path of the loaded track, used both as the player's data source and as the key for the media
     * store lookup.
     */
    private String trackPath;

    /**
     * Posted to handler when play starts and removed on pause, stop and onDestroy.
     */
    MusicProgressTicker progressUpdater;

    /**
     * Finds the media store row whose DATA column equals trackPath and fills the title, artist and
     * album views from it; a null cursor or no matching row returns early and leaves the views as
     * they were.
     */
    private void loadTrackInfo() {
        Cursor mCursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Audio.Media.DATA + "=?", new String[] { trackPath }, null);
        if (mCursor == null) {
            return;
        }
        if (!mCursor.moveToFirst()) {
            mCursor.close();
            return;
        }
        long id = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Audio.Media._ID));
        long albumId = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
        String album = mCursor.getString(mCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM));
        String artist = mCursor.getString(mCursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
        int titleIndex = mCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
        String title = mCursor.getString(titleIndex);
        mCursor.close();

        titleView.setText(title);
        artistView.setText(artist);
        albumView.setText(album);

        // Uses the bundled album_art drawable when no artwork bitmap comes back for the track.
        Bitmap bitmap = AlbumArtLoader.getArtwork(this, id, albumId);
        if (bitmap != null) {
            albumArt.setImageBitmap(bitmap);
            albumArt.getDrawable().setDither(true);
        } else {
            albumArt.setImageResource(R.drawable.album_art);
            albumArt.getDrawable().setDither(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            case PICK_MUSIC:
                // The picker returns the chosen file in the "sd_file_path" extra.
                trackPath = data.getStringExtra("sd_file_path");
                // Only a path ending in one of the supported_audio_suffix entries is stored and
                // loaded; any other path shows a toast and leaves the session and the player
                // untouched.
                if (Utils.endsWithAny(trackPath, getResources().getStringArray(R.array.supported_audio_suffix))) {
                    NoteSession.getInstance().setBgMusicPath(trackPath);

                    infoLayout.setVisibility(View.VISIBLE);
                    clearButton.setVisibility(View.VISIBLE);
                    controlsLayout.setVisibility(View.VISIBLE);
                    seekBar.setVisibility(View.VISIBLE);
                    try {
                        // reset returns the player to the idle state, which setDataSource needs
                        // when an earlier track was already loaded.
                        player.reset();
                        player.setDataSource(trackPath);
                        player.prepare();
                        player.setLooping(true);
                        // The duration is in milliseconds, so a 3-minute track gives a seek bar
                        // range of 0 to 180000, and a progress value can be passed to seekTo as it
                        // is.
                        seekBar.setMax(player.getDuration());
                        // Runs only after prepare succeeds; any of the caught exceptions skips it,
                        // but the track views stay visible.
                        loadTrackInfo();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(this, R.string.unsupported_audio_type, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_pick_music:
            Utils.openSdCardPicker(this, PICK_MUSIC);
            break;
        case R.id.btn_play:
            // The isPlaying guard stops a second tap from posting progressUpdater twice.
            if (!player.isPlaying()) {
                seekBar.setEnabled(true);
                player.start();
                handler.post(progressUpdater);
            }
            break;
        case R.id.btn_pause:
            if (player.isPlaying()) {
                seekBar.setEnabled(false);
                player.pause();
                handler.removeCallbacks(progressUpdater);
            }
            break;
        case R.id.btn_stop:
            // Only acts while playing; a stopped MediaPlayer has to be prepared again before start
            // can work, so it is prepared and rewound here so the play button works afterwards.
            if (player.isPlaying()) {
                try {
                    seekBar.setEnabled(false);
                    player.stop();
                    seekBar.setProgress(0);
                    player.prepare();
                    player.seekTo(0);
                    handler.removeCallbacks(progressUpdater);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            break;
        // Hides the track views and clears the stored path, so no background music stays in the
        // session.
        case R.id.btn_clear:
            infoLayout.setVisibility(View.INVISIBLE);
            clearButton.setVisibility(View.INVISIBLE);
            controlsLayout.setVisibility(View.INVISIBLE);
            seekBar.setVisibility(View.INVISIBLE);
            NoteSession.getInstance().setBgMusicPath(null);
            player.stop();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addbgmusic);

        titleView = (TextView) findViewById(R.id.text_title);
        artistView = (TextView) findViewById(R.id.text_artist);
        albumView = (TextView) findViewById(R.id.text_album);
        albumArt = (ImageView) findViewById(R.id.image_album_art);

        pickButton = (ImageView) findViewById(R.id.btn_pick_music);
        pickButton.setOnClickListener(this);

        playButton = (ImageView) findViewById(R.id.btn_play);
        playButton.setOnClickListener(this);
        pauseButton = (ImageView) findViewById(R.id.btn_pause);
        pauseButton.setOnClickListener(this);
        stopButton = (ImageView) findViewById(R.id.btn_stop);
        stopButton.setOnClickListener(this);
        clearButton = (ImageView) findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(this);

        infoLayout = (RelativeLayout) findViewById(R.id.layout_info);

        controlsLayout = (LinearLayout) findViewById(R.id.controls_layout);

        // The seek bar stays disabled until play is pressed, and pause and stop disable it again.
        player = new MediaPlayer();
        seekBar = (SeekBar) findViewById(R.id.seekbar_progress);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setEnabled(false);
        handler = new Handler();

        progressUpdater = new MusicProgressTicker(this);

        // When a note is being edited, its stored track is restored with the same setup steps as a
        // fresh pick in onActivityResult.
        if (AppConfig.isEditing) {
            String path = NoteSession.getInstance().getBgMusicPath();
            if (path != null) {
                trackPath = path;
                infoLayout.setVisibility(View.VISIBLE);
                clearButton.setVisibility(View.VISIBLE);
                controlsLayout.setVisibility(View.VISIBLE);
                seekBar.setVisibility(View.VISIBLE);
                try {
                    player.reset();
                    player.setDataSource(trackPath);
                    player.prepare();
                    player.setLooping(true);
                    seekBar.setMax(player.getDuration());
                    loadTrackInfo();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed before release so that no queued tick runs after the player is
        // released.
        handler.removeCallbacks(progressUpdater);
        player.release();
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isTracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress is in milliseconds because the seek bar's max is the track duration, so the
        // player jumps to exactly the chosen position.
        int progress = seekBar.getProgress();
        player.seekTo(progress);
        isTracking = false;
    }
}
