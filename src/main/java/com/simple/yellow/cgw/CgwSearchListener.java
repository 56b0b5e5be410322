/*
 * Routes a SmartRefreshLayout's pull-to-refresh to the search activity's refreshList and its
 * load-more to loadMoreList, passing the triggering layout through unchanged.
 */
package com.simple.yellow.cgw;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CgwSearchListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener,
		com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
	public final CgwSearchActivity activity;

	public CgwSearchListener(CgwSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout fully) {
		activity.loadMoreList(fully);
	}

	@Override
	public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout decor) {
		activity.refreshList(decor);
	}
}
