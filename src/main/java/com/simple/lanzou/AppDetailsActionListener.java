/*
 * Handles a tap on an action in an app-details bottom sheet: the sheet is always dismissed, then
 * the behaviour depends on mode. Both branches read the same string extra from the owning
 * AppDetailsActivity's launch intent. Mode 0 hands that extra to another activity as a URI, and
 * any other mode fetches it over HTTP with the result going to a DetailTask callback.
 */
package com.simple.lanzou;

import httprequest.HttpRequest;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.simple.tools.utils.CommonUtils;

public final class AppDetailsActionListener implements View.OnClickListener {

    public final int mode;
    public final DetailTask host;
    public final BottomSheetDialog dialog;

    public AppDetailsActionListener(DetailTask host, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View p1) {
        dialog.dismiss();
        switch (mode) {
            case 0:
                // Casting host.owner assumes the DetailTask was created by an AppDetailsActivity;
                // any other owner fails with ClassCastException here.
                Uri parse = Uri.parse(((AppDetailsActivity) host.owner).getIntent().getStringExtra(DetailTask.decodeHexXorA("18223b")));
                Intent action = new Intent();
                action.setAction(DetailTask.decodeHexXorA("0c2a2f333823286f62223f342e3f7f6a2732382324655d3a2937"));
                action.setData(parse);
                ((AppDetailsActivity) host.owner).startActivity(action);
                break;
            default:
                // The loading indicator is shown before the request starts; closing it is left to
                // the DetailTask callback that receives the response.
                CommonUtils.showLoading(((AppDetailsActivity) host.owner));
                HttpRequest builder = new HttpRequest();
                // One decoded substring of the extra is replaced by another before it becomes the
                // request URL; replace changes every occurrence, and the URL passes through
                // unchanged if there is none.
                builder.url = ((AppDetailsActivity) host.owner).getIntent().getStringExtra(DetailTask.decodeHexXorA("18223b")).replace(DetailTask.decodeHexXorA("0e292767"), DetailTask.decodeHexXorA("0e2927677e217a"));
                // The header value is the WebView's default user agent for this context, so the
                // request carries the same value an in-app page load would.
                builder.addHeader(DetailTask.decodeHexXorA("380333327a4903272e3f"), WebSettings.getDefaultUserAgent(((AppDetailsActivity) host.owner)));
                builder.build().enqueue(new DetailTask(0, host));
        }
    }
}
