/*
 * Reuses the library's VodControlView logic unchanged. Overriding getLayoutId is the only
 * difference, so the layout returned here is what the bar shows.
 */
package com.simple.tools.widget;

import android.content.Context;

import com.simple.tools.R;

import xyz.doikki.videocontroller.component.VodControlView;

/**
 * 点播底部控制条，另带倍速（ll_speed / speed）和画面比例（ll_proportion / screen_scale）两个入口，点击由播放页设置
 */
public class MenuControlView extends VodControlView {

    public MenuControlView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_menu_control_view;
    }
}
