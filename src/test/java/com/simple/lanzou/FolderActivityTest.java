/*
 * Robolectric tests for the folder screen. The first feeds a JSON body straight to the screen's
 * refresh callback, then checks the rows and where their clicks lead. The second starts the screen
 * without a folder address and checks that failed load-mores end and leave the page number as it
 * was set.
 */
package com.simple.lanzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.simple.tools.activity.WallpaperScreensTest;
import com.simple.tools.databinding.ActivityFolderBinding;
import com.simple.tools.fragment.AppListLanzouRefreshCallback;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FolderActivityTest {

    @Test
    public void aFolderPageFillsTheListAndItsRowsOpenDetailsOrAFolder() {
        // Both extras carry the same folder id.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FolderActivity.class).putExtra("", "b0123")
                .putExtra(AppListLanzouRefreshCallback.decodeParam("3a3e27"), "b0123");
        FolderActivity activity = Robolectric.buildActivity(FolderActivity.class, open).setup().get();
        // the page as the folder request's callback receives it; its keys are decoded by the code's own decoders
        String body = new Gson().toJson(Collections.singletonMap(FolderRefreshCallback.decodeString("104a4657"), Arrays.asList(
                Collections.singletonMap(AppListLanzouRefreshCallback.decodeParam("3c232a26"), "1 M"),
                Collections.singletonMap(AppListLanzouRefreshCallback.decodeParam("3b243d31"), AppListLanzouRefreshCallback.decodeParam("a949285a66346a7824")))));
        // The callback is called directly with status 200, so the rows come from this body.
        new FolderRefreshCallback(new FolderTask(activity, 0)).onResult(200, body);

        // The binding field is cast to the folder layout's binding to reach its list.
        RecyclerView rv = ((ActivityFolderBinding) activity.binding).rv;
        rv.measure(0, 0);
        // The layout creates the row views that getChildAt and performClick use below.
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        // a file row opens its details, a folder row another folder screen
        rv.getChildAt(0).performClick();
        assertEquals(AppDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Children follow the body's order: child 0 was the file row, and child 1 is the folder
        // row.
        rv.getChildAt(1).performClick();
        assertEquals(FolderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadMoreEndsAndGivesItsPageBack() {
        // no folder address: the opening refresh and each load-more fail
        FolderActivity activity = Robolectric.buildActivity(FolderActivity.class).setup().get();
        // Page 1 is set before the pulls, so a failed pull must leave it unchanged.
        FolderActivity.setPg(activity, "1");
        // the app gives each list its pull-up footer, without which no load-more starts
        assertNotNull(activity.binding.srl.getRefreshFooter());
        WallpaperScreensTest.pullUp(activity.binding.srl);
        // A second pull checks that a load-more can start and end again after a failed one.
        WallpaperScreensTest.pullUp(activity.binding.srl);
        assertEquals("1", FolderActivity.getPg(activity));
        // Neither a refresh nor a load-more may be left running.
        assertFalse(activity.binding.srl.isRefreshing() || activity.binding.srl.isLoading());
    }
}
