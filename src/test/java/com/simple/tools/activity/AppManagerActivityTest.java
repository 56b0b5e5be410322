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
        PackageInfo notes = new PackageInfo();
        notes.packageName = "org.example.notes";
        notes.versionName = "2.1";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.nonLocalizedLabel = "Notes";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);

        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        RecyclerView rv = activity.binding.rv;
        for (int i = 0; i < 200 && rv.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(labels((AppManagerAdapter) rv.getAdapter()).contains("Notes"));

        new QueryTextListener(activity).onQueryTextChange("note");
        assertEquals("[Notes]", labels((AppManagerAdapter) rv.getAdapter()).toString());
    }

    private static java.util.List<String> labels(AppManagerAdapter adapter) {
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (AppInfo info : adapter.data) {
            labels.add(info.label);
        }
        return labels;
    }
}
