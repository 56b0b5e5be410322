/*
 * Checks the icon search screen. An empty query marks the input with an error, a filled one starts
 * a search, and the search and load-more callbacks each add the icons of a Gson-built page to the
 * same list. The second test pulls up twice, and each pull fails, to check that the page counter
 * is given back.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Icon search: the search fails (hidden address); a result list the test makes is shown, loads more,
 * and an icon opens the icon maker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IconSearchActivityTest {

    @Test
    public void iconsAreListedAndOpenTheMaker() {
        IconSearchActivity a = Robolectric.buildActivity(IconSearchActivity.class).setup().get();
        a.binding.fab.performClick();
        // An empty query sets the input's error instead of searching.
        assertTrue(a.binding.textInputLayout1.isErrorEnabled());
        a.binding.textInputEditText1.setText("home");
        a.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CommonUtils.loadingDialog.isShowing());
        // A page nested two maps deep under empty keys, holding a single icon whose value is
        // "<svg/>".
        String page = new Gson().toJson(Collections.singletonMap("", Collections.singletonMap("", new Object[]{Collections.singletonMap("", "<svg/>")})));
        new IconSearchCallback(a).onSuccess(0, page);
        new IconLoadMoreCallback(a).onSuccess(0, page);
        BaseAdapter<?> adapter = (BaseAdapter<?>) a.binding.rv.getAdapter();
        // One icon from the search plus one from the load-more gives 2 rows. A load-more that
        // replaced the list instead of appending would leave 1.
        assertEquals(2, adapter.getItemCount());
        BaseAdapter.dispatchItemClick(adapter, adapter.data.get(0), 0, a.binding.rv);
        assertEquals(IconMakerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadMoreGivesItsPageBack() {
        IconSearchActivity a = Robolectric.buildActivity(IconSearchActivity.class).setup().get();
        a.binding.textInputEditText1.setText("home");
        a.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the hidden address fails each load-more, so the next one must ask for the same page
        WallpaperScreensTest.pullUp(a.binding.srl);
        WallpaperScreensTest.pullUp(a.binding.srl);
        // After two failed pulls the page is still 1. Had each failure kept its advance, the
        // counter would have moved past 1.
        assertEquals(1, IconSearchActivity.getPage(a));
    }
}
