package com.simple.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.simple.lanzou.WebPageClient;

/**
 * The WebView of the app-details screen: JavaScript on, and once a page has finished loading the
 * app's script for it runs (androidx.constraintlayout.helper.widget.DeferredTask, kind 18).
 */
public class KWebView extends WebView {

    public static int seed;

    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebPageClient(this, 1));
    }

    public static void onPageLoaded(KWebView view) {
        view.post(new androidx.constraintlayout.helper.widget.DeferredTask(18, view));
    }

    // Decodes a hex-encoded string whose bytes are chained with XOR against the seed.
    public static String decodeUrl(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
            }
            byte mask = (byte) seed;
            bytes[0] = (byte) (bytes[0] ^ mask);
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ mask);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
