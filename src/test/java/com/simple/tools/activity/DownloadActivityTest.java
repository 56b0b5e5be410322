package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.arialyy.aria.core.Aria;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

/**
 * The download manager lists Aria's tasks; "delete all" empties the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadActivityTest {

    @Test
    public void listsTasksAndDeletesAll() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        String path = new File(context.getFilesDir(), "a.bin").getPath();
        Aria.download(context).load("https://example.org/a.bin").ignoreCheckPermissions().setFilePath(path).add();
        DownloadActivity a = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(1, a.binding.rv.getAdapter().getItemCount());
        a.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals(0, a.binding.rv.getAdapter().getItemCount());
    }
}
