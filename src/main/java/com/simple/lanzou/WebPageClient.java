/*
 * Controls navigation and page events for a WebView, with behaviour picked by an integer mode.
 * Every URL load is intercepted: mode 0 loads any URL in the same view, other modes only URLs that
 * start with one of two decoded prefixes. In mode 1, a finished load whose URL matches the view's
 * current URL notifies the KWebView passed in as the target. Page-start and error events only
 * reach the default handling, whatever the mode.
 */
package com.simple.lanzou;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.simple.tools.widget.KWebView;

public final class WebPageClient extends WebViewClient {

    public final int mode;
    /**
     * In mode 1 this must be a KWebView, since onPageFinished casts it; other modes never read it.
     */
    public final KeyEvent.Callback target;

    public WebPageClient(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (mode) {
            case 1:
                super.onPageStarted(view, url, favicon);
                break;
            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 1:
                // The check passes only when the finished URL is the one the view now shows, so a
                // page finishing after another load has started does not count as the view being
                // loaded.
                if (TextUtils.equals(url, view.getUrl()))
                    KWebView.onPageLoaded((KWebView) target);
                super.onPageFinished(view, url);
                break;
            default:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true below means the WebView never navigates by itself; any page shown is one
        // loaded by an explicit loadUrl call in this method.
        switch (mode) {
            case 0:
                view.loadUrl(url);
                break;
            default:
                // Only URLs with one of the accepted prefixes are loaded; all others are swallowed.
                if (url.startsWith(decodeString("56110d0947180d")) || url.startsWith(decodeString("56110d090e44180d"))) {
                    view.loadUrl(url);
                }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (mode) {
            case 1:
                super.onReceivedError(view, request, error);
                break;
            default:
                super.onReceivedError(view, request, error);
                break;
        }
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeString(String str) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; ++i) {
                int i2 = i << 1;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[i2]) << 4 | "0123456789abcdef".indexOf(chars[i2 + 1]));
            }
            byte b = (byte) (bytes[0] ^ 62);
            bytes[0] = b;
            byte b2 = 13;
            for (int i3 = 1; i3 < length; ++i3) {
                b = (byte) (b2 ^ b ^ bytes[i3]);
                bytes[i3] = b;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
