package com.simple.tools.base;

import android.view.View;

/**
 * 事件回调接口
 */
public interface ItemClickListener {

    /**
     * 列表项点击
     */
    void onItemClick(final View v, int position, Object item);

}
