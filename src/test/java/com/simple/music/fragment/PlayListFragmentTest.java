/*
 * Checks that a category playlist page fills its list from a load reply and keeps that list when
 * later replies lack it. The page is given its category argument and attached to a bare activity,
 * and then the main looper is idled. JSON replies are then handed straight to the page's load and
 * load-more callbacks, with no request made. Because of this, the page's binding must exist before
 * any callback runs.
 */
package com.simple.music.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simple.tools.databinding.ItemMusicSonglistBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PlayListFragmentTest {

    @Test
    public void playlistPageFillsFromItsCallback() {
        // A category page as PlayListAllCallback builds it: the category id as its argument.
        PlayListFragment page = new PlayListFragment();
        Bundle args = new Bundle();
        // The argument key comes from the page's own decoder, so the test stores the category
        // under whatever key the page reads.
        args.putString(PlayListFragment.stringDecrypt("", 35), "5");
        page.setArguments(args);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling the main looper runs any work the page posted while starting, before the first
        // reply is delivered.
        shadowOf(Looper.getMainLooper()).idle();

        String key = PlayListLoadCallback.decryptString("5a594949");
        // The reply nests the same decoded key twice, outer object then inner list, and the list
        // holds two entries whose empty-named field holds 12 and 30.
        String body = new Gson().toJson(Collections.singletonMap(key, Collections.singletonMap(key,
                Arrays.asList(Collections.singletonMap("", "12"), Collections.singletonMap("", "30")))));
        new PlayListLoadCallback(page, page.binding).onSuccess(200, body);
        RecyclerView rv = page.binding.rv;
        // Measuring and laying out the RecyclerView makes it create view holders; without that,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);

        assertEquals(2, rv.getAdapter().getItemCount());
        ItemMusicSonglistBinding row = ItemMusicSonglistBinding.bind(rv.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("30", row.name.getText().toString());

        // a page without its list (not the expected JSON) leaves the playlist as it was
        new PlayListLoadMoreCallback(page, page.binding).onSuccess(200, "{}");
        // Both callbacks get an empty object; the count staying at 2 shows that neither one
        // cleared nor appended rows.
        new PlayListLoadCallback(page, page.binding).onSuccess(200, "{}");
        assertEquals(2, rv.getAdapter().getItemCount());
    }
}
