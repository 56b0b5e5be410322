/*
 * Runs music playback as a MediaBrowserServiceCompat. onCreate builds an active media session,
 * publishes its token, stores it in SessionHolder, and then creates one static MediaPlayer. The
 * transport methods play, pause, next, prev, stop and seekTo act on the item at PlayQueue's
 * current index. Each records its new state through setPlayState, which rebuilds the
 * PlaybackStateCompat and pushes it to the session in SessionHolder. play either resumes a paused
 * player or resets it and issues an HTTP request built from the current item, handing the response
 * to a separate callback. Static accessors let listener and callback classes read and change the
 * service's private fields.
 */
package com.simple.music.test;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.u633u64au642ufec9_2;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import com.simple.music.notification.MusicIntentReceiver;
import com.simple.music.notification.NotificationHelper;
import com.simple.music.notification.PlayerCompletionListener;
import com.simple.music.notification.PlayerPreparedListener;
import com.simple.music.notification.SessionHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import httprequest.HttpRequest;
import queue.PlayQueue;

public class MediaService extends MediaBrowserServiceCompat {
    private StringBuilder lrcString;
    /**
     * Static, so every instance and getPlayer share one player. onDestroy releases it and sets it
     * to null, and getCurrentPosition checks for that null.
     */
    private static MediaPlayer mediaPlayer;
    private static final String ROOT_ID = stringDecrypt("", 16);
    /**
     * Metadata of the current song. It is replaced as a whole through setSongInfo.
     */
    private HashMap<String, Object> songInfo = new HashMap<>();

    /**
     * Last state pushed to the session. play branches on its value, so this decides whether play
     * resumes or restarts.
     */
    private PlaybackStateCompat playbackState;

    /**
     * Artwork passed to each notification update. It stays null until setBitmap is called.
     */
    private Bitmap bitmap = null;

    /**
     * Field initialisers run before onCreate, so both listeners exist when initMediaPlayer
     * installs them on the player.
     */
    private final MediaPlayer.OnCompletionListener completionListener = new PlayerCompletionListener(1, this);

    private final MediaPlayer.OnPreparedListener preparedListener = new PlayerPreparedListener(this, 1);

    /**
     * Receives transport commands from the session; it is registered in onCreate.
     */
    private final MediaSessionCompat.Callback mediaSessionCallback = new u633u64au642ufec9_2(2, this);

    /**
     * The static accessors below let the listener and callback classes reach this service's
     * private fields.
     */
    public static StringBuilder getLrcString(MediaService service) {
        return service.lrcString;
    }

    public static HashMap getSongInfo(MediaService service) {
        return service.songInfo;
    }

    /**
     * Only publishes the PLAYING state; it does not start the player.
     */
    public static void setPlaying(MediaService service) {
        service.setPlayState(PlaybackStateCompat.STATE_PLAYING);
    }

    public static void setSongInfo(MediaService service, HashMap songInfo) {
        service.songInfo = songInfo;
    }

    public static void setBitmap(MediaService service, Bitmap bitmap) {
        service.bitmap = bitmap;
    }

    public static Bitmap getBitmap(MediaService service) {
        return service.bitmap;
    }

    public static PlaybackStateCompat getPlaybackState(MediaService service) {
        return service.playbackState;
    }

    public static MediaPlayer getPlayer() {
        return mediaPlayer;
    }

    /**
     * Forwards to the private onCompletion, which moves on to the next queue item.
     */
    public static void handleCompletion(MediaService service, MediaPlayer player) {
        service.onCompletion(player);
    }

    public static void setLrcString(MediaService service, StringBuilder lrcString) {
        service.lrcString = lrcString;
    }

    public static HashMap currentMediaItem(MediaService service) {
        return service.getMediaItem();
    }

