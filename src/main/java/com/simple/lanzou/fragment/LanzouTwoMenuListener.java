/*
 * Pairs a LanzouTwoFragment with its view binding so that one object can both title pager tabs and
 * handle toolbar menu clicks. Both callbacks go to the fragment's static bridges with the binding
 * attached. The fragment creates separate instances of this class for the tab mediator and for the
 * toolbar.
 */
package com.simple.lanzou.fragment;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.simple.tools.databinding.FragmentLanzouTwoBinding;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.tabs.TabLayout;

public final class LanzouTwoMenuListener implements TabLayoutMediator.TabConfigurationStrategy, Toolbar.OnMenuItemClickListener {
    public final LanzouTwoFragment fragment;
    public final FragmentLanzouTwoBinding binding;

    public LanzouTwoMenuListener(LanzouTwoFragment fragment, FragmentLanzouTwoBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position comes first here to match configureTab's parameter order, not the interface's.
        LanzouTwoFragment.configureTab(position, tab, fragment, binding);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return LanzouTwoFragment.onMenuItemSelected(fragment, binding, item);
    }
}
