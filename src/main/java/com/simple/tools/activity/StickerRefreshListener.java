/*
 * One listener serves both pull-to-refresh and load-more on the sticker search list, forwarding
 * each gesture with its RefreshLayout to a separate static method on the activity.
 */
package com.simple.tools.activity;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 表情搜索页的下拉刷新与加载更多
 */
public final class StickerRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public final StickerSearchActivity activity;

    public StickerRefreshListener(StickerSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        StickerSearchActivity.dispatchRefresh(activity, refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        StickerSearchActivity.dispatchLoadMore(activity, refreshLayout);
    }
}
