/*
 * Routes both the pull-to-refresh and the load-more gestures of a SmartRefreshLayout to
 * PlayListFragment's static refresh and loadMore methods. Each call passes the fragment and
 * binding captured at construction along with the layout that fired.
 */
package com.simple.music.fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.databinding.FragmentPlaylistBinding;

public final class PlayListRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final PlayListFragment playListFragment;
    /**
     * Kept so that every gesture acts on the same screen binding.
     */
    public final FragmentPlaylistBinding binding;

    public PlayListRefreshListener(PlayListFragment playListFragment, FragmentPlaylistBinding binding) {
        this.playListFragment = playListFragment;
        this.binding = binding;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        PlayListFragment.loadMore(playListFragment, binding, refreshLayout);
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        PlayListFragment.refresh(playListFragment, binding, refreshLayout);
    }
}
