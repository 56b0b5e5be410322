/*
 * Checks the media notification builder against a do-nothing service, reading what it posted
 * through Robolectric's shadows. The static foreground flag is shared between calls and tests, so
 * each test sets it first. With the flag false, the first card is read back as the service's
 * foreground notification. Later cards are read from NotificationManager under id 1602965165.
 */
package com.simple.music.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    /**
     * Gives the helper a real Service instance to post through; nothing binds to it, so onBind
     * returns null.
     */
    public static class PlayerService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    @Test
    public void mediaCardOffersPauseWhilePlayingAndPlayWhilePaused() {
        Service service = Robolectric.buildService(PlayerService.class).create().get();
        MediaBrowserCompat.MediaItem song = new MediaBrowserCompat.MediaItem(
                new MediaDescriptionCompat.Builder().setMediaId("7").setTitle("Song").build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
        // Set explicitly because the flag is static and another test may have left it true.
        NotificationHelper.foreground = false;

        NotificationHelper.showNotification(service, song, PlaybackStateCompat.STATE_PLAYING);
        Notification playing = shadowOf(service).getLastForegroundNotification();
        // The paused card is read from NotificationManager by its id rather than from the
        // foreground record.
        NotificationHelper.showNotification(service, song, PlaybackStateCompat.STATE_PAUSED);
        Notification paused = shadowOf(service.getSystemService(android.app.NotificationManager.class)).getNotification(1602965165);

        assertEquals("Song", playing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The card carries three actions; the middle one's icon resource id must differ between
        // states, 2131165420 while playing and 2131165421 while paused.
        assertEquals(3, playing.actions.length);
        assertEquals(2131165420, playing.actions[1].getIcon().getResId());
        assertEquals(2131165421, paused.actions[1].getIcon().getResId());
    }

    @Test
    public void updatedCardOfASongWithoutCoverHasASmallIconAndAlertsOnce() {
        Service service = Robolectric.buildService(PlayerService.class).create().get();
        MediaBrowserCompat.MediaItem song = new MediaBrowserCompat.MediaItem(
                new MediaDescriptionCompat.Builder().setMediaId("8").setTitle("Other").build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
        // With foreground already true, the card is an update, which is why the result is read
        // from the manager by id.
        NotificationHelper.foreground = true;

        NotificationHelper.showNotification(service, song, PlaybackStateCompat.STATE_PLAYING);
        Notification card = shadowOf(service.getSystemService(android.app.NotificationManager.class)).getNotification(1602965165);

        assertNotNull(card.getSmallIcon());
        // FLAG_ONLY_ALERT_ONCE keeps repeated updates of the same card from sounding or vibrating
        // again.
        assertTrue((card.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
    }
}
