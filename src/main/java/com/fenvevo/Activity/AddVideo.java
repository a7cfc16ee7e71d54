/*
 * Lets the user attach one video to a note, either by recording it with the camera app or by
 * picking a file, and shows a thumbnail with play and remove buttons. updateVideoRecord stores the
 * path in NoteSession, as the video path for a recording and as the local video path for a picked
 * file. A recording's result waits in captureResult while the media scanner scans the target path.
 * importCapturedVideo is the static step that copies such a result into place, loads its thumbnail
 * and reports to AddVideoHandler with message 0 or 2. A receiver for scanner broadcasts lives from
 * onCreate to onDestroy.
 */
package com.fenvevo.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvevo.R;
import com.fenvevo.data.NoteSession;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.FileUtil;
import com.fenvevo.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AddVideo extends Activity implements View.OnClickListener {
	
    /**
     * The preview area and deleteButton become visible once a video is attached and are hidden by
     * removeBtn.
     */
    RelativeLayout previewLayout;
    private ImageView galleryButton;
    private ImageView captureButton;
    private ImageView previewImage;
    ImageView deleteButton;
    private Animation clickAnimation;
    private View progressView;
    ProgressDialog progressDialog;
    AddVideoHandler handler;
    /**
     * Path of the note's video: the camera target built in onClick, the picked file, or the stored
     * path in edit mode. Play and preview open this file.
     */
    String videoPath;
    private String fileBaseName;
    /**
     * Set by getVideoThumbnail; it is null when MediaStore has no row for the path.
     */
    Bitmap thumbnail;
    Intent captureResult;
    ImageView playButton;
    /**
     * Request code for camera capture; the file picker uses the literal 1.
     */
    private static int REQUEST_VIDEO = 0;
    private MediaScanReceiver mediaReceiver;
    
    /**
     * Looks the path up in MediaStore's external video table to get its _ID, then returns that
     * video's micro thumbnail, or null when no row matches.
     */
    final Bitmap getVideoThumbnail(ContentResolver cr, String videoPath, boolean captured){
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        // RGB_565 without dithering uses two bytes per pixel for the thumbnail.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        String where = MediaStore.Video.Media.DATA + " = ?";
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,new String[] { MediaStore.Video.Media._ID }, where, new String[] { String.valueOf(videoPath) }, null);
        if (cursor == null || cursor.getCount() == 0){
            if (cursor != null) cursor.close();
            return null;
        }
        cursor.moveToFirst();
        String videoId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
        // For a recording, any thumbnail file already stored for that video id is deleted before a
        // new one is fetched.
        if (captured) {
            // managedQuery hands the cursor's lifetime to the activity, so it is not closed here.
            Cursor thumbCursor = managedQuery(
            				MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, 
                            null,
                            MediaStore.Video.Thumbnails.VIDEO_ID + "=?",
                            new String[] { String.valueOf(videoId) }, 
                            null
            				);
            if (thumbCursor.getCount() != 0) {
                thumbCursor.moveToFirst();
                String thumbPath = thumbCursor.getString(thumbCursor.getColumnIndexOrThrow(MediaStore.Video.Thumbnails.DATA));
                FileUtil.deleteFile(thumbPath);
            }
        }
        cursor.close();
        if (videoId != null) {
            long videoid = Long.parseLong(videoId);
            bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, videoid, MediaStore.Video.Thumbnails.MICRO_KIND,options);
        }
        return bitmap;
    }

    // Copies the captured video to videoPath if it is not there yet, then loads its thumbnail.
    static void importCapturedVideo(AddVideo video, Intent intent) {
        // A null intent does nothing, and the handler gets no message.
        if (intent != null) {
            File file = new File(video.videoPath);
            // When the camera already wrote to videoPath the copy is skipped; otherwise the
            // recorded stream is copied there from the result URI.
            if (!file.exists()) {
                try {
                    InputStream input = video.getContentResolver().openAssetFileDescriptor(intent.getData(), "r")
                            .createInputStream();
                    OutputStream output = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = input.read(buffer);
                        // read returns -1 at end of stream, which ends the copy and closes both
                        // streams.
                        if (read <= 0) {
                            input.close();
                            output.close();
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed copy leaves no partial file, keeps the camera's recording and
                    // records nothing; message 2 tells the user.
                    file.delete();
                    video.handler.sendEmptyMessage(2);
                    return;
                }
            }
            Uri data = intent.getData();
            // With no result URI, message 2 is sent even if the file was already in place.
            if (data == null) {
                video.handler.sendEmptyMessage(2);
            } else {
                Cursor cursor = video.getContentResolver().query(data, null, null, null, null);
                if (cursor != null && cursor.moveToNext()) {
                    // The DATA column gives the camera's own file path for the recording.
                    String capturedPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    // The thumbnail must be taken while the camera's file still exists, because it
                    // is deleted on the next line and only the copy at videoPath remains.
                    video.thumbnail = video.getVideoThumbnail(video.getContentResolver(), capturedPath, true);
                    FileUtil.deleteFile(capturedPath);
                    video.updateVideoRecord(true);
                }
                if (cursor != null) cursor.close();
                // Message 0 is sent even when the query returned no row and nothing was recorded.
                video.handler.sendEmptyMessage(0);
            }
        }
    }
 
    /**
     * Both branches store videoPath itself as the thumbnail value; only the captured flag decides
     * which path setter is used.
     */
    final void updateVideoRecord(boolean captured){
        if (captured){
            NoteSession.getInstance().setVideoPath(videoPath);
            NoteSession.getInstance().setVideoThumb(videoPath);
        }
        else {
            NoteSession.getInstance().setLocalVideoPath(videoPath);
            NoteSession.getInstance().setVideoThumb(videoPath);
        }
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Cancelled or failed results do nothing at all.
		if(resultCode == RESULT_OK) {
			// The dialog is shown before its content is set, so progressView replaces the default
			// progress view and is then sized from the two dimensions.
			progressDialog.show();
            ((TextView) progressView.findViewById(R.id.loadingTxt)).setText(R.string.loading_tip);
            progressDialog.setContentView(progressView);
            progressDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.progress_dialog_width), getResources()
                    .getDimensionPixelSize(R.dimen.progress_dialog_height));
            if (requestCode == REQUEST_VIDEO) {
                captureResult = data;
                // The capture result waits in captureResult while the media scanner scans the
                // note's video file; mediaReceiver hears when that scan, or a scan of the
                // storage, is done.
                MediaScannerConnection.scanFile(this, new String[] { videoPath }, null, mediaReceiver);
            }
            // A picker result carries the chosen path in the "sd_file_path" extra; it is accepted
            // only if it ends with one of the validVideoSuffix entries.
            if (requestCode == 1) {
                String sdVideoPath = data.getStringExtra("sd_file_path");
                if (Utils.endsWithAny(sdVideoPath,getResources().getStringArray(R.array.validVideoSuffix))) {
                    thumbnail=getVideoThumbnail(getContentResolver(),sdVideoPath,false);
                    videoPath = sdVideoPath;
                    updateVideoRecord(false);
                    handler.sendEmptyMessage(0);
                } 
                else {
                    // A rejected file closes the progress dialog here, since no handler message
                    // follows.
                    progressDialog.dismiss();
                    Toast.makeText(this, R.string.invalid_video, Toast.LENGTH_SHORT).show();
                }
            }
        }
	}
	
	@Override
	public void onClick(View view){
		switch (view.getId()){
        case R.id.videoGalleryBtn:
            galleryButton.startAnimation(clickAnimation);
            Utils.openSdCardPicker(this, 1);
            break;
        case R.id.videoCaptureBtn:
            String state = Environment.getExternalStorageState();
            // Recording needs mounted external storage; otherwise only a toast is shown.
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(this, R.string.sdcard_not_exist, Toast.LENGTH_LONG).show();
            }
            else {
                try {
                    fileBaseName = System.currentTimeMillis() + "";
                    // The video folder defaults once to the session storage path; each recording
                    // gets a timestamp name with ".3gp".
                    if (AppConfig.videoDir == null) AppConfig.videoDir = NoteSession.getInstance().getStoragePath();
                    videoPath = AppConfig.videoDir + "/" + fileBaseName + ".3gp";
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // EXTRA_VIDEO_QUALITY 0 asks the camera for low quality.
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, videoPath);
                    startActivityForResult(intent, REQUEST_VIDEO);
                } 
                catch (ActivityNotFoundException e) {
                    Toast.makeText(this, R.string.model_not_funtional, Toast.LENGTH_SHORT).show();
                }
            }
            break;
        case R.id.playBtn:
        case R.id.preview:
            previewImage.startAnimation(clickAnimation);
            playButton.startAnimation(clickAnimation);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The viewer is always asked for the "video/mp4" type, whatever the file's suffix.
            intent.setDataAndType(Uri.fromFile(new File(videoPath)), "video/mp4");
            startActivity(intent);
            break;
        case R.id.removeBtn:
            // Clears all three video values in NoteSession and hides the preview; the videoPath
            // field keeps its value.
            previewLayout.setVisibility(View.INVISIBLE);
            deleteButton.setVisibility(View.INVISIBLE);
            NoteSession.getInstance().setVideoPath(null);
            NoteSession.getInstance().setLocalVideoPath(null);
            NoteSession.getInstance().setVideoThumb(null);
            break;
        default:
            break;
        	}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
        setContentView(R.layout.new_video);
        progressView = LayoutInflater.from(this).inflate(R.layout.progress, null);
        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_action);
        previewLayout = (RelativeLayout) findViewById(R.id.previewLayout);
        galleryButton = (ImageView) findViewById(R.id.videoGalleryBtn);
        galleryButton.setOnClickListener(this);
        previewImage = (ImageView) findViewById(R.id.preview);
        previewImage.setOnClickListener(this);
        captureButton = (ImageView) findViewById(R.id.videoCaptureBtn);
        captureButton.setOnClickListener(this);
        deleteButton = (ImageView) findViewById(R.id.removeBtn);
        deleteButton.setOnClickListener(this);
        playButton = (ImageView) findViewById(R.id.playBtn);
        playButton.setOnClickListener(this);
        progressDialog=new ProgressDialog(this);
        progressDialog.setCancelable(false);
        handler = new AddVideoHandler(this);  
        // Scanner broadcasts carry file: URIs, so the "file" scheme is needed for the filter to
        // match.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_STARTED);
        filter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        filter.addDataScheme("file");
        mediaReceiver = new MediaScanReceiver(this);
        registerReceiver(mediaReceiver, filter);
        if (AppConfig.isEditing){
            // Edit mode restores the note's video from getVideoPath. The field is set so play and
            // preview open the same file.
            String videoPath = NoteSession.getInstance().getVideoPath();
            if (videoPath != null){
            	previewLayout.setVisibility(View.VISIBLE);
            	deleteButton.setVisibility(View.VISIBLE);
            	// The thumbnail is built from the file itself and shown on playButton.
            	Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath,MediaStore.Video.Thumbnails.MICRO_KIND);
            	playButton.setImageBitmap(bitmap);
            	this.videoPath = videoPath;
            }
        }
	}
	
	@Override
	protected void onDestroy(){
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(mediaReceiver);
		super.onDestroy();
    }

}
