/*
 * Forwards each long press to HomeFiveFragment.onViewLongClick and returns its result as the
 * consumed flag.
 */
package com.simple.tools.fragment;

import android.view.View;

/** 将长按交给 {@link HomeFiveFragment} 处理。 */
public final class HomeFiveLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return HomeFiveFragment.onViewLongClick(view);
    }
}
