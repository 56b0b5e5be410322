/*
 * Click listener for PictureNineActivity: index 0 runs the add action and any other index runs the
 * next action, and each gets the activity and the clicked view.
 */
package com.simple.tools.activity;

import android.view.View;

public final class PictureNineClickListener implements View.OnClickListener {
    public final int index;
    public final PictureNineActivity activity;

    public PictureNineClickListener(PictureNineActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                PictureNineActivity.onAddClick(activity, v);
                break;
            default:
                PictureNineActivity.onNextClick(activity, v);
                break;
        }
    }
}
