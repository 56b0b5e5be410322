/*
 * Lets one object act as both the load-more listener and the refresh listener of a
 * SmartRefreshLayout. Each event is forwarded, with the layout, to a static WallpaperTwoActivity
 * method: load-more to applyPlaylistItem and refresh to refreshData.
 */
package com.simple.tools.activity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 复合类型合并：列表数据装载和更新设置
 */
public final class WallpaperRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshListener  {
    public final WallpaperTwoActivity activity;

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout playlistItem) {
        WallpaperTwoActivity.applyPlaylistItem(this.activity, playlistItem);
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        WallpaperTwoActivity.refreshData(this.activity, smartRefreshLayout);
    }

    public WallpaperRefreshListener(WallpaperTwoActivity activity) {
        this.activity = activity;
    }
}
