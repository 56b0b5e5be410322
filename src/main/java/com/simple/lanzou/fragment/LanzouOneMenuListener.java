package com.simple.lanzou.fragment;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import tabs.TabSetupCallback;
import tabs.TabTitleConfigurator;

public final class LanzouOneMenuListener implements Toolbar.OnMenuItemClickListener, TabSetupCallback {
    public final LanzouOneFragment fragment;

    public LanzouOneMenuListener(LanzouOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabTitleConfigurator tab, int position) {
        LanzouOneFragment.bindTitle(fragment, tab, position);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return LanzouOneFragment.onMenuItemClick(fragment, item);
    }
}
