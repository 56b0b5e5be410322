/*
 * Follows the list screen into the detail screen and then into the player. The list is filled from
 * a canned answer, and tapping its first row gives the detail intent. The detail activity is then
 * built from that same intent and filled with its own answer, and tapping its first row must open
 * the vertical player.
 */
package com.simple.yellow.zbhz;

import android.content.Intent;

import com.simple.tools.activity.VerticalPlayerActivity;
import com.simple.yellow.mdtv.MdtvTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Runs through SharedCallback (kind 19), ViewActionDispatcher and SwitchClickListener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZbhzTest {

    @Test
    public void listOpensADetailWhoseItemsPlay() {
        ZbhzActivity list = Robolectric.buildActivity(ZbhzActivity.class).setup().get();
        new ListResponseCallback(list).onSuccess(200, "{\"\":[{\"\":\"7\"}]}");
        // tapFirst returns the intent that the tap started, which the next steps reuse.
        Intent detail = MdtvTest.tapFirst(list, list.binding.rv);
        MdtvTest.assertOpens(ZbhzDetailActivity.class, detail);

        // Building the detail screen from the tapped intent passes it whatever extras the list row
        // put there.
        ZbhzDetailActivity page = Robolectric.buildActivity(ZbhzDetailActivity.class, detail).setup().get();
        new DetailResponseCallback(page).onSuccess(200, "{\"\":[{\"\":\"7\"}]}");
        MdtvTest.assertOpens(VerticalPlayerActivity.class, MdtvTest.tapFirst(page, page.binding.rv));
    }
}
