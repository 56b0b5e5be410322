package com.simple.tools.activity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 复合类型合并：列表数据装载和更新设置
 */
public final class WallpaperRefreshListener implements ListenerHolder.OnLoadMoreListener,
        ListenerHolder.FormatEventListener  {
    /**
     * Both callbacks only forward to static helpers on the activity. A playlist change applies the
     * item, and a pull to refresh reloads the data.
     */
    public final WallpaperTwoActivity activity;

    @Override
    public final void onItemChanged(RefreshTypes.PlaylistItem playlistItem) {
        WallpaperTwoActivity.applyPlaylistItem(this.activity, playlistItem);
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        WallpaperTwoActivity.refreshData(this.activity, smartRefreshLayout);
    }

    public WallpaperRefreshListener(WallpaperTwoActivity activity) {
        this.activity = activity;
    }
}
