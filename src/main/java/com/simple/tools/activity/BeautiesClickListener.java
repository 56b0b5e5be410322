/*
 * Sends a click to one of two static methods of RandomBeautiesActivity, passing the activity and
 * the clicked view.
 */
package com.simple.tools.activity;

import android.view.View;

/**
 * 随机视频页的点击事件：kind 0 打开下载管理，1 返回
 */
public final class BeautiesClickListener implements View.OnClickListener {

    public final RandomBeautiesActivity activity;
    public final int kind;

    public BeautiesClickListener(RandomBeautiesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 goes to dispatchDownloadsClick; every other kind goes to the navigation
        // handler.
        if (kind == 0) {
            RandomBeautiesActivity.dispatchDownloadsClick(activity, view);
        } else {
            RandomBeautiesActivity.dispatchNavigationClick(activity, view);
        }
    }
}
