/*
 * Starts the browser with an address extra, finds the WebView it builds and feeds a page title
 * through TitleChromeClient to reach the toolbar.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The in-app browser loads the address it is given and shows the page title in its toolbar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BrowserActivityTest {

    @Test
    public void loadsTheGivenPageAndShowsItsTitle() {
        // The extra's key comes from BrowserActivity.stringDecrypt, so the test and the screen use
        // the same key.
        Intent intent = new Intent().putExtra(BrowserActivity.stringDecrypt("", 99), "https://example.org/");
        BrowserActivity a = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // The WebView is the first child of the first child of binding.web. The casts fail if that
        // nesting changes.
        WebView web = (WebView) ((android.view.ViewGroup) a.binding.web.getChildAt(0)).getChildAt(0);
        assertEquals("https://example.org/", shadowOf(web).getLastLoadedUrl());
        // The callback is called by hand, because Robolectric's WebView loads no real page and so
        // reports no title.
        new TitleChromeClient(a, 0).onReceivedTitle(web, "Example");
        assertEquals("Example", a.binding.toolbar.getTitle().toString());
    }
}
