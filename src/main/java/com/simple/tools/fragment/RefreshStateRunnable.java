/*
 * Applies a finished-refresh state to the app-list views, so it must run on the UI thread. Modes 0
 * and 1 report failure: they show the layout view (VISIBLE, 0) and remove the list (GONE, 8). Any
 * other mode reports success and reverses the two.
 */
package com.simple.tools.fragment;

import com.simple.tools.databinding.FragmentAppListBinding;

public final class RefreshStateRunnable implements Runnable {
    public final int mode;
    public final FragmentAppListBinding binding;

    public RefreshStateRunnable(FragmentAppListBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        FragmentAppListBinding binding = this.binding;
        switch (mode) {
            case 0:
                binding.srl.finishRefresh(false);
                binding.layout.setVisibility(0);
                binding.rv.setVisibility(8);
                break;
            case 1:
                binding.srl.finishRefresh(false);
                binding.layout.setVisibility(0);
                binding.rv.setVisibility(8);
                break;
            default:
                binding.srl.finishRefresh(true);
                binding.layout.setVisibility(8);
                binding.rv.setVisibility(0);
                break;
        }
    }
}
