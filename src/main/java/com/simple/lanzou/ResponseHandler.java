package com.simple.lanzou;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Forwards both load-more and refresh events to static handlers on FolderActivity.
 */
public final class ResponseHandler implements ListenerHolder.OnLoadMoreListener, ListenerHolder.FormatEventListener {
    public final FolderActivity activity;

    public ResponseHandler(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshTypes.PlaylistItem playlistItem) {
        FolderActivity.onLoadMore(activity, playlistItem);
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        FolderActivity.onRefresh(activity, refreshLayout);
    }
}
