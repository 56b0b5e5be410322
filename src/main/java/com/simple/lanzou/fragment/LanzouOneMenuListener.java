/*
 * Lets one object serve as both the toolbar menu listener and the tab-titling strategy for
 * LanzouOneFragment, passing each callback unchanged to that fragment's applyTitle or
 * handleMenuItem.
 */
package com.simple.lanzou.fragment;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.tabs.TabLayout;

public final class LanzouOneMenuListener implements Toolbar.OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final LanzouOneFragment fragment;

    public LanzouOneMenuListener(LanzouOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        fragment.applyTitle(tab, position);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The fragment's result is returned as-is, so the fragment decides whether the click is
        // consumed.
        return fragment.handleMenuItem(item);
    }
}
