/*
 * Routes both SmartRefreshLayout gestures back into MovieFragment through its static entry points.
 * A pull-down calls refreshList, which restarts at offset 0, and a pull-up calls loadMoreList for
 * the next block. The fragment and binding are fixed when the listener is built.
 */
package com.simple.tools.fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.databinding.FragmentMovieBinding;

public final class MovieRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final MovieFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieRefreshListener(MovieFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout loadMoreResult) {
        MovieFragment.loadMoreList(this.fragment, this.binding, loadMoreResult);
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        MovieFragment.refreshList(this.fragment, this.binding, smartRefreshLayout);
    }
}
