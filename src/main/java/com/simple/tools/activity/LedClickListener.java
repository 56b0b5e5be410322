/*
 * Routes a click on the LED screen to one of four static LedActivity handlers by mode: 0 back, 1
 * text colour, 2 background colour, anything else preview. The handlers are static, so the stored
 * activity is passed to each.
 */
package com.simple.tools.activity;

import android.view.View;

public final class LedClickListener implements View.OnClickListener {

    public final int mode;
    public final LedActivity activity;

    public LedClickListener(LedActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                LedActivity.onBackClick(activity, view);
                break;
            case 1:
                LedActivity.onTextColorClick(activity, view);
                break;
            case 2:
                LedActivity.onBackColorClick(activity, view);
                break;
            // Any mode outside 0 to 2 opens the preview.
            default:
                LedActivity.onPreviewClick(activity, view);
                break;
        }
    }
}
