/*
 * Forwards the SmartRefreshLayout pull-to-refresh and load-more gestures to the fragment it holds,
 * through that fragment's static helpers. A refresh starts again at page one, and a load-more asks
 * for the next page.
 */
package com.simple.yellow.wwsq;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class FragmentRefreshListener implements OnLoadMoreListener, OnRefreshListener {
    public final WwsqListFragment fragment;

    public FragmentRefreshListener(WwsqListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
         WwsqListFragment.callLoadMoreList(this.fragment, refreshLayout);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
         WwsqListFragment.callRefreshList(this.fragment, refreshLayout);
    }
}
