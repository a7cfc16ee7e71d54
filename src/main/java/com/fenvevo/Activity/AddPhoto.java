/*
 * Collects the photos for a note from two sources, the camera and the SD card picker. Every path
 * goes into allPaths in display order, and cameraPaths or sdPaths records where it came from.
 * After each add or delete, saveSelection writes all three lists to NoteSession, and the Gallery
 * is rebuilt with 100 by 100 thumbnails. ScanSdReceiver is registered in onCreate and unregistered
 * in onDestroy, and it is also passed to the media scanner for each new camera file. Selecting a
 * gallery item starts a PhotoThumbnailTask for that position.
 */
package com.fenvevo.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fenvevo.R;
import com.fenvevo.adapter.ThumbnailAdapter;
import com.fenvevo.data.NoteSession;
import com.fenvevo.util.AppConfig;
import com.fenvevo.util.FileUtil;
import com.fenvevo.util.Utils;

import java.io.File;
import java.util.ArrayList;

public class AddPhoto extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
        AdapterView.OnItemSelectedListener {
    private ImageView captureButton, pickButton, deleteButton;
    ImageView previewImage;
    private RelativeLayout galleryLayout;
    private Gallery gallery;
    private Intent captureIntent;
    /**
     * Request codes for startActivityForResult, told apart in onActivityResult.
     */
    private static final int CAPTURE_PHOTO = 50, PICK_PHOTO = 100;
    /**
     * Set just before the camera is launched and read back when the capture result arrives.
     */
    String capturePath;
    private ScanSdReceiver scanReceiver;
    private String fileName;
    /**
     * Paths of photos taken with the camera; deleting one of these also deletes its file from
     * disk.
     */
    private ArrayList cameraPaths;
    /**
     * Every photo path in gallery order; positions in the gallery index into this list.
     */
    ArrayList allPaths;
    /**
     * Paths picked from the SD card; deleting one only drops it from the lists and leaves the file
     * on disk.
     */
    private ArrayList sdPaths;
    PhotoThumbnailTask loadTask;
    Bitmap thumbnail;
    /**
     * The path that the delete button removes from the lists.
     */
    String selectedPath;
    /**
     * Media store id written by loadImageId and used as the key in deleteThumbnail.
     */
    int imageId;

    /**
     * Each list is joined by Utils.joinList into a single string before it is stored, and onCreate
     * splits these strings back with Utils.splitList.
     */
    void saveSelection() {
        NoteSession.getInstance().setSdPhotoPaths(Utils.joinList(sdPaths));
        NoteSession.getInstance().setPhotoPaths(Utils.joinList(allPaths));
        NoteSession.getInstance().setCameraPhotoPaths(Utils.joinList(cameraPaths));
    }

    // Removes the thumbnail file that the media store keeps for the image with id imageId.
    void deleteThumbnail() {
        Cursor cursor = managedQuery(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Thumbnails.IMAGE_ID + "=?",
                new String[] { String.valueOf(imageId) }, null);
        // When the image has no thumbnail row, nothing is deleted.
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            FileUtil.deleteFile(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA)));
        }
    }

    /**
     * Looks up the media store row whose DATA column equals imgPath and stores its _ID; a null
     * path or no matching row leaves imageId at its previous value.
     */
    public final void loadImageId(String imgPath) {
        Cursor cursor = null;
        if (imgPath != null) {
            cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.DATA + "=?",
                    new String[] { imgPath }, null);
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                imageId = cursor.getInt(cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("AddPhoto", " onActivityResult-----resultCode is" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            // The path is added to the lists before the scan starts, so the gallery shows it right
            // away.
            if (requestCode == CAPTURE_PHOTO) {
                cameraPaths.add(capturePath);
                allPaths.add(capturePath);
                // The media scanner scans the new file, so it enters the media store; scanReceiver
                // hears when it is done.
                MediaScannerConnection.scanFile(this, new String[] { capturePath }, null, scanReceiver);
            }

            if (requestCode == PICK_PHOTO) {
                String path = data.getStringExtra("sd_file_path");
                // A file with an unsupported suffix shows a toast and returns before the gallery
                // refresh and the save.
                if (Utils.endsWithAny(path, getResources().getStringArray(R.array.supported_picture_suffix))) {
                    sdPaths.add(path);
                    allPaths.add(path);
                } else {
                    Toast.makeText(this, R.string.addphoto_unsupported_picture_type, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // The adapter is rebuilt from allPaths and the last item is selected, so the newest
            // photo is shown; with 3 paths the selection is index 2.
            gallery.setAdapter(new ThumbnailAdapter(this, allPaths, 100, 100));
            galleryLayout.setVisibility(View.VISIBLE);
            gallery.setVisibility(View.VISIBLE);
            gallery.setSelection(allPaths.size() - 1);
            saveSelection();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_camera:
            // The capture file goes under AppConfig.photoDir, so the camera is not launched without
            // mounted storage.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(this, R.string.add_music_sdunavailable, Toast.LENGTH_LONG).show();
                break;
            }
            captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The current time in milliseconds gives each capture a new file name under photoDir.
            fileName = System.currentTimeMillis() + "";
            capturePath = AppConfig.photoDir + "/" + fileName + ".png";
            File out = new File(capturePath);
            // EXTRA_OUTPUT makes the camera write the full image to capturePath, and this activity
            // reads that same path back in onActivityResult.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
            try {
                // A device with no camera app raises ActivityNotFoundException, which shows a
                // toast here.
                startActivityForResult(captureIntent, CAPTURE_PHOTO);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, R.string.camera_unavailable, Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.btn_sdcard:
            Utils.openSdCardPicker(this, PICK_PHOTO);
            break;
        case R.id.btn_delete:

            // Camera photos are deleted from disk, while SD photos are only removed from sdPaths.
            if (cameraPaths.contains(selectedPath)) {
                cameraPaths.remove(selectedPath);
                FileUtil.deleteFile(selectedPath);
            }

            if (sdPaths.contains(selectedPath)) {
                sdPaths.remove(selectedPath);
            }
            // ArrayList.remove(Object) removes the first equal element and does nothing when the
            // path is absent.
            allPaths.remove(selectedPath);
            saveSelection();
            gallery.setAdapter(new ThumbnailAdapter(this, allPaths, 100, 100));
            // The gallery area is hidden once the last photo is removed.
            if (allPaths.size() == 0) {
                galleryLayout.setVisibility(View.INVISIBLE);
                gallery.setVisibility(View.INVISIBLE);
            }
            break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> gallery, View view, int position, long id) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addphoto);

        galleryLayout = (RelativeLayout) findViewById(R.id.layout_gallery);
        captureButton = (ImageView) findViewById(R.id.btn_camera);
        pickButton = (ImageView) findViewById(R.id.btn_sdcard);
        previewImage = (ImageView) findViewById(R.id.btn_confirm);
        deleteButton = (ImageView) findViewById(R.id.btn_delete);

        deleteButton.setOnClickListener(this);
        captureButton.setOnClickListener(this);
        pickButton.setOnClickListener(this);

        gallery = (Gallery) findViewById(R.id.gallery);
        gallery.setOnItemClickListener(this);
        gallery.setOnItemSelectedListener(this);

        cameraPaths = new ArrayList();
        allPaths = new ArrayList();
        sdPaths = new ArrayList();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        // Scanner-finished broadcasts carry a file URI, so the filter needs the file scheme to
        // match them.
        intentFilter.addDataScheme("file");
        scanReceiver = new ScanSdReceiver(this);
        registerReceiver(scanReceiver, intentFilter);

        // The lists are restored only when the all-paths string exists; a missing camera or SD
        // string leaves that list empty.
        if (AppConfig.isEditing) {
            String all = NoteSession.getInstance().getPhotoPaths();
            String sd = NoteSession.getInstance().getSdPhotoPaths();
            String cam = NoteSession.getInstance().getCameraPhotoPaths();
            if (all != null) {
                allPaths = Utils.splitList(all);
                if (cam != null) {
                    cameraPaths = Utils.splitList(cam);
                }
                if (sd != null) {
                    sdPaths = Utils.splitList(sd);
                }
                gallery.setAdapter(new ThumbnailAdapter(this, allPaths, 100, 100));
                galleryLayout.setVisibility(View.VISIBLE);
                gallery.setVisibility(View.VISIBLE);
                gallery.setSelection(allPaths.size() - 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(scanReceiver);
        // A thumbnail task that has not finished is cancelled so it stops when the activity is
        // destroyed.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
            loadTask = null;
        }
        super.onDestroy();

    }

    @Override
    public void onItemSelected(AdapterView<?> gallery, View view, int position, long id) {
        // Calls cancelDecoding on an unfinished task before a new task is started for the newly
        // selected position.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancelDecoding();
        }
        loadTask = (PhotoThumbnailTask) new PhotoThumbnailTask(this).execute(new Integer[] { position });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
