/*
 * Bridges both SmartRefreshLayout gestures to the Lanzou list fragment. One instance implements
 * both listener interfaces and forwards each event to an instance method of the stored
 * AppListLanzouFragment, passing along the RefreshLayout that raised it.
 */
package com.simple.tools.fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.databinding.FragmentAppListBinding;

/**
 * This is the AppListLanzouFragment counterpart. Load-more calls loadNextPage, and refresh
 * calls refreshList, both with the binding given at construction.
 */
public final class AppListLanzouRefreshListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final AppListLanzouFragment fragment;
    /**
     * Captured once at construction and passed on every event, so this listener only ever serves
     * the view hierarchy it was built with.
     */
    public final FragmentAppListBinding maing;

    public AppListLanzouRefreshListener(AppListLanzouFragment appListLanzouFragment, FragmentAppListBinding fragmentAppListBinding) {
        this.fragment = appListLanzouFragment;
        this.maing = fragmentAppListBinding;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.fragment.loadNextPage(this.maing, refreshLayout);
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        this.fragment.refreshList(this.maing, smartRefreshLayout);
    }
}
