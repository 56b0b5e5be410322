package com.simple.tools.fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.databinding.FragmentMovieBinding;

public final class MovieRefreshListener implements Listeners.LoadMoreListener, Listeners.RefreshListener {
    public final MovieFragment fragment;
    public final FragmentMovieBinding binding;

    public MovieRefreshListener(MovieFragment fragment, FragmentMovieBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onLoadMore(RefreshTypes.LoadMoreResult loadMoreResult) {
        MovieFragment.loadMoreList(this.fragment, this.binding, loadMoreResult);
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        MovieFragment.refreshList(this.fragment, this.binding, smartRefreshLayout);
    }
}
