/*
 * WebViewClient from the AgentWeb library whose mode, fixed at construction, changes only
 * page-start handling: mode 1 skips the superclass onPageStarted, every other mode keeps it.
 */
package com.simple.tools.activity;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class SimpleWebViewClient extends WebViewClient {

    public final int mode;

	public SimpleWebViewClient(int mode) {
		this.mode = mode;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		// Every mode takes the default branch, so URL loading is always left to the superclass.
		switch (mode) {
			default -> {
				return super.shouldOverrideUrlLoading(view, request);
			}	
		}
	}
	
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		switch (mode) {
			case 1 -> {
				// Mode 1 skips the default page-start handling
			}
			default -> {
				super.onPageStarted(view, url, favicon);
			}
		}
	}

}
