/*
 * Playback is driven by the session callbacks and by direct calls. Each change rebuilds the
 * PlaybackStateCompat in setPlayState so that bound controllers see it. The queue and the current
 * index live in the PlayerController singleton; the service only remembers which queue and index
 * the player was loaded with, so that play() can tell a resume from a new song. Loading a new song
 * resets the player, clears the cover and metadata, and publishes CONNECTING before the info
 * request goes out. onCreate must run first, because it builds the session, the player and the
 * first state that the other methods read.
 */
package com.simple.music.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import httprequest.HttpRequest;

/**
 * The music player service. It plays PlayerController's queue with one MediaPlayer and publishes
 * the playback state and the song's metadata through its MediaSession, whose commands come from
 * the song lists, the player bar and the notification. For each song it requests the song's info;
 * PlayUrlCallback reads the info, lyrics and cover and requests the play URL, and PreparedListener
 * starts the song and shows the notification through NotificationHelper.
 */
public class MediaService extends MediaBrowserServiceCompat {

    /**
     * Advertised in every state, so controllers and the notification always offer these commands.
     */
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO
            | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;

    /**
     * Static so getPlayer can reach it without the service instance; it is created in onCreate and
     * released in onDestroy.
     */
    private static MediaPlayer mediaPlayer;

    private MediaSessionCompat session;
    private PlaybackStateCompat state;
    /**
     * Set and read by other classes through the static accessors; both start empty.
     */
    private HashMap<String, Object> info = new HashMap<>();
    private StringBuilder builder = new StringBuilder();
    /**
     * The current song's cover; play() clears it for each new song so an old cover is never
     * reapplied.
     */
    private Bitmap bitmap;
    // The queue and index of the song the player holds, so that play() resumes it after a pause.
    private ArrayList<MediaBrowserCompat.MediaItem> loadedQueue;
    private int loadedIndex;

