/*
 * Starts the VideoLiveWallpaper service on any broadcast it receives, without checking the
 * intent's action.
 */
package com.simple.tools.utils.videowallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootBroadcast extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, VideoLiveWallpaper.class);
        context.startService(service);
    }
}
