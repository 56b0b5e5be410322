/*
 * Passes both gestures of the tag list's refresh layout, along with the layout, to
 * MdtvTagDetailActivity's static handlers. One instance can be registered as both the refresh
 * listener and the load-more listener.
 */
package com.simple.yellow.mdtv;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Hands the tag list's refresh and load-more to MdtvTagDetailActivity. */
public final class ServantAnimatorListener implements OnRefreshListener, OnLoadMoreListener {
    public final MdtvTagDetailActivity activity;

    public ServantAnimatorListener(MdtvTagDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MdtvTagDetailActivity.invokeRefresh(activity, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        MdtvTagDetailActivity.invokeLoadMore(activity, refreshLayout);
    }
}
