/*
 * Swaps BaseAdapter's (view, item, position) callback into (view, position, item) order, so
 * implementers override only the latter.
 */
package com.simple.tools.base;

import android.view.View;

/**
 * 事件回调接口
 */
public interface ItemClickListener extends BaseAdapter.OnItemClickListener<Object> {

    /**
     * 列表项点击
     */
    void onItemClick(final View v, int position, Object item);

    @Override
    default void onItemClick(View v, Object item, int position) {
        onItemClick(v, position, item);
    }

}
