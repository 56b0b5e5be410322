/*
 * Routes a click on the app-list screen to one of two static handlers, picked by the action number
 * fixed at construction, and passes along the stored binding together with the clicked view.
 */
package com.simple.tools.fragment;

import android.view.View;

import com.simple.tools.databinding.FragmentAppListBinding;

/** AppList 页面中的点击，按 action 分派给 {@link AppListFragment} 或 {@link AppListLanzouFragment}。 */
public final class AppListClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentAppListBinding binding;

    public AppListClickListener(FragmentAppListBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to AppListFragment; every other value, not only 1, goes to
        // AppListLanzouFragment.
        switch (action) {
            case 0:
                AppListFragment.onEmptyViewClick(binding, view);
                break;
            default:
                AppListLanzouFragment.hideLayoutAndRefresh(binding, view);
                break;
        }
    }
}
