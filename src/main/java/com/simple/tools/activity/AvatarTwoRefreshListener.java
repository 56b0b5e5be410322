/*
 * Forwards the pull-to-refresh and load-more gestures of a refresh layout to AvatarTwoActivity,
 * handing the same layout object on unchanged.
 */
package com.simple.tools.activity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Pagination listener for the avatar list.
public final class AvatarTwoRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final AvatarTwoActivity activity;

    public AvatarTwoRefreshListener(AvatarTwoActivity target) {
        this.activity = target;
    }

    /**
     * The layout calls onRefresh for a pull-down and onLoadMore for a pull-up at the list end.
     */
    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        activity.refreshData(layout);
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout footer) {
        activity.loadMore(footer);
    }
}
