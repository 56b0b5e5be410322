/*
 * Click listener for PhotoViewActivity: index 0 runs the share action and any other index runs the
 * save action, and each gets the activity and the clicked view.
 */
package com.simple.tools.activity;

import android.view.View;

public final class PhotoViewClickListener implements View.OnClickListener {
    public final int index;
    public final PhotoViewActivity activity;

    public PhotoViewClickListener(PhotoViewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                PhotoViewActivity.onShareClick(activity, v);
                break;
            default:
                PhotoViewActivity.onSaveClick(activity, v);
                break;
        }
    }
}
