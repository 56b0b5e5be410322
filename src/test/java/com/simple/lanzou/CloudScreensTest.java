/*
 * Robolectric tests for the cloud list screens: the category and folder pages, their row adapter,
 * the details screen and the older bottom-navigation screen. Most tests host a page in a bare
 * AppCompatActivity and hand a JSON body built with Gson straight to the page's load callback.
 * They then lay out the RecyclerView or SmartRefreshLayout and click rows or start load-mores.
 * Work the pages post to the main looper runs only when a test idles it, so the tests can observe
 * states both before and after. StartActivity.peizhi and the shared preferences are static state
 * the older screen reads at start, so those tests fill them first.
 */
package com.simple.lanzou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.simple.tools.R;
import com.simple.tools.StartActivity;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.activity.WallpaperScreensTest;
import com.simple.tools.adapter.LanzouAdapter;
import com.simple.tools.databinding.ActivityLanzouBinding;
import com.simple.tools.databinding.ItemLanzouBinding;
import com.simple.tools.fragment.AppListFragment;
import com.simple.tools.fragment.AppListLanzouFragment;
import com.simple.tools.fragment.AppListLoadCallback2;
import com.simple.tools.fragment.AppListTask;
import com.simple.yellow.wwsq.WwsqTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CloudScreensTest {

    @Test
    public void aCategoryPageFillsTheListAndItsRowsOpenDetailsOrAFolder() throws InterruptedException {
        // setup() creates, starts and resumes a bare activity that only hosts the fragment.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppListFragment fragment = new AppListFragment("", 0, new ArrayList<>());
        // commitNow attaches the page at once, so its binding exists for the lines below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs what the page posted to the main looper while it started.
        shadowOf(Looper.getMainLooper()).idle();
        // the page as the first-page request's callback receives it; its keys are decoded by the code's own decoder
        String body = new Gson().toJson(Collections.singletonMap(AppListLoadCallback2.decodeHexXor5("466b6776"), Arrays.asList(
                Collections.singletonMap(AppListLoadCallback2.decodeHexXor5("477d64"), "a.apk"),
                Collections.singletonMap(AppListLoadCallback2.decodeHexXor5("41606965"), "a.apk"),
                Collections.singletonMap(AppListLoadCallback2.decodeHexXor5("46677e72"), AppListLoadCallback2.decodeHexXor5("d40a6b192577293b67")))));
        // The success path is called directly with status 200, so the list comes from this body
        // and not from a response.
        new AppListLoadCallback2(new AppListTask(fragment, fragment.binding, 0), fragment.binding).onSuccess(200, body);
        RecyclerView rv = fragment.binding.rv;
        // The adapter may be set after onSuccess returns, so the test waits for it before
        // counting.
        WwsqTest.await(() -> rv.getAdapter() != null);
        // One row per map in the body's list: three.
        assertEquals(3, rv.getAdapter().getItemCount());

        rv.measure(0, 0);
        // Without a measure and a layout no row views exist, and findViewHolderForAdapterPosition
        // returns null.
        rv.layout(0, 0, 1080, 1920);
        // a row with only a link opens it for the system to handle, a file opens its details, a folder the folder screen
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own start.
        assertEquals("a.apk", shadowOf(host).getNextStartedActivity().getDataString());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(AppDetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(FolderActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // a further page is parsed on a worker, but the shown list grows only on the main thread
        Object before = fragment.morelistmap;
        new AppListLoadCallback2(new AppListTask(fragment, fragment.binding, 0), fragment.binding).onSuccess(200, body);
        // The loop watches for a new list object in place of the reference kept above, polling at
        // most 300 times 10 ms, about 3 seconds.
        for (int i = 0; i < 300 && fragment.morelistmap == before; i++) Thread.sleep(10);
        // A further 100 ms for the worker to post its update after it replaces the list.
        Thread.sleep(100);
        // Still three: the append is queued on the main looper, which has not run yet.
        assertEquals(3, fragment.listmap.size());
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle, the second page's three rows join the first three: 3 + 3 = 6.
        assertEquals(6, fragment.listmap.size());
    }

    @Test
    public void aFirstPageThatIsNotTheListShowsTheErrorInsteadOfStoppingTheApp() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppListFragment fragment = new AppListFragment("", 0, new ArrayList<>());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // a page that is not JSON, and one that lacks the list
        for (String body : new String[] {"<html>busy</html>", "{}"}) {
            // Hidden first, so the wait below ends only when this body shows it again.
            fragment.binding.layout.setVisibility(View.GONE);
            new AppListLoadCallback2(new AppListTask(fragment, fragment.binding, 0), fragment.binding).onSuccess(200, body);
            WwsqTest.await(() -> fragment.binding.layout.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, fragment.binding.layout.getVisibility());
            // The list stays hidden while the error layout is shown.
            assertEquals(View.GONE, fragment.binding.rv.getVisibility());
        }
    }

    @Test
    public void aPageWhoseNextPageFailsEndsItsLoadMore() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppListLanzouFragment folder = new AppListLanzouFragment("");
        AppListFragment category = new AppListFragment("", 0, new ArrayList<>());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, folder).add(android.R.id.content, category).commitNow();
        // Advances the main looper two seconds so that timed tasks the pages posted while starting
        // have run before the page numbers are set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the page number read is not a number (a failed request: the test below)
        AppListLanzouFragment.setPage(folder, "x");
        assertLoadMoreEnds(folder.binding.srl);
        category.page = "x";
        assertLoadMoreEnds(category.binding.srl);
    }

    /**
     * Starts a load-more and requires it to end: the refresh layout must return to None within the
     * bounded wait.
     */
    private static void assertLoadMoreEnds(SmartRefreshLayout srl) throws InterruptedException {
        // a footer, so a load-more can be started as a pull up starts it
        if (srl.getRefreshFooter() == null) {
            srl.setRefreshFooter(new ClassicsFooter(srl.getContext()));
            // Exact 1080 by 1920 specs give the layout and the new footer a size before a
            // load-more is started.
            srl.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            srl.layout(0, 0, 1080, 1920);
        }
        // Starts the load-more with no delay, as a pull up would.
        srl.autoLoadMore(0);
        // At most 30 rounds, each giving 10 ms of real time to background work and 100 ms of time
        // to the main looper, about 3 seconds of looper time in all.
        for (int i = 0; i < 30 && srl.getState() != RefreshState.None; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // None means the load-more has finished and the layout is idle again.
        assertEquals(RefreshState.None, srl.getState());
    }

    @Test
    public void aFolderRowBoundAgainKeepsItsFileList() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // one folder row whose hidden keys ("") all hold its files as JSON: none yet
        HashMap<String, Object> row = new HashMap<>();
        row.put("", "[]");
        LanzouAdapter adapter = new LanzouAdapter(new ArrayList<>(Collections.singletonList(row)));
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(adapter);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // a refresh binds the row's recycled view again
        adapter.notifyDataSetChanged();
        // This layout, after notifyDataSetChanged, binds the same row again into its recycled
        // view.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // ItemLanzouBinding.bind reaches the row's nested list, whose adapter must survive the
        // second bind.
        assertNotNull(ItemLanzouBinding.bind(rv.getChildAt(0)).rv.getAdapter());
    }

    @Test
    public void theCloudPagesComeBackWithTheirAddressesWhenTheirScreenIsMadeAgain() {
        // The controller is kept so that the same activity can be recreated below.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AppListFragment("https://share.example/c1", 2, new ArrayList<>()), "category")
                .add(android.R.id.content, new AppListLanzouFragment("https://share.example/b0123"), "folder")
                .commitNow();
        // a rotation: the system makes the screen and its pages again
        controller.recreate();
        // The system rebuilds the pages found by tag, so their address and position must come from
        // saved state and not from the constructors above.
        AppListFragment category = (AppListFragment) controller.get().getSupportFragmentManager().findFragmentByTag("category");
        assertEquals("https://share.example/c1", AppListFragment.getStr(category));
        assertEquals(2, AppListFragment.getPosition(category));
        AppListLanzouFragment folder = (AppListLanzouFragment) controller.get().getSupportFragmentManager().findFragmentByTag("folder");
        assertEquals("https://share.example/b0123", AppListLanzouFragment.getStr(folder));
    }

    @Test
    public void theDetailsScreenShowsItsExtrasAndItsMenuOpensTheDownloads() {
        // every extra key is hidden (""), so the name, size, time and icon all read the one extra
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AppDetailsActivity.class).putExtra("", "a.apk");
        AppDetailsActivity activity = Robolectric.buildActivity(AppDetailsActivity.class, open).setup().get();
        assertEquals("a.apk", activity.binding.appName.getText().toString());
        // Clicks the options item whose id is 0.
        shadowOf(activity).clickMenuItem(0);
        assertEquals(DownloadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOlderCloudScreensBottomNavigationSwitchesItsPages() {
        // what the start screen leaves: a config (hidden keys, "") with no categories, and no saved folders
        StartActivity.peizhi.put("", new ArrayList<>());
        // commit writes at once, so the screen reads this value when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putString("", "[]").commit();
        LanzouActivity activity = Robolectric.buildActivity(LanzouActivity.class).setup().get();
        ActivityLanzouBinding binding = activity.binding;
        // The profile item shows the second page, index 1, and the search item shows the first,
        // index 0.
        binding.bottomNavigation.setSelectedItemId(R.id.profile);
        assertEquals(1, binding.viewpager.getCurrentItem());
        binding.bottomNavigation.setSelectedItemId(R.id.search);
        assertEquals(0, binding.viewpager.getCurrentItem());
    }

    @Test
    public void aFailedLoadMoreOnEitherCloudPageEndsAndGivesItsPageBack() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // no address: the opening refresh and each load-more fail
        AppListFragment category = new AppListFragment("", 0, new ArrayList<>());
        AppListLanzouFragment folder = new AppListLanzouFragment("");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, category).add(android.R.id.content, folder).commitNow();
        // Both pages start at page 1, which a failed load-more must leave as it is.
        category.page = "1";
        AppListLanzouFragment.setPage(folder, "1");
        // Two rounds per page, so a second load-more after a failed one must end too.
        for (int i = 0; i < 2; i++) {
            WallpaperScreensTest.pullUp(category.binding.srl);
            WallpaperScreensTest.pullUp(folder.binding.srl);
        }
        assertEquals("1", category.page);
        assertEquals("1", AppListLanzouFragment.getPage(folder));
        // Neither layout may be left loading.
        assertFalse(category.binding.srl.isLoading() || folder.binding.srl.isLoading());
    }

    @Test
    public void theOlderCloudScreenTurnedComesBackWithItsPages() {
        // one saved folder (its address key is hidden, ""), a page of the second page's own pager
        StartActivity.peizhi.put("", new ArrayList<>());
        // A JSON array holding one folder object.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().putString("", "[{\"\":\"1\"}]").commit();
        ActivityController<LanzouActivity> controller = Robolectric.buildActivity(LanzouActivity.class).setup();
        // a rotation: the pages' own pagers are restored while the screen's pages are
        controller.recreate();
        // Runs what the rebuilt pages posted before the tab is switched.
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().binding.bottomNavigation.setSelectedItemId(R.id.profile);
        assertEquals(1, controller.get().binding.viewpager.getCurrentItem());
    }
}
