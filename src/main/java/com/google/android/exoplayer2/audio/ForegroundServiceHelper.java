package com.google.android.exoplayer2.audio;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Static helper that the music notification calls under this name.
 */
public final class ForegroundServiceHelper {

    private ForegroundServiceHelper() {
    }

    /** Puts the service in the foreground with the player's notification card, as media playback. */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static void startMediaPlayback(Service service, Notification notification) {
        service.startForeground(1602965165, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
