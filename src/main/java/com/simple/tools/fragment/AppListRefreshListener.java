package com.simple.tools.fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.databinding.FragmentAppListBinding;

/**
 * One object serves both gestures on the same binding. Load-more goes to AppListFragmentInit, and
 * pull-to-refresh goes to AppListFragmentRefresh.
 */
public final class AppListRefreshListener implements RefreshListeners.LoadMoreListener, RefreshListeners.RefreshListener {
    public final AppListFragment fragment;
    public final FragmentAppListBinding maing;

    public AppListRefreshListener(AppListFragment appListFragment, FragmentAppListBinding fragmentAppListBinding) {
        this.fragment = appListFragment;
        this.maing = fragmentAppListBinding;
    }

    @Override
    public final void onLoadMore(RefreshCallbacks.LoadMoreResult refreshLayout) {
        AppListFragment.AppListFragmentInit(this.fragment, this.maing, refreshLayout);
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        AppListFragment.AppListFragmentRefresh(this.fragment, this.maing, smartRefreshLayout);
    }
}
