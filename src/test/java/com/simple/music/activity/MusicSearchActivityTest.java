/*
 * Robolectric tests for the music search screen and its links to the player service. open() builds
 * the MediaService, registers its binder for the screen's bind request and starts the activity;
 * searchAndFill also runs a search and feeds a JSON body of two songs to the list callback. The
 * other tests drive the song list, the playlist header, the lyrics and the seek slider through the
 * session controller and shadow callbacks rather than real playback. PlayerController and
 * MovieParseActionHelper are reached through static getters, so their state is shared within the
 * process.
 */
package com.simple.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.google.gson.Gson;
import com.simple.music.adapter.MusicPlayListAdapter;
import com.simple.music.adapter.PlayListHeaderHolder;
import com.simple.music.fragment.MusicListFragment;
import com.simple.music.fragment.MusicListLoadCallback;
import com.simple.music.notification.MediaService;
import com.simple.music.notification.MovieParseActionHelper;
import com.simple.music.notification.PlayUrlCallback;
import com.simple.music.notification.PlayerController;
import com.simple.music.notification.PreparedListener;
import com.simple.tools.databinding.ItemMusicHeaderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MusicSearchActivityTest {

    /**
     * Set by open() and searchAndFill(); JUnit makes a new test object for each test, so these
     * start null each time.
     */
    private MusicSearchActivity activity;
    private MusicListFragment songs;
    private MediaService service;

    private void open() {
        // The screen binds to the player service through its MediaBrowser.
        service = Robolectric.buildService(MediaService.class).create().get();
        // Answers bindService calls for MediaService with this binder, so the screen's
        // MediaBrowser connects to the service built above.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        activity = Robolectric.buildActivity(MusicSearchActivity.class).setup().get();
        // Idling delivers the service connection and whatever the activity posted at start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView searchAndFill() {
        open();
        songs = activity.songFragment;
        activity.binding.searchEdit.setText("song");
        // 3 is EditorInfo.IME_ACTION_SEARCH, the action the keyboard's search key sends.
        activity.binding.searchEdit.onEditorAction(3);
        // Two songs, each a map with one key, so the list gets two rows.
        String body = new Gson().toJson(Collections.singletonMap(MusicListLoadCallback.decryptString("2a42505e445b46"),
                Arrays.asList(Collections.singletonMap("n", "one"), Collections.singletonMap("n", "two"))));
        // The callback is called directly with status 200 instead of waiting for a network reply.
        new MusicListLoadCallback(songs).onSuccess(200, body);
        RecyclerView rv = songs.binding.rv;
        rv.measure(0, 0);
        // Laying out creates the row holders that the click tests use.
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void searchFillsTheSongList() {
        assertEquals(2, searchAndFill().getAdapter().getItemCount());
    }

    @Test
    public void tappingASongQueuesTheList() {
        RecyclerView rv = searchAndFill();
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Clicking the second row queues both songs and selects index 1.
        assertEquals(1, PlayerController.getInstance().index);
        assertEquals(2, PlayerController.getInstance().queue.size());
        // The screen's play list must be the very list the fragment shows, not a copy.
        assertSame(MusicListFragment.getListmap(songs), MusicSearchActivity.playList);
    }

    @Test
    public void aPlaylistHeaderWithoutPlaylistsStaysEmpty() {
        open();
        ItemMusicHeaderBinding header = ItemMusicHeaderBinding.inflate(activity.getLayoutInflater());
        PlayListHeaderHolder holder = new PlayListHeaderHolder(new MusicPlayListAdapter(new ArrayList<>()), header);
        // a body without the playlists (their key is hidden, ""), then one whose playlists are empty
        holder.onSuccess(200, "{}");
        holder.onSuccess(200, new Gson().toJson(Collections.singletonMap("", Collections.emptyList())));
        assertNull(header.rv.getAdapter());
    }

    @Test
    public void lyricsShowTheLineForThePlayingTime() {
        open();
        // The song's info body with two timed lyric lines, as PlayUrlCallback reads it into the service's lyrics.
        Map<String, Object> data = new HashMap<>(), first = new HashMap<>(), second = new HashMap<>();
        first.put(PlayUrlCallback.decode("4e253c30"), "1.0");
        first.put(PlayUrlCallback.decode("563d3f33110d332332"), "first line");
        second.put(PlayUrlCallback.decode("4e253c30"), "5.0");
        second.put(PlayUrlCallback.decode("563d3f33110d332332"), "second line");
        data.put(PlayUrlCallback.decode("49243931363f3031"), Collections.emptyMap());
        data.put(PlayUrlCallback.decode("562629373d223f"), Arrays.asList(first, second));
        // Flag 2 is MediaItem.FLAG_PLAYABLE, and the item's media id is 7.
        new PlayUrlCallback(service, new MediaBrowserCompat.MediaItem(new MediaDescriptionCompat.Builder().setMediaId("7").build(), 2))
                .onSuccess(200, new Gson().toJson(Collections.singletonMap(PlayUrlCallback.decode("5e3d2d2d"), data)));
        // The cast reaches the platform controller, whose shadow can fire the callbacks.
        MediaController session = (MediaController) activity.controller.getMediaController();
        // The lyric key is the one PreparedListener writes the service's lyrics under.
        shadowOf(session).executeOnMetadataChanged((MediaMetadata) new MediaMetadataCompat.Builder()
                .putString(PreparedListener.decode("6a181d010a111a5d541f161a1f58541f060212120202587d1a0d140b1a0f110c160107060c0e130a1116"),
                        MediaService.getBuilder(service).toString()).build().getMediaMetadata());
        ((MediaSessionCompat) MovieParseActionHelper.getHelper().session).setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PLAYING, 6000, 0f).build());
        // Runs the posted updates. The state set above has speed 0f, so the position stays at 6000
        // ms, past both line times, and the later line must be shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second line", activity.lrcFragment.lrcView.getText().toString());
    }

    @Test
    public void aShorterSongAfterALongOneStillDrawsTheSlider() {
        open();
        Slider slider = activity.binding.seekbar;
        // A long song first: the range goes up to 300000, with the thumb at 200000.
        slider.setValueTo(300000);
        slider.setValue(200000);
        // The new song lasts 60000, which is below the old thumb value of 200000.
        shadowOf((MediaController) activity.controller.getMediaController()).executeOnMetadataChanged((MediaMetadata)
                new MediaMetadataCompat.Builder().putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 60000).build().getMediaMetadata());
        shadowOf(Looper.getMainLooper()).idle();
        slider.measure(0, 0);
        slider.layout(0, 0, 1000, 100);
        // Drawing runs the slider's own value checks, so this call must not throw once the range
        // has shrunk.
        slider.draw(new Canvas(Bitmap.createBitmap(1000, 100, Bitmap.Config.ARGB_8888)));
        // The value must lie within the new range.
        assertTrue(slider.getValue() <= slider.getValueTo());
    }
}
