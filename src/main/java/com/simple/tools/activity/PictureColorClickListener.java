/*
 * Routes clicks from several PictureColorActivity views to one of three static handlers, chosen by
 * the mode fixed at construction.
 */
package com.simple.tools.activity;

import android.view.View;

// Click listener for the buttons in PictureColorActivity.
public final class PictureColorClickListener implements View.OnClickListener {

    public final int mode;
    public final PictureColorActivity activity;

    public PictureColorClickListener(PictureColorActivity target, int mode) {
        this.mode = mode;
        this.activity = target;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 goes to navigation and 1 to copy; any other value, not only 2, goes to the toggle
        // handler.
        switch (mode) {
            case 0:
                PictureColorActivity.onNavigationClicked(activity, v);
                return;
            case 1:
                PictureColorActivity.onCopyClicked(activity, v);
                return;
            default:
                PictureColorActivity.onToggleClicked(activity, v);
                return;
        }
    }
}
