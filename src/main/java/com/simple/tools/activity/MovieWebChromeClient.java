package com.simple.tools.activity;

import com.just.agentweb.WebChromeClient;

/**
 * Chrome client chosen by kind (a merged lambda). Kind 2, the sniffing page, keeps the page-load
 * progress bar of the base client.
 */
public final class MovieWebChromeClient extends WebChromeClient {
    public final int kind;
    public final Object target;

    public MovieWebChromeClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
