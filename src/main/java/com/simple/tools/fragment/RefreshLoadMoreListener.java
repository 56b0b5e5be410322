/*
 * Serves as both the pull-to-refresh listener and the load-more listener of the search results
 * list. For each event it passes the stored fragment and binding, plus the layout that fired, to
 * the matching static dispatch method of MovieSearch1Fragment. One instance can be registered for
 * both events.
 */
package com.simple.tools.fragment;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.simple.tools.databinding.FragmentMovieBinding;

/**
 * 搜索结果页（MovieSearch1Fragment）的下拉刷新和上拉加载
 */
public final class RefreshLoadMoreListener implements OnRefreshListener, OnLoadMoreListener {
    public final MovieSearch1Fragment fragment;
    /**
     * The view binding given unchanged to both dispatch methods with every event.
     */
    public final FragmentMovieBinding binding;

    public RefreshLoadMoreListener(MovieSearch1Fragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MovieSearch1Fragment.dispatchRefresh(fragment, binding, refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        MovieSearch1Fragment.dispatchLoadMore(fragment, binding, refreshLayout);
    }
}
