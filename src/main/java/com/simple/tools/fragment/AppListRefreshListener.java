/*
 * Forwards both SmartRefreshLayout gestures to static AppListFragment methods. Each call gets the
 * stored fragment, the stored binding and the RefreshLayout that fired, so the callee does all
 * loading and state work.
 */
package com.simple.tools.fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.databinding.FragmentAppListBinding;

/**
 * One object serves both gestures on the same binding. Load-more goes to loadNextPage, and
 * pull-to-refresh goes to loadFirstPage.
 */
public final class AppListRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final AppListFragment fragment;
    /**
     * Fixed at construction and passed unchanged on every event; a listener built for one binding
     * never sees another.
     */
    public final FragmentAppListBinding maing;

    public AppListRefreshListener(AppListFragment appListFragment, FragmentAppListBinding fragmentAppListBinding) {
        this.fragment = appListFragment;
        this.maing = fragmentAppListBinding;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        AppListFragment.loadNextPage(this.fragment, this.maing, refreshLayout);
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        AppListFragment.loadFirstPage(this.fragment, this.maing, smartRefreshLayout);
    }
}
