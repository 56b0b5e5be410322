/*
 * Passes both gestures of the video list's refresh layout, along with the layout, to
 * Tv91OneFragment's static handlers. A single instance covers both refresh and load-more.
 */
package com.simple.yellow.tv91;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Hands the video list's refresh and load-more to Tv91OneFragment. */
public final class AppItemMenuListener implements OnRefreshListener, OnLoadMoreListener {
    public final Tv91OneFragment fragment;

    public AppItemMenuListener(Tv91OneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Tv91OneFragment.dispatchRefresh(fragment, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        Tv91OneFragment.dispatchLoadMore(fragment, refreshLayout);
    }
}
