package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.simple.tools.adapter.AppManagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import apps.AppInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppManagerActivityTest {

    @Test
    public void listsInstalledAppsAndNarrowsThemBySearch() throws InterruptedException {
        AppManagerActivity activity = openWithApps("Notes", "Maps");
        RecyclerView rv = activity.binding.rv;
        assertTrue(labels((AppManagerAdapter) rv.getAdapter()).containsAll(java.util.Arrays.asList("Notes", "Maps")));
        // the rows show on entry, laid out by the list's own layout manager
        assertEquals(rv.getAdapter().getItemCount(), rv.getChildCount());

        new QueryTextListener(activity).onQueryTextChange("note");
        assertEquals("[Notes]", labels((AppManagerAdapter) rv.getAdapter()).toString());
    }

    @Test
    public void sortingSearchResultsByNameKeepsThemSorted() throws InterruptedException {
        AppManagerActivity activity = openWithApps("Camera", "Maps", "Notes");
        RecyclerView rv = activity.binding.rv;
        android.view.Menu menu = activity.binding.toolbar.getMenu();
        // the list switch shows the user apps again and takes the title the name sort looks for
        activity.onOptionsItemSelected(menu.findItem(com.simple.tools.R.id.systemApp));
        // "a" is in the names Camera and Maps and in none of the package names
        new QueryTextListener(activity).onQueryTextChange("a");
        // the first name sort runs from Z to A
        activity.onOptionsItemSelected(menu.findItem(com.simple.tools.R.id.sortByName));
        java.util.List<String> shown = labels((AppManagerAdapter) rv.getAdapter());
        shown.retainAll(java.util.Arrays.asList("Camera", "Maps", "Notes"));
        assertEquals("[Maps, Camera]", shown.toString());
    }

    /** Installs apps of these labels and opens the screen once its list is shown. */
    private static AppManagerActivity openWithApps(String... labels) throws InterruptedException {
        for (String label : labels) {
            PackageInfo app = new PackageInfo();
            app.packageName = "org.test." + label.toLowerCase();
            app.versionName = "2.1";
            app.applicationInfo = new ApplicationInfo();
            app.applicationInfo.packageName = app.packageName;
            app.applicationInfo.nonLocalizedLabel = label;
            app.applicationInfo.sourceDir = "/data/app/" + app.packageName + "/base.apk";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        for (int i = 0; i < 200 && activity.binding.rv.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static java.util.List<String> labels(AppManagerAdapter adapter) {
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (AppInfo info : adapter.data) {
            labels.add(info.label);
        }
        return labels;
    }
}
