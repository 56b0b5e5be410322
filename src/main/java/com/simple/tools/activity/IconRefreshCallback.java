/*
 * Stops the pull-to-refresh indicator, then lets the base icon callback rebuild the list; a
 * failure only marks the refresh failed.
 */
package com.simple.tools.activity;

/**
 * 图标搜索下拉刷新：重新显示第一页并结束刷新
 */
public final class IconRefreshCallback extends IconSearchCallback {

    public IconRefreshCallback(IconSearchActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(int code, Object result) {
        activity.binding.srl.finishRefresh();
        super.onSuccess(code, result);
    }

    @Override
    public void onFailure(Exception e) {
        activity.binding.srl.finishRefresh(false);
    }
}
