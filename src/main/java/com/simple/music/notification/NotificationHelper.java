/*
 * Builds and posts the media playback card for a Service. showNotification turns a MediaItem's
 * description and a playback state into a notification with previous, play-or-pause and next
 * buttons, each of which sends a media-button intent. The static foreground flag chooses the path:
 * the first call promotes the service to the foreground, and later calls repost the card through
 * NotificationManager with id 1602965165. decode turns the hex-encoded constants into strings;
 * they are used for the channel id, category, button titles and system service name.
 */
package com.simple.music.notification;

import com.simple.tools.R;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.media.session.MediaButtonReceiver;

import com.google.android.exoplayer2.audio.ForegroundServiceHelper;
import com.simple.tools.application.Application;

/**
 * The helper class to display notification cards.
 */
public final class NotificationHelper {

    /**
     * Decoded once when the class initializes and shared by every card this class builds.
     */
    private static final String CHANNEL_ID = decode("4f312f332335382832342626232b3c342f28383f24");

    static {
        decode("eb5f057e74005f5d16625b03");
    }

    public static NotificationHelper instance;
    /**
     * Starts false, and showNotification sets it to true after the first foreground start. Nothing
     * in this class clears it, so every later call takes the notify path.
     */
    public static boolean foreground = false;

    // 解码十六进制并逐字节异或的字符串
    public static String decode(String s) {
        try {
            // Each pair of lowercase hex digits becomes one byte, high digit first. Because length
            // rounds down, a trailing odd character is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "0123456789abcdef".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[index + 1]) | high);
            }
            // Decoding is a running XOR: the first byte is XORed with 2, and each later output
            // byte is the previous output byte XORed with the next input byte and the key 41. A
            // wrong input byte therefore changes every byte after it.
            byte key = (byte) 41;
            byte last = (byte) (bytes[0] ^ 2);
            bytes[0] = last;
            for (int i = 1; i < length; i++) {
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Creates the single instance lazily while holding the monitor of
     * MovieParseActionHelper.class, so concurrent first callers get one object. showNotification
     * is static, so the instance holds no state of its own.
     */
    public static NotificationHelper getInstance() {
        synchronized (MovieParseActionHelper.class) {
            if (instance == null) {
                instance = new NotificationHelper();
            }
        }
        return instance;
    }

    /**
     * The context is the service that gets promoted to the foreground, while the builder, the
     * pending intents and the channel use Application.instance.
     */
    public static void showNotification(Service context, MediaBrowserCompat.MediaItem mediaItem, int playState) {
        MediaDescriptionCompat description = mediaItem.getDescription();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(Application.instance, CHANNEL_ID)
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setLargeIcon(description.getIconBitmap())
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(Application.instance, PlaybackStateCompat.ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setCategory(decode("713f3e2d36232f"))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .addAction((new NotificationCompat.Action.Builder(
                        R.drawable.ic_skip_previous, decode("e6751b477511406619"),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(Application.instance, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                )).build());
        // Only STATE_PLAYING shows pause. Any other state, such as paused, stopped or buffering,
        // shows play, so the middle button offers the opposite of the current state.
        if (playState == PlaybackStateCompat.STATE_PLAYING) {
            builder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_pause, decode("e455314e4d34"), MediaButtonReceiver.buildMediaButtonPendingIntent(Application.instance, PlaybackStateCompat.ACTION_PAUSE)).build());
        } else {
            builder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_play, decode("e45d16625b03"), MediaButtonReceiver.buildMediaButtonPendingIntent(Application.instance, PlaybackStateCompat.ACTION_PLAY)).build());
        }
        // Actions are indexed in the order they are added: 0 previous, 1 play or pause, 2 next.
        // This is why the compact view lists 0, 1, 2.
        builder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_skip_next, decode("e6751a467511406619"),
                MediaButtonReceiver.buildMediaButtonPendingIntent(Application.instance, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)).build())
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().
                        setShowActionsInCompactView(0, 1, 2).
                        setShowCancelButton(true));
        Bitmap bitmap = description.getIconBitmap();
        // Without a cover bitmap, a platform media icon is used as the small icon.
        if (bitmap != null) {
            builder.setSmallIcon(IconCompat.createWithBitmap(bitmap));
        } else {
            builder.setSmallIcon(android.R.drawable.ic_media_play);
        }
        Notification notification = builder.build();
        // These are added to the flags the builder set; while these hold, the user cannot clear
        // the card.
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE | Notification.FLAG_NO_CLEAR;
        if (foreground) {
            ((NotificationManager) context.getSystemService(decode("6c2832342626232b3c342f28"))).notify(1602965165, notification);
        } else {
            // On Android 10 (Q) and later, the foreground start goes through
            // ForegroundServiceHelper.startMediaPlayback. Older versions call startForeground
            // directly with the same id that the notify path uses.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundServiceHelper.startMediaPlayback(context, notification);
            } else {
                context.startForeground(1602965165, notification);
            }
            // Set only after the start call returns, so if that call throws, the next call tries
            // the foreground start again.
            foreground = true;
        }
    }

}
