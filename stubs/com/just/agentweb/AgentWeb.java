// Stand-in for AgentWeb (not served by any registry here): a WebView put into a parent view, with a thin
// progress bar on top, the page and chrome clients set, and the first address loaded.
package com.just.agentweb;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The builder's createAgentWeb sets up a single WebView, which go then loads and wraps; in this
 * stub, getWebCreator and getUrlLoader return the AgentWeb itself rather than separate helper
 * objects as in AgentWeb.
 */
public final class AgentWeb {

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Whether the page has a history entry to go back to. */
    public boolean back() {
        // In this stub, back() only reports whether there is a page to go back to and never
        // navigates, whereas AgentWeb's back() also calls goBack on the WebView when it can.
        return webView.canGoBack();
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    public static final class Builder {
        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private Integer indicatorColor;
        private WebChromeClient chromeClient;
        private android.webkit.WebViewClient webViewClient;
        private boolean interceptUnknownUrl;
        private WebView webView;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        /** The stand-in never hands a page to another app, so every way it is given is kept. */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** Addresses in schemes other than http and https are not loaded. */
        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public Builder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public Builder createAgentWeb() {
            if (webView == null) {
                webView = new AgentWebView(context);
            }
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            FrameLayout frame = new FrameLayout(context);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            if (chromeClient == null) {
                chromeClient = new WebChromeClient();
            }
            if (indicatorColor != null) {
                ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                bar.setProgressTintList(ColorStateList.valueOf(indicatorColor));
                bar.setVisibility(View.GONE);
                int height = (int) (2 * context.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
                chromeClient.indicator = bar;
            }
            webView.setWebChromeClient(chromeClient);
            if (webViewClient == null) {
                webViewClient = new WebViewClient();
            }
            if (webViewClient instanceof WebViewClient) {
                ((WebViewClient) webViewClient).interceptUnknownUrl = interceptUnknownUrl;
            }
            webView.setWebViewClient(webViewClient);
            parent.addView(frame, params);
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) {
                webView.loadUrl(url);
            }
            return new AgentWeb(webView);
        }
    }
}
