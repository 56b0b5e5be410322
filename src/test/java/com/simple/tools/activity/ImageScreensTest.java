package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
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

import holder.ActivityHolderBase;

import java.util.Collections;
import java.util.Map;

/**
 * The image screens: requests fail (hidden addresses) and close the loading dialog; the response
 * callbacks fill the grids from bodies the test makes, and a grid item opens the next screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageScreensTest {

    private static String json(Object value) {
        return new Gson().toJson(value);
    }

    private static Map<String, Object> map(String key, Object value) {
        return Collections.singletonMap(key, value);
    }

    /** Clicks the grid's first item and names the screen it opens. */
    private static String next(android.app.Activity a, androidx.recyclerview.widget.RecyclerView rv) {
        BaseAdapter<?> adapter = (BaseAdapter<?>) rv.getAdapter();
        BaseAdapter.dispatchItemClick(adapter, adapter.data.get(0), 0, rv);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The screen showed the loading dialog for its request, and the request's failure closed it. */
    private static void assertRequestFailed() {
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(CommonUtils.loadingDialog.isShowing());
    }

    @Test
    public void avatarCategoriesOpenTheirAvatarGrid() {
        AvatarOneActivity one = Robolectric.buildActivity(AvatarOneActivity.class).setup().get();
        assertRequestFailed();
        Object[] categories = {map("", "a"), map("", "b")};
        new MediaSessionBase(one).onSuccess(0, json(map(MediaSessionBase.decodeHexXor4("611514"), map(MediaSessionBase.decodeHexXor4("70001713000a1f09"), categories))));
        BaseAdapter<?> adapter = (BaseAdapter<?>) one.binding.rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(AvatarTwoActivity.class.getName(), next(one, one.binding.rv));
    }

    @Test
    public void avatarGridLoadsMoreAndOpensThePictureViewer() {
        AvatarTwoActivity two = Robolectric.buildActivity(AvatarTwoActivity.class, new Intent()).setup().get();
        Object[] avatars = {map("", "a"), map("", "b")};
        new AvatarTwoResponseCallback(two).onSuccess(0, json(map(AvatarTwoResponseCallback.decodeHex("267978"), map(AvatarTwoResponseCallback.decodeHex("3579797b7b7d"), avatars))));
        assertEquals(2, two.binding.rv.getAdapter().getItemCount());
        new AvatarLoadCallback(two).onSuccess(0, json(map(AvatarTwoDataCallback.decodeXorHex("7c0a0b"), map(AvatarTwoDataCallback.decodeXorHex("6f0a0a08080e"), avatars))));
        assertEquals(4, two.binding.rv.getAdapter().getItemCount());
        assertEquals(PhotoViewActivity.class.getName(), next(two, two.binding.rv));
    }

    @Test
    public void stickerSearchListsAndLoadsMore() {
        StickerSearchActivity a = Robolectric.buildActivity(StickerSearchActivity.class).setup().get();
        a.binding.fab.performClick();
        assertTrue(a.binding.textInputLayout1.isErrorEnabled());
        a.binding.textInputEditText1.setText("cat");
        assertFalse(a.binding.textInputLayout1.isErrorEnabled());
        a.binding.fab.performClick();
        Object sticker = map("", 64);
        new SearchResultCallback(a).onSuccess(0, json(new Object[]{sticker, sticker}));
        new LoadMoreResultCallback(a).onSuccess(0, json(new Object[]{sticker}));
        assertEquals(3, a.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void wechatCoverAsksForALinkAndSendsIt() {
        WechatCoverActivity a = Robolectric.buildActivity(WechatCoverActivity.class).setup().get();
        a.binding.button1.performClick();
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        a.binding.textInputEditText.setText("not a link");
        assertFalse(a.binding.textInputLayout.isErrorEnabled());
        a.binding.button1.performClick();
        assertTrue(CommonUtils.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CommonUtils.loadingDialog.isShowing());
    }

    @Test
    public void buyerWelfareAndRandomClipRequestOnOpening() {
        Robolectric.buildActivity(BuyerWelfareActivity.class).setup();
        assertRequestFailed();
        Robolectric.buildActivity(RandomBeautiesActivity.class).setup();
        assertRequestFailed();
    }

    @Test
    public void handwritingAsksForTextAndShowsTheLoadedPicture() {
        HandwritingPictureActivity a = Robolectric.buildActivity(HandwritingPictureActivity.class).setup().get();
        a.binding.go.performClick();
        assertFalse(CommonUtils.loadingDialog.isShowing());
        a.binding.textInputEditText1.setText("abc");
        a.binding.go.performClick();
        assertTrue(CommonUtils.loadingDialog.isShowing());
        // The picture comes back through the screen's Glide target
        new ActivityHolderBase(a, a.binding.image, 1).onResourceReady(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null);
        assertFalse(CommonUtils.loadingDialog.isShowing());
        assertNotNull(a.binding.image.getDrawable());
    }

    @Test
    public void bingListOpensThePictureViewer() {
        BingWallpaperActivity a = Robolectric.buildActivity(BingWallpaperActivity.class).setup().get();
        assertRequestFailed();
        Object[] page = {map("", "a")};
        new WallpaperListCallback(a).onSuccess(0, json(map("", map("", page))));
        new WallpaperLoadMoreCallback(a).onSuccess(0, json(map("", map("", page))));
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        assertEquals(PhotoViewActivity.class.getName(), next(a, a.binding.rv));
    }
}
