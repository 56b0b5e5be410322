/*
 * Passes both gestures of the search list's refresh layout, along with the layout, to
 * MdtvSearchActivity's static handlers. One instance can serve as both the refresh listener and
 * the load-more listener.
 */
package com.simple.yellow.mdtv;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Hands the search list's refresh and load-more to MdtvSearchActivity. */
public final class TwoNextPageCallback implements OnRefreshListener, OnLoadMoreListener {
    public final MdtvSearchActivity activity;

    public TwoNextPageCallback(MdtvSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MdtvSearchActivity.invokeRefresh(activity, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        MdtvSearchActivity.invokeLoadMore(activity, refreshLayout);
    }
}
