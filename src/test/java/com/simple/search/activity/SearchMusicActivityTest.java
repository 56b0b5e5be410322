package com.simple.search.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.simple.search.fragment.AppItemClickListener;
import com.simple.search.fragment.MusicOneFragment;
import com.simple.search.fragment.MusicTwoFragment;
import com.simple.search.fragment.QueryTextListener;
import com.simple.tools.databinding.ItemMusicBangListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SearchMusicActivityTest {

    @Test
    public void searchResultFillsTheListAndATappedSongPlays() throws Exception {
        // The keyword travels under the screen's (hidden, so empty) extra key, as the search tab sends it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicSearchActivity.class).putExtra("", "song");
        ActivityController<MusicSearchActivity> screen = Robolectric.buildActivity(MusicSearchActivity.class, intent).setup();
        MusicSearchActivity activity = screen.get();
        RecyclerView rv = songs(activity);
        assertEquals(2, rv.getAdapter().getItemCount());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("two"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("two", activity.getBinding().nameOne.getText().toString());

        // the song plays and its seek bar follows it until the screen is closed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        screen.pause().stop().destroy();
        float closedAt = activity.getBinding().seekbar.getValue();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(closedAt, activity.getBinding().seekbar.getValue(), 0f);
    }

    @Test
    public void aSecondSongKeepsOneSeekBarLoop() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicSearchActivity.class).putExtra("", "song");
        MusicSearchActivity activity = Robolectric.buildActivity(MusicSearchActivity.class, intent).setup().get();
        RecyclerView rv = songs(activity);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("one"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("two"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // frames drawn while a song plays must not move the clock, so each count spans 100 ms
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        // the time label is set once a loop round, so the second song must not make it tick faster
        assertEquals(ticks(activity, rv, 0), ticks(activity, rv, 1));
    }

    // The first tab once its list shows the songs "one" and "two".
    private static RecyclerView songs(MusicSearchActivity activity) throws InterruptedException {
        MusicOneFragment songs = null;
        for (int i = 0; i < 50 && songs == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // the screen's manager also holds the status bar helper's fragment
            songs = com.simple.yellow.mdtv.MdtvTest.tab(activity, MusicOneFragment.class);
        }
        new AppItemClickListener(songs, songs.binding).onSuccess(200, "{\"\":[{\"\":\"one\"},{\"\":\"two\"}]}");
        RecyclerView rv = songs.binding.rv;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    // Taps a song and counts the time label's updates in its first 100 ms of play.
    private static int ticks(MusicSearchActivity activity, RecyclerView rv, int position) {
        int[] ticks = {0};
        TextWatcher counter = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { ticks[0]++; }
        };
        activity.getBinding().tim01.addTextChangedListener(counter);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.getBinding().tim01.removeTextChangedListener(counter);
        return ticks[0];
    }

    @Test
    public void aSongOfTheSecondTabWithNoSingersShowsAnEmptySingerLine() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicSearchActivity.class).putExtra("", "song");
        MusicSearchActivity activity = Robolectric.buildActivity(MusicSearchActivity.class, intent).setup().get();
        MusicTwoFragment two = null;
        for (int i = 0; i < 50 && two == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MusicTwoFragment) two = (MusicTwoFragment) f;
            }
        }
        // the first page's reply: one song whose singer list is empty
        new QueryTextListener(two, two.binding).onSuccess(200, "{\"\":{\"\":[{\"\":[]}]}}");
        RecyclerView rv = two.binding.rv;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("", ItemMusicBangListBinding.bind(rv.getChildAt(0)).content.getText().toString());
    }
}
