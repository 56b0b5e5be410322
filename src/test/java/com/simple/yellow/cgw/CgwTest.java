/*
 * Drives the Cgw screens by feeding hand-built JSON to their callbacks. Categories become
 * ViewPager tabs, and a tab's post list fills. DetailTask kinds 3 and 4 open CgwDetailActivity
 * from the list and from search, and the detail screen renders HTML from its intent extra. The
 * last test pulls up twice on search and checks search.ye. Helpers from WallpaperScreensTest,
 * WwsqTest and MdtvTest are shared here.
 */
package com.simple.yellow.cgw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.simple.lanzou.DetailTask;
import com.simple.tools.activity.WallpaperScreensTest;
import com.simple.yellow.wwsq.WwsqTest;
import com.simple.yellow.mdtv.MdtvTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs through StartActivity, DeferredTask (19, 20), ResponseStep (21, 22),
 * ViewActionDispatcher (24-26), DetailTask (3, 4) and SwitchClickListener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CgwTest {

    @Test
    public void categoriesBecomeTabsWhosePostsOpen() throws InterruptedException {
        CgwActivity activity = Robolectric.buildActivity(CgwActivity.class).setup().get();
        StringBuilder categories = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            // Each category has two keys from decode, one holding the number i and the other the
            // string "c"+i. i=1 gives {"…":1,"…":"c1"}, and later entries are preceded by a comma.
            categories.append(i > 1 ? "," : "").append("{\"").append(CgwActivityCallback.decode("484c")).append("\":").append(i)
                    .append(",\"").append(CgwActivityCallback.decode("4f4e4d49")).append("\":\"c").append(i).append("\"}");
        }
        // The five categories sit in an array under one top-level key, with status 200.
        new CgwActivityCallback(activity).onSuccess(200, "{\"" + CgwActivityCallback.decode("45445454") + "\":[" + categories + "]}");
        // The adapter is awaited rather than read at once; it then holds one page per category, 5.
        WwsqTest.await(() -> activity.binding.viewPager.getAdapter() != null);
        assertEquals(5, activity.binding.viewPager.getAdapter().getItemCount());
        // The first tab carries the first category's name, "c1".
        assertEquals("c1", activity.binding.tab.getTabAt(0).getText());

        // tab idles the main looper and returns the first attached CgwListFragment, or null if
        // none is attached.
        CgwListFragment tab = MdtvTest.tab(activity, CgwListFragment.class);
        CgwListFragmentCallback posts = new CgwListFragmentCallback(tab);
        // The post list sits two keys deep, and its single post holds an inner object with "7".
        posts.onSuccess(200, "{\"" + CgwListFragmentCallback.decode("51405050") + "\":{\""
                + CgwListFragmentCallback.decode("5649445f544e5f") + "\":[{\"\":{\"\":\"7\"}}]}}");
        WwsqTest.await(() -> tab.binding.rv.getAdapter() != null);
        assertEquals(1, tab.binding.rv.getAdapter().getItemCount());
        // The tapped post's page comes back to DetailTask kind 3, which opens the post screen.
        new DetailTask(3, posts).onSuccess(200, "{}");
        MdtvTest.assertOpens(CgwDetailActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchResultsFillAndAPostShowsItsRichText() {
        CgwSearchActivity search = Robolectric.buildActivity(CgwSearchActivity.class).setup().get();
        CgwSearchResultCallback results = new CgwSearchResultCallback(search);
        results.onSuccess(200, "{\"" + CgwSearchResultCallback.decode("527b6b6b") + "\":{\""
                + CgwSearchResultCallback.decode("55727f646f7564") + "\":[{\"\":{\"\":\"7\"}}]}}");
        // One result in the body gives one row.
        assertEquals(1, search.binding.rv.getAdapter().getItemCount());
        // The tapped post's page comes back to DetailTask kind 4, which opens the post screen.
        new DetailTask(4, results).onSuccess(200, "{}");
        MdtvTest.assertOpens(CgwDetailActivity.class, shadowOf(search).getNextStartedActivity());

        CgwDetailActivity post = Robolectric.buildActivity(CgwDetailActivity.class,
                new Intent().putExtra("", "{\"\":{\"\":\"<p>hi</p>\"}}")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // trim drops the line breaks that paragraph rendering may add around "hi".
        assertEquals("hi", post.binding.text.getText().toString().trim());
    }

    @Test
    public void aFailedSearchLoadMoreGivesItsPageBack() {
        CgwSearchActivity search = Robolectric.buildActivity(CgwSearchActivity.class).setup().get();
        // with no configured address each load-more fails, so the next one must ask for the same page
        WallpaperScreensTest.pullUp(search.binding.srl);
        WallpaperScreensTest.pullUp(search.binding.srl);
        // After two failed pulls, search.ye must still be 1.
        assertEquals(1, search.ye);
    }
}
