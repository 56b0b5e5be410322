/*
 * Carries one HomeTwoFragment step together with its binding and ViewPager2 adapter, so the step
 * can be queued and later run with those same objects.
 */
package com.simple.tools.fragment;

import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.databinding.FragmentHomeTwoBinding;

public final class HomeTwoFragmentTask implements Runnable {
    public final int action;
    public final ViewPager2Adapter adapter;
    public final FragmentHomeTwoBinding binding;
    public final HomeTwoFragment fragment;

    public HomeTwoFragmentTask(HomeTwoFragment homeTwoFragment, FragmentHomeTwoBinding fragmentHomeTwoBinding, ViewPager2Adapter viewPager2Adapter, int i) {
        this.action = i;
        this.fragment = homeTwoFragment;
        this.binding = fragmentHomeTwoBinding;
        this.adapter = viewPager2Adapter;
    }

    @Override
    public final void run() {
        // Code 0 runs addHideTool; any other value, not only 1, runs refreshAdapter.
        switch (this.action) {
            case 0:
                this.fragment.addHideTool(this.binding, this.adapter);
                return;
            default:
                this.fragment.refreshAdapter(this.binding, this.adapter);
                return;
        }
    }
}
