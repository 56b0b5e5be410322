package com.simple.yellow.wwsq;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import listener.FormatEventListener;
import listener.OnLoadMoreListener;
import refresh.PlaylistItem;

public final class FragmentRefreshListener implements OnLoadMoreListener, FormatEventListener {
    public final WwsqListFragment fragment;

    public FragmentRefreshListener(WwsqListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(PlaylistItem refreshLayout) {
         WwsqListFragment.callLoadMoreList(this.fragment, refreshLayout);
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
         WwsqListFragment.callRefreshList(this.fragment, refreshLayout);
    }
}
