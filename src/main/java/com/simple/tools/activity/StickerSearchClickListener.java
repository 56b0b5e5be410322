/*
 * Forwards clicks on the sticker search screen to the activity's static back or search handler.
 */
package com.simple.tools.activity;

import android.view.View;

/**
 * 表情搜索页的点击事件：kind 0 返回，1 搜索
 */
public final class StickerSearchClickListener implements View.OnClickListener {

    public final StickerSearchActivity activity;
    public final int kind;

    public StickerSearchClickListener(StickerSearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 goes back; every other kind, not only 1, runs the search.
        if (kind == 0) {
            StickerSearchActivity.dispatchBackClick(activity, view);
        } else {
            StickerSearchActivity.dispatchSearchClick(activity, view);
        }
    }
}
