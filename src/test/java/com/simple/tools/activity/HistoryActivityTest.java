/*
 * Checks that the today-in-history screen turns a response body into one list row per event. The
 * screen's own request must first close the loading dialog. The test then assembles a body from a
 * prefix, the events "one" and "two" joined by a separator, and a suffix, all produced by
 * HistoryLoadCallback.decryptString, and expects two rows.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.simple.tools.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Today in history: the day's page fails (hidden address); a page the test makes becomes the list of events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HistoryActivityTest {

    @Test
    public void eventsOfTheDayAreListed() {
        HistoryActivity a = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's own request must have ended before the built body is delivered.
        assertFalse(CommonUtils.loadingDialog.isShowing());
        String separator = HistoryLoadCallback.decryptString("457a2a6e612d2f30226c3d743f2367663f332a6d3e");
        String body = HistoryLoadCallback.decryptString("457a2a6e612d2f30226c3d743f2367663f332a6f6d3d37296e3e") + "one" + separator + "two"
                + HistoryLoadCallback.decryptString("457a2f3d74612d2f30226c3d64292e6c6930743e");
        // The two events around one separator give the 2 rows checked next.
        new HistoryLoadCallback(a).onSuccess(0, body);
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
    }
}
