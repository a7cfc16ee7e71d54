/*
 * Forwards two media scanner signals, a scanner-finished broadcast and a single-file scan
 * callback, by starting a new ScanDelayThread built with this receiver, which keeps the AddPhoto
 * it was given.
 */
package com.fenvevo.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class ScanSdReceiver extends BroadcastReceiver implements MediaScannerConnection.OnScanCompletedListener {
    final AddPhoto photo;

    public ScanSdReceiver(AddPhoto photo) {
        this.photo = photo;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (Intent.ACTION_MEDIA_SCANNER_FINISHED.equals(intent.getAction())) {
            new ScanDelayThread(this).start();
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // A scan of the captured file starts ScanDelayThread as a finished scan does.
        new ScanDelayThread(this).start();
    }
}
