/*
 * Copies a web page's title into the toolbar of the browser screen that owns this client. The kind
 * tells which activity type the stored BaseActivity is cast to.
 */
package com.simple.tools.activity;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityBrowserBinding;
import com.simple.tools.databinding.ActivityMovieParseBrowserBinding;

public final class TitleChromeClient extends WebChromeClient {

    public final int kind;
    public final BaseActivity activity;

    public TitleChromeClient(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        // The kind must match the real activity: 0 needs a BrowserActivity and any other value a
        // MovieParseBrowserActivity, otherwise the cast throws ClassCastException. The superclass
        // call runs first in both branches.
        switch (kind) {
            case 0:
                super.onReceivedTitle(webView, str);
                ((BrowserActivity) this.activity).binding.toolbar.setTitle(str);
                return;
            default:
                super.onReceivedTitle(webView, str);
                ((MovieParseBrowserActivity) this.activity).binding.toolbar.setTitle(str);
                return;
        }
    }
}
