/*
 * Relays WarehouseFragment's list events to its static handlers. The window-insets callback
 * returns whatever WarehouseFragment.onApplyInsets returns. Each row tap passes the view, the
 * row's map and its position to WarehouseFragment.onItemClick.
 */
package com.simple.tools.fragment;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.simple.tools.base.BaseAdapter;

import java.util.HashMap;

/** WarehouseFragment's list: its window insets and its row taps, handed to the fragment. */
public final class ItemClickListener implements ViewUtils.OnApplyWindowInsetsListener, BaseAdapter.OnItemClickListener<HashMap<String, Object>> {
    /**
     * One listener object serves both callbacks for this fragment.
     */
    public final WarehouseFragment fragment;

    public ItemClickListener(WarehouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return WarehouseFragment.onApplyInsets(fragment, view, insets, padding);
    }

    @Override
    public void onItemClick(View view, HashMap<String, Object> item, int position) {
        WarehouseFragment.onItemClick(fragment, view, item, position);
    }
}