    /**
     * Advances only if a following item exists. With 3 items and index 2, the check 2 + 1 < 3
     * fails and nothing happens, so playback ends at the last track.
     */
    public void next() {
        PlayQueue pq = PlayQueue.getInstance();
        if (pq.index + 1 < ((ArrayList) pq.list).size()) {
            pq.index++;
            // Marking STOPPED before play makes play take its reset-and-request branch instead of
            // resuming the paused player.
            setPlayState(PlaybackStateCompat.STATE_STOPPED);
            play();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MediaSessionCompat session = new MediaSessionCompat(getApplicationContext(), stringDecrypt("", 16));
        // The session must be active for controllers and media buttons to reach it.
        session.setActive(true);
        {
            int flags = MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS;
            session.setFlags(flags);
            // 单独设置一个PlaybackState
            ArrayList<PlaybackStateCompat.CustomAction> customAction = new ArrayList<>();
            long actions = (PlaybackStateCompat.ACTION_PLAY_PAUSE
                    | PlaybackStateCompat.ACTION_STOP
                    | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                    | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                    | PlaybackStateCompat.ACTION_SEEK_TO
                    | PlaybackStateCompat.ACTION_PLAY
                    | PlaybackStateCompat.ACTION_PAUSE);
            // Initial state is NONE at position 0 with speed 0. It already advertises the same
            // action set that setPlayState uses later.
            playbackState = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 0F, 0).setActions(actions).build();
            session.setPlaybackState(playbackState);
            Handler handler = null;
            session.setCallback(mediaSessionCallback, handler);
            // Publishing the token lets MediaBrowser clients connect to this session.
            setSessionToken(session.getSessionToken());
            // Stored globally because setPlayState, onDestroy and other classes look the session
            // up here instead of keeping a field.
            SessionHolder.getInstance().mediaSession = session;

            Intent mediaButtonIntent = new Intent(this, MusicIntentReceiver.class);
            int flag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            int requestCode = 1;
            // FLAG_UPDATE_CURRENT makes a matching PendingIntent with request code 1 take this
            // intent's extras rather than creating a second one.
            PendingIntent mbr = PendingIntent.getActivity(this, requestCode, mediaButtonIntent, flag);
            ((MediaSessionCompat) SessionHolder.getInstance().mediaSession).setMediaButtonReceiver(mbr);
            // Runs last. setPlayState reads the player's position, so the player must exist before
            // any state change.
            initMediaPlayer();
        }
    }

    public void pause() {
        // Pauses without resetting, so a later play sees PAUSED and resumes from the same
        // position.
        mediaPlayer.pause();
        setPlayState(PlaybackStateCompat.STATE_PAUSED);
        NotificationHelper.getInstance().updateNotification(this, getMediaItem(), bitmap, playbackState.getState());
    }

    public void play() {
        HashMap<String, Object> currentMedia = getMediaItem();
        // Any state other than PAUSED, such as NONE, STOPPED or PLAYING, starts the current item
        // from scratch.
        if (playbackState.getState() != PlaybackStateCompat.STATE_PAUSED) {
            // Reset returns the player to its idle state so it can take a new data source.
            mediaPlayer.reset();
            HttpRequest call = new HttpRequest();
            // The request URL is a fixed prefix followed by one field of the current queue item.
            call.url = stringDecrypt("", 16) + currentMedia.get(stringDecrypt("", 16));
            call.addHeader(stringDecrypt("", 16), WebSettings.getDefaultUserAgent(this));
            // Runs asynchronously. The callback receives this service and the item captured at
            // this point.
            call
                    .getCall()
                    .enqueue(
                            new AppItemMenuListener(
                                    this, currentMedia
                            )
                    );
        } else {
            // Resume branch: the player keeps its data source and position.
            mediaPlayer.start();
            setPlayState(PlaybackStateCompat.STATE_PLAYING);

            NotificationHelper.getInstance().updateNotification(this, currentMedia, bitmap, playbackState.getState());
        }
    }

    public void prev() {
        PlayQueue pq = PlayQueue.getInstance();
        // Steps back only when an earlier item exists. At index 0, prev is -1 and nothing happens.
        int prev = pq.index - 1;
        if (prev >= 0) {
            pq.index = prev;
            // STOPPED makes play request the new item rather than resume the old one.
            setPlayState(PlaybackStateCompat.STATE_STOPPED);
            play();
        }
    }

    public void stop() {
        mediaPlayer.stop();
        setPlayState(PlaybackStateCompat.STATE_STOPPED);
        NotificationHelper.isActive = false;
        // stopForeground(true) leaves the foreground state and removes its notification.
        this.stopForeground(true);
    }

