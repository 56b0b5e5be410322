/*
 * Drives the video screen in Robolectric by handing canned answers straight to the callbacks of
 * its two tabs, then taps the first row of each tab and expects a vertical player to open; the
 * first tab gets two answers, one through each of two callback classes.
 */
package com.simple.yellow.tv91;

import static org.junit.Assert.assertEquals;

import com.simple.tools.activity.VerticalPlayerActivity;
import com.simple.yellow.mdtv.MdtvTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Tv91Test {

    @Test
    public void videoTabsFillFromTheirAnswersAndPlay() {
        Tv91Activity activity = Robolectric.buildActivity(Tv91Activity.class).setup().get();
        Tv91OneFragment latest = MdtvTest.tab(activity, Tv91OneFragment.class);
        new DialogClickListener(4, latest).onSuccess(200, "{\"\":[{\"\":\"7\"}]}");
        new ResultCallback(latest).onSuccess(200, "{\"\":{\"\":[{\"\":\"8\"}]}}");
        // Two rows means the second answer was added to the first tab's list rather than replacing
        // it.
        assertEquals(2, latest.binding.rv.getAdapter().getItemCount());
        MdtvTest.assertOpens(VerticalPlayerActivity.class, MdtvTest.tapFirst(activity, latest.binding.rv));

        // The second tab gets one answer only, so a single row is enough for the tap below.
        Tv91TwoFragment hot = MdtvTest.tab(activity, Tv91TwoFragment.class);
        new AppItemClickListener(hot).onSuccess(200, "{\"\":[{\"\":\"7\"}]}");
        MdtvTest.assertOpens(VerticalPlayerActivity.class, MdtvTest.tapFirst(activity, hot.binding.rv));
    }
}
