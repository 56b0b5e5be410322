package com.simple.lanzou.fragment;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.simple.tools.databinding.FragmentLanzouTwoBinding;

import tabs.TabSetupCallback;
import tabs.TabTitleConfigurator;

public final class LanzouTwoMenuListener implements TabSetupCallback, Toolbar.OnMenuItemClickListener {
    public final LanzouTwoFragment fragment;
    public final FragmentLanzouTwoBinding binding;

    public LanzouTwoMenuListener(LanzouTwoFragment fragment, FragmentLanzouTwoBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onConfigureTab(TabTitleConfigurator tab, int position) {
        LanzouTwoFragment.configureTab(position, tab, fragment, binding);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return LanzouTwoFragment.onMenuItemSelected(fragment, binding, item);
    }
}
