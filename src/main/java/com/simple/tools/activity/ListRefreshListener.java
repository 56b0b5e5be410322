/*
 * Routes the app search screen's two clicks to static handlers in AppSearchActivity, chosen by
 * kind.
 */
package com.simple.tools.activity;

import android.view.View;

/**
 * 应用搜索页的点击事件：kind 0 返回，1 搜索
 */
public final class ListRefreshListener implements View.OnClickListener {

    public final AppSearchActivity activity;
    public final int kind;

    public ListRefreshListener(AppSearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 means back; every other kind, not just 1, starts a search.
        if (kind == 0) {
            AppSearchActivity.callBackClick(activity, view);
        } else {
            AppSearchActivity.callSearchClick(activity, view);
        }
    }
}
