/*
 * Sticker search callback used for pull-to-refresh: it ends the refresh first, then lets the
 * parent parse and show the results.
 */
package com.simple.tools.activity;

/**
 * 表情搜索下拉刷新：重新显示第一页并结束刷新
 */
public final class RefreshResultCallback extends SearchResultCallback {

    public RefreshResultCallback(StickerSearchActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(int code, Object result) {
        activity.binding.srl.finishRefresh();
        super.onSuccess(code, result);
    }

    @Override
    public void onFailure(Exception e) {
        // A failure ends the refresh as unsuccessful and leaves the current result list on screen.
        activity.binding.srl.finishRefresh(false);
    }
}
