package com.simple.yellow.cgw;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Forwards both refresh-layout callbacks to static handlers on CgwSearchActivity, passing the
 * activity along.
 */
public final class CgwSearchListener implements u646u636u63au639.ufe99u644ufea9u62c_2,
		u646u636u63au639.ufeb5ufeb1ufeedu639 {
	public final CgwSearchActivity activity;

	public CgwSearchListener(CgwSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void ﺵﺱﻭع(ufec9u634u630ufea1.ufe99u644ufea9u62c_2 fully) {
		CgwSearchActivity.onLoadMore(activity, fully);
	}

	@Override
	public final void ﻝبـق(SmartRefreshLayout decor) {
		CgwSearchActivity.onRefresh(activity, decor);
	}
}
