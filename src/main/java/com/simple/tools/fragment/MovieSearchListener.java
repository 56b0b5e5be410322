/*
 * Connects the SmartRefreshLayout's pull-down and pull-up events on the movie search page to
 * MovieSearchFragment's static refresh and load-more routines. It passes the fragment, the binding
 * and the layout that fired the event.
 */
package com.simple.tools.fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.databinding.FragmentMovieBinding;

/** 电影搜索页的下拉刷新与上拉加载更多监听。 */
public final class MovieSearchListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final MovieSearchFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieSearchListener(MovieSearchFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Pulling up passes the firing RefreshLayout on, so the fragment can finish load-more on it.
     */
    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout result) {
        MovieSearchFragment.loadMoreList(fragment, binding, result);
    }

    /**
     * Pulling down goes to refreshList.
     */
    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        MovieSearchFragment.refreshList(fragment, binding, refreshLayout);
    }
}
