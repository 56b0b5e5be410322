/*
 * Receives SmartRefreshLayout pull-down and pull-up events and passes each one, with its layout,
 * to FolderActivity's static handlers, so a single object serves as both listeners.
 */
package com.simple.lanzou;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ResponseHandler implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final FolderActivity activity;

    public ResponseHandler(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout playlistItem) {
        // playlistItem is the RefreshLayout that raised the load-more event.
        FolderActivity.onLoadMoreData(activity, playlistItem);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        FolderActivity.onRefreshData(activity, refreshLayout);
    }
}
