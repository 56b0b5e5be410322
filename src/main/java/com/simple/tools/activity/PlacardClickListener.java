/*
 * Sends clicks on the placard screen to one of three PlacardActivity instance methods chosen by
 * mode: 0 back, 1 generate, any other value save.
 */
package com.simple.tools.activity;

import android.view.View;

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
                activity.backClick(view);
                break;
            case 1:
                activity.generateClick(view);
                break;
            default:
                activity.saveClick(view);
        }
    }
}
