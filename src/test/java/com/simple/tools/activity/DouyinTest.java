/*
 * Types a search term, presses search and passes a JSON result with two videos to
 * DouyinSearchCallback. Each video should become one row of the list.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DouyinTest {

    @Test
    public void searchResultsFillTheVideoList() {
        DouyinActivity activity = Robolectric.buildActivity(DouyinActivity.class).setup().get();
        activity.binding.textInputEditText1.setText("cat");
        // The click only sends the request. The list is filled by the callback call below.
        activity.binding.fab.performClick();

        // 结果的键是隐藏字符串（""）：{"": {"": [视频, 视频]}}
        new DouyinSearchCallback(activity).onSuccess(0, "{\"\":{\"\":[{\"\":{\"\":\"a\"}},{\"\":{\"\":\"b\"}}]}}");
        // Two entries in the inner array give two adapter items.
        assertEquals(2, activity.binding.rv.getAdapter().getItemCount());
    }
}
