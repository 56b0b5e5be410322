package com.simple.tools.activity;

import android.view.View;

/**
 * Mode 0 goes back, 1 generates, and any other value saves.
 */
public final class PlacardClickListener implements View.OnClickListener {

    public final int mode;
    public final PlacardActivity activity;

    public PlacardClickListener(PlacardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                PlacardActivity.backClick(activity, view);
                break;
            case 1:
                PlacardActivity.generateClick(activity, view);
                break;
            default:
                PlacardActivity.saveClick(activity, view);
        }
    }
}