    @Override
    public void onDestroy() {
        // Frees the native player. The static field is then nulled, so getCurrentPosition reports
        // 0 afterwards.
        mediaPlayer.release();
        mediaPlayer = null;
        ((MediaSessionCompat) SessionHolder.getInstance().mediaSession).release();
        // Clearing the holder means later setPlayState calls find no session.
        SessionHolder.getInstance().mediaSession = null;
        super.onDestroy();
    }

    private void initMediaPlayer() {
        // Each call replaces the shared static player.
        mediaPlayer = new MediaPlayer();
        int contentType = AudioAttributes.CONTENT_TYPE_MUSIC;
        // Tags the player's output as music content.
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(contentType).build();
        mediaPlayer.setAudioAttributes(audioAttributes);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
    }

    /**
     * Finishing a track advances the queue; at the last item next does nothing.
     */
    private void onCompletion(MediaPlayer mp) {
        next();
    }

    private HashMap<String, Object> getMediaItem() {
        int index = PlayQueue.getInstance().index;
        // There is no bounds check here, so an index outside the list makes ArrayList.get throw
        // IndexOutOfBoundsException.
        return (HashMap<String, Object>) ((ArrayList) PlayQueue.getInstance().list).get(index);
    }

    /**
     * Rebuilds the whole state each time. It stamps the player's current position and
     * SystemClock.elapsedRealtime so controllers can extrapolate progress at speed 1 from that
     * moment.
     */
    private void setPlayState(int state) {
        ArrayList<PlaybackStateCompat.CustomAction> customAction = new ArrayList<>();
        long currentPosition = mediaPlayer.getCurrentPosition();
        long updateTime = SystemClock.elapsedRealtime(); // 系统已经启动的毫秒数
        playbackState = new PlaybackStateCompat.Builder().setState(state, currentPosition, 1F, updateTime).setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_STOP
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_SEEK_TO
                | PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PAUSE).build();

        // Depends on onCreate having stored the session in the holder.
        MediaSessionCompat mediaSessionCompat = (MediaSessionCompat) SessionHolder.getInstance().mediaSession;
        mediaSessionCompat.setPlaybackState(playbackState);
    }

    /**
     * Turns each pair of input characters into one byte, with the high nibble from the first
     * character's position in the lookup string k and the low nibble from the second's. It then
     * unchains the bytes: the first is XORed with 52, and each later byte with the previous output
     * byte and k1. With key 16, k1 is 16 ^ 36 = 52. Any exception is printed and yields an empty
     * string.
     */
    public static String stringDecrypt(String info, int key) {
        try {
            String k = "";
            int len = info.length() / 2;
            char[] infoChars = info.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = k.indexOf(infoChars[i * 2]) << 4;
                int low = k.indexOf(infoChars[i * 2 + 1]);
                result[i] = (byte) (high | low);
            }
            byte k1 = (byte) (key ^ 36);
            byte k2 = (byte) (result[0] ^ 52);
            result[0] = k2;
            for (int i = 1; i < len; i++) {
                // Each output depends on the one before, so order matters. For example, with a
                // previous output of 0x41, an input of 0x10 and k1 0x34, the result is 0x10 ^ 0x41
                // ^ 0x34 = 0x65.
                k2 = (byte) (result[i] ^ k2 ^ k1);
                result[i] = k2;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public int getCurrentPosition() {
        // Returns 0 once onDestroy has nulled the player.
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    @Nullable
    public BrowserRoot onGetRoot(@NonNull String s, int i, @Nullable Bundle bundle) {
        // Ignores the caller's package, uid and hints, and returns one root for every caller.
        return new BrowserRoot(stringDecrypt("", 16), null);
    }

    @Override
    public void onLoadChildren(@NonNull String s, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Sends null, so browsing clients get no child items for any parent id.
        result.sendResult(null);
    }

    /**
     * Publishes PAUSED first so the following play takes its resume branch and restarts the
     * existing player instead of requesting the track again. On API 26 and above a helper moves
     * the player to pos. Below 26 no seek call is made, and play just resumes.
     */
    public void seekTo(long pos) {

        setPlayState(PlaybackStateCompat.STATE_PAUSED);

        if (Build.VERSION.SDK_INT >= 26) {
            com.google.android.exoplayer2.NewerApiCalls.seekToClosest(mediaPlayer, pos);
        }
        play();
    }

}
