/*
 * Covers the movie screens: the details list and its play dialog, the movie tab's empty answer,
 * and the video-parse screens that hand a chosen interface to VideoSniffer. Several screens do
 * their work off the main thread, so the tests poll with short sleeps and a capped count, idling
 * the main looper where the result is posted there. StartActivity.peizhi is a shared static map.
 * The parse tests put their interface list into it before building the screen, and the sniffer's
 * view is checked to belong to the screen that is open.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.simple.tools.R;
import com.simple.tools.StartActivity;
import com.simple.tools.fragment.MovieFragment;
import com.simple.tools.fragment.MovieLoadCallback2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import sniffer.VideoSniffer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MoviesTest {

    /**
     * A RecyclerView makes no view holders until it has been measured and laid out, so
     * findViewHolderForAdapterPosition would return null without these two calls; idle() then runs
     * whatever the click posted.
     */
    static void clickItem(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailsListTheEpisodesAndPlayOpensThePlayer() {
        // 集数的分隔符是隐藏字符串（""），所以 "ab" 是两集
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("", "ab");
        MovieDetailsActivity activity = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // Two episodes give two rows.
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());

        clickItem(activity.binding.rv, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog must start PlayerActivity, which the next started intent shows.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(PlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyMovieListAnswerLeavesTheTabAsItWas() throws Exception {
        MovieActivity activity = Robolectric.buildActivity(MovieActivity.class).setup().get();
        // The tabs are made on a worker thread and handed back to the main thread.
        // the screen's manager also holds the status bar helper's fragment
        MovieFragment tab = null;
        // Polls up to 200 times at 10 ms, about two seconds, until the tab exists; a tab still
        // null after that makes the next line fail with a NullPointerException.
        for (int i = 0; i < 200 && tab == null; i++) {
            Thread.sleep(10);
            tab = com.simple.yellow.mdtv.MdtvTest.tab(activity, MovieFragment.class);
        }
        // A status of 200 with an empty body must leave the adapter unset, so no list is built
        // from nothing.
        new MovieLoadCallback2(tab, tab.binding).onSuccess(200, "");
        assertNull(tab.binding.rv.getAdapter());
    }

    @Test
    public void videoParseSniffsWithTheInterfacePickedFromTheFilteredDropdown() throws Exception {
        // 接口的名称和地址在同一个隐藏键（""）下，所以每个接口的名称就是它的地址
        StartActivity.peizhi.put("", new Object[]{Collections.singletonMap("", "http://one/"), Collections.singletonMap("", "http://two/")});
        VideoParseActivity activity = Robolectric.buildActivity(VideoParseActivity.class).setup().get();
        AutoCompleteTextView field = activity.binding.textInputEditText2;
        field.setText("http://two/");
        // Filtering runs on a worker thread and publishes on the main thread, so the loop sleeps
        // and idles until exactly one entry is left.
        for (int i = 0; i < 200 && field.getAdapter().getCount() != 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, field.getAdapter().getCount());
        // onItemClick needs an AdapterView that holds the field's adapter, so a spare ListView
        // carries it; position 0 is the one filtered entry.
        ListView list = new ListView(activity);
        list.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(list, null, 0, 0);
        activity.binding.textInputEditText1.setText("v");
        activity.binding.go.performClick();
        assertEquals("http://two/v", VideoSniffer.instance.url);
    }

    @Test
    public void aParseScreenOpenedAgainSniffsWithItsOwnPage() {
        StartActivity.peizhi.put("", new Object[]{Collections.singletonMap("", "http://one/")});
        // The ActivityController lets the test take the first screen through pause, stop and
        // destroy before the browser opens.
        ActivityController<VideoParseActivity> parse = Robolectric.buildActivity(VideoParseActivity.class).setup();
        parse.get().binding.textInputEditText1.setText("v");
        parse.get().binding.go.performClick();
        parse.pause().stop().destroy();
        // 影视解析浏览器选一个接口，关掉，再打开再选
        ActivityController<MovieParseBrowserActivity> browser = Robolectric.buildActivity(MovieParseBrowserActivity.class).setup();
        pickTheFirstParseSource(browser.get());
        // assertSame checks that the sniffer's view belongs to this browser and not to the screen
        // destroyed earlier.
        assertSame(browser.get(), VideoSniffer.instance.view.getContext());
        browser.pause().stop().destroy();
        // A second browser, opened after the first is destroyed, must again own the sniffer's
        // view.
        MovieParseBrowserActivity again = Robolectric.buildActivity(MovieParseBrowserActivity.class).setup().get();
        pickTheFirstParseSource(again);
        assertSame(again, VideoSniffer.instance.view.getContext());
    }

    private static void pickTheFirstParseSource(MovieParseBrowserActivity browser) {
        // Opens the source menu, confirms its dialog with the positive button, and idles so the
        // choice is applied.
        shadowOf(browser).clickMenuItem(R.id.source);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
