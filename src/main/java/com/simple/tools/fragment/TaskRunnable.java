package com.simple.tools.fragment;

/**
 * Runs a HideToolFragment step. Code 0 calls runInBackground, and every other code calls
 * handleSuccess.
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
                HideToolFragment.runInBackground(this.fragment);
                return;
            default:
                HideToolFragment.handleSuccess(this.fragment);
                return;
        }
    }
}
