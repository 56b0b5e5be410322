/*
 * Runs the refresh or the load-more step of a MovieActivity when posted: mode 0 refreshes and any
 * other mode loads more, so one class serves both posts.
 */
package com.simple.tools.activity;

public final class MovieActivityRunnable implements Runnable {

    public final int mode;
    public final MovieActivity activity;

    public MovieActivityRunnable(MovieActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                MovieActivity.runRefresh(activity);
            }
            default -> {
                MovieActivity.runLoadMore(activity);
            }
        }
    }

}
