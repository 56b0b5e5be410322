/*
 * Tests the category screen and its list tab without a network, by handing callbacks their answers
 * directly. Work done on worker threads is awaited by polling, and main-thread work runs only when
 * the test idles the main looper. This lets the test see a page that has been parsed but not yet
 * shown. The last two tests put a bare list tab into a plain host activity, so they cover empty
 * answers and failed load-more on their own.
 */
package com.simple.yellow.wwsq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.simple.tools.activity.VerticalPlayerActivity;
import com.simple.tools.activity.WallpaperScreensTest;
import com.simple.yellow.mdtv.MdtvTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/** Runs through DeferredTask (21, 22), ResponseStep kind 24, ViewActionDispatcher (27, 28), SwitchClickListener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WwsqTest {

    /**
     * Polls up to 300 times with a 10 ms sleep, which is about 3 s. Each round idles the main
     * looper so that posted results can land. It returns without failing when time runs out, so
     * the assertion that follows reports the failure.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void categoriesBecomeTabsWhoseListsPlay() throws InterruptedException {
        WwsqActivity activity = Robolectric.buildActivity(WwsqActivity.class).setup().get();
        // The first category is skipped; each further one becomes a tab.
        new WwsqActivityCallback(activity).onResult(200, "{\"\":[{\"\":\"1\"},{\"\":\"9\"}]}");
        // The pager's adapter is set only after the answer is handled off the calling thread, so
        // it has to be awaited.
        await(() -> activity.binding.viewPager.getAdapter() != null);
        // Two categories are given and the first is skipped, which leaves one tab.
        assertEquals(1, activity.binding.viewPager.getAdapter().getItemCount());

        WwsqListFragment tab = MdtvTest.tab(activity, WwsqListFragment.class);
        new ListResponseCallback(tab).onSuccess(200, "{\"\":[{\"\":\"7\"}]}");
        await(() -> tab.binding.rv.getAdapter() != null);
        MdtvTest.assertOpens(VerticalPlayerActivity.class, MdtvTest.tapFirst(activity, tab.binding.rv));

        // a further page is parsed on a worker, but the shown list grows only on the main thread
        Object before = WwsqListFragment.getListmap1(tab);
        new WwsqListCallback(tab).onResult(200, "{\"\":[{\"\":\"8\"}]}");
        // A change in getListmap1 signals that the worker has parsed the page. The main looper is
        // not idled here, so anything the worker posted stays queued.
        for (int i = 0; i < 300 && WwsqListFragment.getListmap1(tab) == before; i++) Thread.sleep(10);
        // The extra sleep gives the worker time to post its update before the shown list is
        // checked.
        Thread.sleep(100);
        // There is still one item because the posted update has not run yet.
        assertEquals(1, WwsqListFragment.getListmap(tab).size());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the posted update, and the shown list grows to two.
        assertEquals(2, WwsqListFragment.getListmap(tab).size());
    }

    @Test
    public void aPageWithoutItsListAddsNothing() throws InterruptedException {
        // A plain AppCompatActivity hosts the tab, so no category answer is needed to create it.
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        WwsqListFragment tab = new WwsqListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // e.g. an error, or the last page: the body has no list
        new ListResponseCallback(tab).onSuccess(200, "{}");
        new WwsqListCallback(tab).onResult(200, "{}");
        // The sleep lets any worker finish, and the idle then runs whatever it posted; zero items
        // means neither empty body added a row.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, WwsqListFragment.getListmap(tab).size());
    }

    @Test
    public void aFailedLoadMoreGivesItsPageBack() {
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        WwsqListFragment tab = new WwsqListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the hidden (empty) address fails each load-more, so the next one must ask for the same page
        WallpaperScreensTest.pullUp(tab.binding.srl);
        WallpaperScreensTest.pullUp(tab.binding.srl);
        // After two failed loads ye is still 1, so each failure took back its step and the next
        // load-more asks for the same page.
        assertEquals(1, tab.ye);
    }
}
