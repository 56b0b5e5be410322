/*
 * Tests the game screens by giving each response callback a JSON body built with Gson, then
 * clicking the first list item and checking what it opens. clickFirst first idles the main looper
 * and requires the shared loading dialog to be closed, so the screen's own request has ended
 * before the built body is used. next reads the intent the click started and names its target
 * activity.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * The game screens: hero info, skin pictures and query. Each list comes from a body the test makes;
 * an item opens the next screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GameScreensTest {

    private static BaseAdapter<?> clickFirst(Activity a, androidx.recyclerview.widget.RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CommonUtils.loadingDialog.isShowing());
        BaseAdapter<?> adapter = (BaseAdapter<?>) rv.getAdapter();
        // Dispatches the click through the adapter with the item at position 0, as a tap on the
        // first row would.
        BaseAdapter.dispatchItemClick(adapter, adapter.data.get(0), 0, rv);
        return adapter;
    }

    private static String next(Activity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        // If the click started nothing, the intent is null and this line throws, failing the test.
        return intent.getComponent().getClassName();
    }

    @Test
    public void heroInfoOpensTheHeroPage() {
        SgameInfoActivity a = Robolectric.buildActivity(SgameInfoActivity.class).setup().get();
        // A one-element array whose single object maps the decoded key to 105. One entry gives the
        // list one row to click.
        new SgameInfoCallback(a).onSuccess(0, new Gson().toJson(new Object[]{Collections.singletonMap(SgameInfoCallback.decryptHex("16484c4f4b"), 105)}));
        clickFirst(a, a.binding.rv);
        assertEquals(BrowserActivity.class.getName(), next(a));
    }

    @Test
    public void skinPicturesOpenTheirDetailAndThePictureViewer() {
        SgamePictureActivity a = Robolectric.buildActivity(SgamePictureActivity.class).setup().get();
        // An empty key and value still make one row, which is all the click needs.
        new SgamePictureLoadCallback(a).onSuccess(0, new Gson().toJson(new Object[]{Collections.singletonMap("", "")}));
        clickFirst(a, a.binding.rv);
        assertEquals(SgamePictureDetailActivity.class.getName(), next(a));

        // The detail screen is built on its own, with the extra whose key stringDecrypt returns
        // set to "page".
        SgamePictureDetailActivity d = Robolectric.buildActivity(SgamePictureDetailActivity.class, new Intent().putExtra(SgamePictureDetailActivity.stringDecrypt("", 32), "page")).setup().get();
        // The plain body "one" yields exactly one picture, as the count of 1 confirms.
        new PictureDetailCallback(d).onSuccess(0, "one");
        assertEquals(1, d.binding.rv.getAdapter().getItemCount());
        clickFirst(d, d.binding.rv);
        assertEquals(PhotoViewActivity.class.getName(), next(d));
    }

    @Test
    public void queryItemAsksWhichRecordToQuery() {
        SgameQueryActivity a = Robolectric.buildActivity(SgameQueryActivity.class).setup().get();
        new SgameQueryCallback(a).onSuccess(0, new Gson().toJson(new Object[]{Collections.singletonMap("", "")}));
        clickFirst(a, a.binding.rv);
        // This item opens a dialog instead of a screen, so the check is on the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
