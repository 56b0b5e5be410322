/*
 * Follows the playback service from one queued song to playing, and from that song's end to
 * paused. playOneSong builds the service, puts one item at index 0 of PlayerController's singleton
 * queue and calls play. It then gives the player a data source that Robolectric's
 * ShadowMediaPlayer knows, as the detail request would. Idling the main looper afterwards lets the
 * player's prepared and completion callbacks reach the service.
 */
package com.simple.music.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MediaServiceTest {

    private MediaService playOneSong() throws Exception {
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        // The queue and index live on the singleton, so a fresh list is set before play reads
        // them.
        PlayerController.getInstance().queue = new ArrayList<>();
        PlayerController.getInstance().queue.add(new MediaBrowserCompat.MediaItem(
                new MediaDescriptionCompat.Builder().setMediaId("7").setTitle("Song").build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        PlayerController.getInstance().index = 0;

        service.play();
        // play on its own leaves the state at CONNECTING, because no source has been prepared yet.
        assertEquals(PlaybackStateCompat.STATE_CONNECTING, MediaService.getState(service).getState());

        // The play URL the detail request finds goes to the player (what DetailTask kind 2 does).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/music/song.mp3"), new ShadowMediaPlayer.MediaInfo(180000, 0));
        MediaService.getPlayer().setDataSource("/music/song.mp3");
        MediaService.getPlayer().prepareAsync();
        // Once prepared, PreparedListener sets the song's metadata, starts it and shows its notification.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return service;
    }

    @Test
    public void playsTheQueuedSongAndShowsItPlaying() throws Exception {
        MediaService service = playOneSong();
        assertTrue(MediaService.getPlayer().isPlaying());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, MediaService.getState(service).getState());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
    }

    @Test
    public void theLastSongEndingLeavesThePlayerPaused() throws Exception {
        MediaService service = playOneSong();
        // Four minutes of looper time pass the 180000 ms track, so the completion callback runs,
        // and with one queued song the state must end at PAUSED.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(4));
        assertEquals(PlaybackStateCompat.STATE_PAUSED, MediaService.getState(service).getState());
    }
}
