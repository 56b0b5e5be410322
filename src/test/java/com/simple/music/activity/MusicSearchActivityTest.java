package com.simple.music.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simple.music.fragment.MusicListFragment;
import com.simple.music.fragment.MusicListLoadCallback;
import com.simple.music.notification.MediaService;
import com.simple.music.notification.MovieParseActionHelper;
import com.simple.music.notification.PlayerController;
import com.simple.music.notification.PreparedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MusicSearchActivityTest {

    private MusicSearchActivity activity;
    private MusicListFragment songs;

    private void open() {
        // The screen binds to the player service through its MediaBrowser.
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        activity = Robolectric.buildActivity(MusicSearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView searchAndFill() {
        open();
        songs = activity.songFragment;
        activity.binding.searchEdit.setText("song");
        activity.binding.searchEdit.onEditorAction(3);
        String body = new Gson().toJson(Collections.singletonMap(MusicListLoadCallback.decryptString("2a42505e445b46"),
                Arrays.asList(Collections.singletonMap("n", "one"), Collections.singletonMap("n", "two"))));
        new MusicListLoadCallback(songs).onSuccess(200, body);
        RecyclerView rv = songs.binding.rv;
        rv.measure(0, 0);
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
        assertEquals(1, PlayerController.getInstance().index);
        assertEquals(2, PlayerController.getInstance().queue.size());
        assertSame(MusicListFragment.getListmap(songs), MusicSearchActivity.playList);
    }

    @Test
    public void lyricsShowTheLineForThePlayingTime() {
        open();
        MediaController session = (MediaController) activity.controller.getMediaController();
        // The lyric key is the one PreparedListener writes the song's lyrics under.
        shadowOf(session).executeOnMetadataChanged((MediaMetadata) new MediaMetadataCompat.Builder()
                .putString(PreparedListener.decode("6a181d010a111a5d541f161a1f58541f060212120202587d1a0d140b1a0f110c160107060c0e130a1116"),
                        "[00:01.00]first line\n[00:05.00]second line").build().getMediaMetadata());
        ((MediaSessionCompat) MovieParseActionHelper.getHelper().session).setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PLAYING, 6000, 0f).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second line", activity.lrcFragment.lrcView.getText().toString());
    }
}
