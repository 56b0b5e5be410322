/*
 * Long-press listener for one user-added tab. It captures the tab, its pager position and the
 * binding when it is created, and on a long press hands them to LanzouTwoFragment.onTabLongPress,
 * which opens the delete sheet.
 */
package com.simple.lanzou.fragment;

import android.view.View;

import com.simple.tools.databinding.FragmentLanzouTwoBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabLongPressListener implements View.OnLongClickListener {
    public final LanzouTwoFragment fragment;
    public final TabLayout.Tab tab;
    public final int position;
    public final FragmentLanzouTwoBinding binding;

    public TabLongPressListener(int position, TabLayout.Tab tab, LanzouTwoFragment fragment, FragmentLanzouTwoBinding binding) {
        this.fragment = fragment;
        this.tab = tab;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View v) {
        int i = position;
        FragmentLanzouTwoBinding binding1 = binding;
        // The position fixed at creation is used as-is, and the fragment's result, false, leaves
        // the long press unconsumed.
        return LanzouTwoFragment.onTabLongPress(fragment, tab, i, binding1, v);
    }
}
