// Stand-in for AgentWeb's WebViewClient (AgentWeb is not served by any registry here): the page client the
// screens extend; when AgentWeb intercepts unknown addresses, only http and https pages are loaded.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    boolean interceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return interceptUnknownUrl && !"http".equals(scheme) && !"https".equals(scheme);
    }
}
