/*
 * Runs one of two static HomeFiveFragment routines with the fragment and binding given at
 * construction, chosen by the action number. It is a Runnable, so it can be posted to a handler or
 * view.
 */
package com.simple.tools.fragment;

import com.simple.tools.databinding.FragmentHomeFiveBinding;

/** 按 action 调用 {@link HomeFiveFragment} 中以 binding 为参数的任务。 */
public final class HomeFiveTask implements Runnable {
    public final int action;
    public final HomeFiveFragment fragment;
    public final FragmentHomeFiveBinding binding;

    public HomeFiveTask(HomeFiveFragment fragment, FragmentHomeFiveBinding binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Action 0 sets up the tabs; any other value loads the data.
        switch (action) {
            case 0:
                HomeFiveFragment.setupTabs(fragment, binding);
                break;
            default:
                HomeFiveFragment.loadData(fragment, binding);
                break;
        }
    }
}
