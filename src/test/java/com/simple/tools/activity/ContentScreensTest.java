/*
 * Each text screen is started, its own request is allowed to fail, and then its ResultHolder
 * success callback is called with a body built in the test. News uses holder number 0, daily
 * reading 1, picture link 2 and web source 3. The poster is driven through ActivityHolderBase's
 * image callback instead.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;
import com.simple.tools.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import holder.ActivityHolderBase;

/**
 * The text screens fed by ResultHolder (news, daily reading, web page source, picture link) and the poster. Their
 * requests fail (hidden addresses); ResultHolder shows a body the test makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentScreensTest {

    /**
     * Runs pending main-thread work so the failed request is handled, then checks that the shared
     * loading dialog has been closed by that path.
     */
    private static void requestFailed() {
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CommonUtils.loadingDialog.isShowing());
    }

    @Test
    public void newsShowsItsHeadlinesAndDate() {
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class).setup().get();
        requestFailed();
        ResultHolder.Companion c = ResultHolder.Companion;
        HashMap<String, Object> data = new HashMap<>();
        // The keys come from ResultHolder's own decoder, so they match what the holder reads. An
        // outer key wraps the headline array and the date.
        data.put(c.decodeAltString("6c2d3422"), new String[]{"first", "second"});
        data.put(c.decodeAltString("66233337"), "today");
        HashMap<String, Object> body = new HashMap<>();
        body.put(c.decodeAltString("66233333"), data);
        new ResultHolder(a, 0).onSuccess(0, new Gson().toJson(body));
        assertTrue(a.binding.news.getText().toString().startsWith("first"));
        assertEquals("today", a.binding.date.getText().toString());
    }

    @Test
    public void dailyReadingShowsTheArticleTitle() {
        DayReadActivity a = Robolectric.buildActivity(DayReadActivity.class).setup().get();
        requestFailed();
        ResultHolder.Companion c = ResultHolder.Companion;
        // "Title" sits between two decoded fragments, and the body wraps that piece again. The
        // holder has to get the title out of both layers.
        String article = c.decodeHexXor("4b2b2670") + "Title" + c.decodeHexXor("4b6c382670");
        String body = c.decodeHexXor("4b277260293c70726d7f31603c6c796275707637367e6e6a777a3163") + article + c.decodeHexXor("4b6c347260377d6c34726037");
        new ResultHolder(a, 1).onSuccess(0, body);
        assertEquals("Title", a.binding.ctl.getTitle().toString());
    }

    @Test
    public void webSourceShowsThePage() {
        WebCodeActivity a = Robolectric.buildActivity(WebCodeActivity.class).setup().get();
        a.binding.fab.performClick();
        // An empty field makes the button show an error instead of sending a request. Typing text
        // clears the error, and the second click sends the request.
        assertTrue(a.binding.textInputLayout1.isErrorEnabled());
        a.binding.textInputEditText1.setText("page");
        assertFalse(a.binding.textInputLayout1.isErrorEnabled());
        a.binding.fab.performClick();
        requestFailed();
        new ResultHolder(a, 3).onSuccess(0, "<html></html>");
        assertEquals("<html></html>", a.binding.text.getText().toString());
    }

    @Test
    public void pictureLinkUploadsThePickedFileAndShowsTheLink() {
        PictureUrlActivity a = Robolectric.buildActivity(PictureUrlActivity.class).setup().get();
        // The screen shows the path of the file Uri, not the whole Uri string.
        PictureUrlActivity.onPictureChosen(a, Uri.parse("file:///sdcard/a.png"));
        assertEquals("/sdcard/a.png", a.binding.path.getText().toString());
        a.binding.button2.performClick();
        requestFailed();
        // The response has text before the address, and only the address is expected in the view.
        new ResultHolder(a, 2).onSuccess(0, "done: https://example.org/a.png");
        assertEquals("https://example.org/a.png", a.binding.textview.getText().toString());
    }

    @Test
    public void posterShowsThePictureMadeFromTheText() {
        PlacardActivity a = Robolectric.buildActivity(PlacardActivity.class).setup().get();
        a.binding.textInputEditText.setText("hello");
        a.binding.button1.performClick();
        // The click opens the loading dialog. The image callback with a 4x4 bitmap then closes it
        // and sets the view's drawable.
        assertTrue(CommonUtils.loadingDialog.isShowing());
        new ActivityHolderBase(a, a.binding.img, 3).onResourceReady(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null);
        assertFalse(CommonUtils.loadingDialog.isShowing());
        assertTrue(a.binding.img.getDrawable() != null);
    }
}
