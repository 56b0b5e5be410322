package com.google.android.exoplayer2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * Static helpers that the code calls under these names: platform calls of newer API levels.
 */
public final class NewerApiCalls {

    private NewerApiCalls() {
    }

    /** Registers a receiver on API 33 and up, where the receiver's export flag must be given. */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel lowImportanceChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    /** Takes the tooltip off a tab's view, so that a long press is left to the caller's listener. */
    @RequiresApi(Build.VERSION_CODES.O)
    public static void clearTooltip(View view) {
        view.setTooltipText(null);
    }

    /** Seeks to the position in milliseconds, to the closest frame. */
    @RequiresApi(Build.VERSION_CODES.O)
    public static void seekToClosest(MediaPlayer player, long position) {
        player.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }
}
