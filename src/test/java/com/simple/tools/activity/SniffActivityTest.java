/*
 * Checks that the sniff screen's menu item with id 0 opens the download list; a RoboMenuItem is
 * passed straight to onOptionsItemSelected, so no inflated menu is needed.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SniffActivityTest {

    @Test
    public void downloadMenuOpensTheDownloadList() {
        SniffActivity activity = Robolectric.buildActivity(SniffActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(0));
        assertEquals(DownloadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
