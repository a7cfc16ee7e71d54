package com.fenvevo.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScanSdReceiver extends BroadcastReceiver {
    final AddPhoto photo;

    public ScanSdReceiver(AddPhoto photo) {
        this.photo = photo;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only scanner-finished broadcasts start ScanDelayThread; any other action is ignored.
        if (Intent.ACTION_MEDIA_SCANNER_FINISHED.equals(intent.getAction())) {
            new ScanDelayThread(this).start();
        }
    }
}
