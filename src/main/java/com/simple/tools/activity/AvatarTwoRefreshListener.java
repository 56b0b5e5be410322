package com.simple.tools.activity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Pagination listener for the avatar list.
public final class AvatarTwoRefreshListener implements ListenerHolder.OnLoadMoreListener, ListenerHolder.FormatEventListener {

    public final AvatarTwoActivity activity;

    public AvatarTwoRefreshListener(AvatarTwoActivity target) {
        this.activity = target;
    }

    @Override
    public final void refreshData(SmartRefreshLayout layout) {
        AvatarTwoActivity.refreshData(activity, layout);
    }

    @Override
    public final void loadMore(RefreshTypes.PlaylistItem footer) {
        AvatarTwoActivity.loadMore(activity, footer);
    }
}
