package com.simple.lanzou;

import android.webkit.DownloadListener;

import com.simple.tools.fragment.SniffWebFragment;

/**
 * A page's download request (a merged lambda); kind 1 is the sniffing page, which offers the file in
 * a dialog.
 */
public final class SniffDownloadListener implements DownloadListener {
    public final int kind;
    public final Object target;

    public SniffDownloadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        switch (kind) {
            case 1:
                SniffWebFragment.onDownloadStart((SniffWebFragment) target, url, userAgent, contentDisposition, mimetype, contentLength);
                break;
            default:
                break;
        }
    }
}
