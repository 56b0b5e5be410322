/*
 * Covers the picture screens: avatar categories and grids, sticker search, the cover, placard and
 * handwriting makers, buyer welfare, random clips and the Bing wallpaper list. Screens that load
 * on opening are checked to have shown the loading dialog and closed it again. Their response
 * callbacks then get Gson-built bodies, and the grid counts and opened screens are checked. Saving
 * is checked in two ways: with no picture the dialog must open and close, and with a picture
 * CompletingScanner replaces the scanner shadow so the screen's scan-completed handling runs.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import holder.ActivityHolderBase;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The image screens: requests fail (hidden addresses) and close the loading dialog; the response
 * callbacks fill the grids from bodies the test makes, and a grid item opens the next screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageScreensTest {

    /**
     * Serializes the nested maps and arrays the tests build into the JSON body a callback reads.
     */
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
        // The started intent is read through the activity's shadow, and a click that starts
        // nothing makes this line throw.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The screen showed the loading dialog for its request, and the request's failure closed it. */
    private static void assertRequestFailed() {
        shadowOf(Looper.getMainLooper()).idle();
        // A latest dialog must exist, which shows the loading dialog was opened at all. A closed
        // dialog alone would also hold if no request had run.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(CommonUtils.loadingDialog.isShowing());
    }

    @Test
    public void avatarCategoriesOpenTheirAvatarGrid() {
        AvatarOneActivity one = Robolectric.buildActivity(AvatarOneActivity.class).setup().get();
        assertRequestFailed();
        Object[] categories = {map("", "a"), map("", "b")};
        // Two categories under two nested keys, both from MediaSessionBase.decodeHexXor4, produce
        // two grid items.
        new MediaSessionBase(one).onSuccess(0, json(map(MediaSessionBase.decodeHexXor4("611514"), map(MediaSessionBase.decodeHexXor4("70001713000a1f09"), categories))));
        BaseAdapter<?> adapter = (BaseAdapter<?>) one.binding.rv.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(AvatarTwoActivity.class.getName(), next(one, one.binding.rv));
    }

    @Test
    public void avatarGridLoadsMoreAndOpensThePictureViewer() {
        // An empty intent is enough for the grid screen to start.
        AvatarTwoActivity two = Robolectric.buildActivity(AvatarTwoActivity.class, new Intent()).setup().get();
        Object[] avatars = {map("", "a"), map("", "b")};
        new AvatarTwoResponseCallback(two).onSuccess(0, json(map(AvatarTwoResponseCallback.decodeHex("267978"), map(AvatarTwoResponseCallback.decodeHex("3579797b7b7d"), avatars))));
        assertEquals(2, two.binding.rv.getAdapter().getItemCount());
        // The load-more body has the same shape but is built with AvatarTwoDataCallback's decoder.
        // Its two avatars are appended to the first two, giving 4.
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
        // Typing clears the error set by the empty submit.
        assertFalse(a.binding.textInputLayout1.isErrorEnabled());
        a.binding.fab.performClick();
        Object sticker = map("", 64);
        new SearchResultCallback(a).onSuccess(0, json(new Object[]{sticker, sticker}));
        new LoadMoreResultCallback(a).onSuccess(0, json(new Object[]{sticker}));
        // Two stickers from the search and one from the load-more: 2 + 1 = 3.
        assertEquals(3, a.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void wechatCoverAsksForALinkAndSendsIt() {
        WechatCoverActivity a = Robolectric.buildActivity(WechatCoverActivity.class).setup().get();
        a.binding.button1.performClick();
        assertTrue(a.binding.textInputLayout.isErrorEnabled());
        // Any non-empty text clears the error and lets the request start, even text that is not a
        // link.
        a.binding.textInputEditText.setText("not a link");
        assertFalse(a.binding.textInputLayout.isErrorEnabled());
        a.binding.button1.performClick();
        // The dialog is up right after the click, and one idle of the main looper is enough for
        // the failed request to close it.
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

    /** Taps save with no picture shown: the loading dialog opens, and the worker closes it. */
    private static void saveClosesTheDialog(android.view.View save) throws InterruptedException {
        // Remembering the latest dialog lets the check below prove the click opened a new one.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        save.performClick();
        assertNotSame(before, ShadowDialog.getLatestDialog());
        // The worker must close the dialog even though there is no picture to save.
        FileToolsTest.await(() -> !CommonUtils.loadingDialog.isShowing());
    }

    @Test
    public void buyerWelfareSaveWithNoPictureClosesTheDialog() throws Exception {
        BuyerWelfareActivity a = Robolectric.buildActivity(BuyerWelfareActivity.class).setup().get();
        assertRequestFailed();
        // Clears whatever the screen showed, so the save has no picture.
        a.binding.img.setImageDrawable(null);
        saveClosesTheDialog(a.binding.button2);
    }

    @Test
    public void coverPlacardAndHandwritingSaveWithNoPictureCloseTheDialog() throws Exception {
        // Each maker screen is built fresh and saved with nothing shown.
        saveClosesTheDialog(Robolectric.buildActivity(BilibiliCoverActivity.class).setup().get().binding.button2);
        saveClosesTheDialog(Robolectric.buildActivity(WechatCoverActivity.class).setup().get().binding.button2);
        saveClosesTheDialog(Robolectric.buildActivity(PlacardActivity.class).setup().get().binding.button2);
        saveClosesTheDialog(Robolectric.buildActivity(HandwritingPictureActivity.class).setup().get().binding.save);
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

    /** A media scanner that, like the device's, reports each scanned file back to the listener. */
    @Implements(MediaScannerConnection.class)
    public static class CompletingScanner extends ShadowMediaScannerConnection {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // The superclass call records the paths so getSavedPaths still sees them. The loop
            // then reports each path as scanned, with its file URI.
            ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    @Test
    @Config(shadows = CompletingScanner.class)
    public void handwritingSavesThePictureAsPngAndScansIt() throws Exception {
        HandwritingPictureActivity a = Robolectric.buildActivity(HandwritingPictureActivity.class).setup().get();
        // The picture is delivered first, so the save has a bitmap to write.
        new ActivityHolderBase(a, a.binding.image, 1).onResourceReady(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null);
        a.binding.save.performClick();
        assertTrue(CommonUtils.loadingDialog.isShowing());
        // Waits for both the dialog to close and a toast to appear, since the toast comes from the
        // scan completion.
        FileToolsTest.await(() -> !CommonUtils.loadingDialog.isShowing() && ShadowToast.getTextOfLatestToast() != null);
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        byte[] bytes = Files.readAllBytes(new File(saved).toPath());
        // a PNG starts with 0x89 'P' 'N' 'G'
        assertEquals("\u0089PNG", new String(bytes, 0, 4, "ISO-8859-1"));
        // the scan's completion shows the saved path
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = CompletingScanner.class)
    public void bilibiliCoverSaveCompletesOnTheCoverScreen() throws Exception {
        BilibiliCoverActivity a = Robolectric.buildActivity(BilibiliCoverActivity.class).setup().get();
        // A picture is set straight on the image view, so the save has something to write.
        a.binding.img.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        a.binding.button2.performClick();
        assertTrue(CommonUtils.loadingDialog.isShowing());
        FileToolsTest.await(() -> !CommonUtils.loadingDialog.isShowing());
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        // the cover screen's completion broadcasts the scanned file
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast carries the saved file's URI, so it must be the one sent for this
        // save.
        assertEquals(Uri.fromFile(new File(saved)), broadcasts.get(broadcasts.size() - 1).getData());
    }

    @Test
    public void bingListOpensThePictureViewer() {
        BingWallpaperActivity a = Robolectric.buildActivity(BingWallpaperActivity.class).setup().get();
        assertRequestFailed();
        Object[] page = {map("", "a")};
        // The list and load-more bodies share one shape with a single wallpaper each: 1 + 1 = 2
        // rows.
        new WallpaperListCallback(a).onSuccess(0, json(map("", map("", page))));
        new WallpaperLoadMoreCallback(a).onSuccess(0, json(map("", map("", page))));
        assertEquals(2, a.binding.rv.getAdapter().getItemCount());
        assertEquals(PhotoViewActivity.class.getName(), next(a, a.binding.rv));
    }

    @Test
    public void aFailedStickerLoadMoreGivesItsPageBack() {
        StickerSearchActivity a = Robolectric.buildActivity(StickerSearchActivity.class).setup().get();
        // the hidden address fails each load-more, so the next one must ask for the same page
        WallpaperScreensTest.pullUp(a.binding.srl);
        WallpaperScreensTest.pullUp(a.binding.srl);
        // Two failed load-mores leave the offset at 0, so neither failed pull kept its advance.
        assertEquals(0, StickerSearchActivity.getPageOffset(a));
    }
}