    private final MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            play();
        }

        @Override
        public void onPause() {
            pause();
        }

        @Override
        public void onSkipToNext() {
            next();
        }

        @Override
        public void onSkipToPrevious() {
            prev();
        }

        @Override
        public void onStop() {
            stop();
        }

        @Override
        public void onSeekTo(long pos) {
            // Republishes the same state code so the new position and its timestamp reach the
            // clients. Paused at 30000 and seeking to 90000 gives PAUSED at 90000.
            mediaPlayer.seekTo((int) pos);
            setPlayState(state.getState());
        }
    };

    public static MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    public static void setInfo(MediaService service, HashMap info) {
        service.info = info;
    }

    public static HashMap getParams(MediaService service) {
        return service.info;
    }

    public static void setBuilder(MediaService service, StringBuilder builder) {
        service.builder = builder;
    }

    public static StringBuilder getBuilder(MediaService service) {
        return service.builder;
    }

    /**
     * The service argument is unused; the item comes from the singleton's queue at its index.
     */
    public static MediaBrowserCompat.MediaItem getCurrentItem(MediaService service) {
        PlayerController controller = PlayerController.getInstance();
        return controller.queue.get(controller.index);
    }

    public static PlaybackStateCompat getState(MediaService service) {
        return service.state;
    }

    /**
     * The song has started: the session shows it playing, with the cover if it has loaded, and the
     * notification built next shows the same.
     */
    public static void updateNotification(MediaService service) {
        // setBitmap keeps a cover that arrives while the metadata is still null; calling it again
        // here attaches that cover now.
        if (service.bitmap != null) {
            setBitmap(service, service.bitmap);
        }
        service.setPlayState(PlaybackStateCompat.STATE_PLAYING);
    }

    /** The cover has loaded: it goes into the song's metadata and queue item once the song is set. */
    public static void setBitmap(MediaService service, Bitmap bitmap) {
        service.bitmap = bitmap;
        // The metadata is null while a new song loads, because play() clears it; in that case only
        // the bitmap is stored.
        MediaMetadataCompat metadata = service.session.getController().getMetadata();
        if (metadata != null) {
            // Copies the existing metadata and adds the cover as album art.
            metadata = new MediaMetadataCompat.Builder(metadata).putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap).build();
            service.session.setMetadata(metadata);
            PlayerController controller = PlayerController.getInstance();
            // Replaces the queue item so getCurrentItem, and the notification built from it, carry
            // the cover.
            controller.queue.set(controller.index, new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
            // Only a playing song's notification is refreshed here; the other states are refreshed
            // by their own transitions.
            if (service.state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                NotificationHelper.showNotification(service, getCurrentItem(service), PlaybackStateCompat.STATE_PLAYING);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, MediaService.class.getSimpleName());
        session.setCallback(callback);
        session.setActive(true);
        // Passing the token lets MediaBrowserCompat clients build a controller in onConnected.
        setSessionToken(session.getSessionToken());
        // Publishes the session for the song lists; onDestroy clears it again.
        MovieParseActionHelper.getHelper().session = session;
        // A new service is not in the foreground yet: the first notification puts it there.
        NotificationHelper.foreground = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        // Completion advances the queue; at its end, next() turns the state to paused.
        mediaPlayer.setOnCompletionListener(mp -> next());
        // Gives state a value, so the methods that read state.getState() never see null after
        // onCreate.
        setPlayState(PlaybackStateCompat.STATE_NONE);
    }

    /** Plays queue[index]: resumes it when it is the paused song, else requests it afresh. */
    public void play() {
        PlayerController controller = PlayerController.getInstance();
        // With an empty queue there is nothing to play.
        if (controller.queue.isEmpty()) {
            return;
        }
        // Resumes only when paused on the same queue object at the same index. For example, if
        // paused at index 2 with loadedIndex 2, the player simply starts again. After next() moves
        // to index 3, or after a new queue list is set, the song is loaded afresh.
        if (state.getState() == PlaybackStateCompat.STATE_PAUSED && controller.queue == loadedQueue && controller.index == loadedIndex) {
            mediaPlayer.start();
            setPlayState(PlaybackStateCompat.STATE_PLAYING);
            NotificationHelper.showNotification(this, getCurrentItem(this), PlaybackStateCompat.STATE_PLAYING);
            return;
        }
        loadedQueue = controller.queue;
        loadedIndex = controller.index;
        // Started as well as bound, so that playback goes on when the player screen closes.
        startService(new Intent(this, MediaService.class));
        // Returns the player to idle so it can take a new data source; any current playback stops.
        mediaPlayer.reset();
        // Clears the cover and metadata so the old song's details are not shown;
        // MusicSearchActivity ignores null metadata and keeps its last title.
        bitmap = null;
        session.setMetadata(null);
        // Stays CONNECTING until the request chain starts playback; pause() does nothing in this
        // state.
        setPlayState(PlaybackStateCompat.STATE_CONNECTING);
        MediaBrowserCompat.MediaItem item = getCurrentItem(this);
        HttpRequest request = new HttpRequest();
        // The request URL ends with the item's media id.
        request.url = stringDecrypt("", 16) + item.getDescription().getMediaId();
        request.addHeader(stringDecrypt("", 16), WebSettings.getDefaultUserAgent(this));
        // Asynchronous; PlayUrlCallback continues the chain when the response arrives.
        request.build().enqueue(new PlayUrlCallback(this, item));
    }

    public void pause() {
        // Acts only while audio is actually playing, so it does nothing during loading or when
        // already paused.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setPlayState(PlaybackStateCompat.STATE_PAUSED);
            NotificationHelper.showNotification(this, getCurrentItem(this), PlaybackStateCompat.STATE_PAUSED);
        }
    }

    public void next() {
        PlayerController controller = PlayerController.getInstance();
        // With queue size 5, index 3 moves to 4 and plays; at index 4 the else branch runs.
        if (controller.index + 1 < controller.queue.size()) {
            controller.index++;
            play();
        } else if (state.getState() == PlaybackStateCompat.STATE_PLAYING && !mediaPlayer.isPlaying()) {
            setPlayState(PlaybackStateCompat.STATE_PAUSED);
            NotificationHelper.showNotification(this, getCurrentItem(this), PlaybackStateCompat.STATE_PAUSED);
        }
    }

    public void prev() {
        PlayerController controller = PlayerController.getInstance();
        // At the first song, prev does nothing.
        if (controller.index > 0) {
            controller.index--;
            play();
        }
    }

    public void stop() {
        mediaPlayer.reset();
        setPlayState(PlaybackStateCompat.STATE_STOPPED);
        NotificationHelper.foreground = false;
        // Removes the notification and ends the started state; the service stays alive while
        // clients remain bound.
        stopForeground(true);
        stopSelf();
    }

    private void setPlayState(int playState) {
        state = new PlaybackStateCompat.Builder().setActions(ACTIONS)
                .setState(playState, mediaPlayer.getCurrentPosition(), 1F, SystemClock.elapsedRealtime()).build();
        session.setPlaybackState(state);
    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        session.release();
        // Clears the published session so the song lists no longer reach a released one.
        MovieParseActionHelper.getHelper().session = null;
        super.onDestroy();
    }

    @Override
    @Nullable
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Returns a root for every caller, so any client may connect.
        return new BrowserRoot(stringDecrypt("", 16), null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // There are no browsable children; clients use the service only for its session.
        result.sendResult(null);
    }

    public static String stringDecrypt(String info, int key) {
        try {
            int len = info.length() / 2;
            char[] infoChars = info.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                result[i] = (byte) (("".indexOf(infoChars[i * 2]) << 4) | "".indexOf(infoChars[i * 2 + 1]));
            }
            byte k1 = (byte) (key ^ 36);
            byte k2 = (byte) (result[0] ^ 52);
            result[0] = k2;
            for (int i = 1; i < len; i++) {
                k2 = (byte) (result[i] ^ k2 ^ k1);
                result[i] = k2;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
