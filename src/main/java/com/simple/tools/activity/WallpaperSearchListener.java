/*
 * Forwards refresh and load-more gestures from a refresh layout to WallpaperSearchActivity's
 * static handlers, giving them both the activity and the layout.
 */
package com.simple.tools.activity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Pagination listener for the wallpaper search list.
public final class WallpaperSearchListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final WallpaperSearchActivity activity;

    public WallpaperSearchListener(WallpaperSearchActivity target) {
        this.activity = target;
    }

    /**
     * The layout calls onRefresh for a pull-down and onLoadMore for a pull-up at the list end;
     * both pass straight through.
     */
    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        WallpaperSearchActivity.refreshData(activity, layout);
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout footer) {
        WallpaperSearchActivity.loadMore(activity, footer);
    }
}
