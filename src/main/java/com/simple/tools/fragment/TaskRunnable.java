package com.simple.tools.fragment;

/**
 * Runs a HideToolFragment step. Code 0 calls addListItems, and every other code calls
 * setupAdapter.
 */
public final class TaskRunnable implements Runnable {
    public final int action;
    public final HideToolFragment fragment;

    public TaskRunnable(HideToolFragment hideToolFragment, int i) {
        this.action = i;
        this.fragment = hideToolFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.fragment.addListItems();
                return;
            default:
                this.fragment.setupAdapter();
                return;
        }
    }
}
