/*
 * Routes clicks for VerticalPlayerActivity through one listener class, passing each handler the
 * clicked view. Index 0 opens the speed popup, 1 opens the proportion popup, and any other index
 * calls goBack.
 */
package com.simple.tools.activity;

import android.view.View;

public final class VerticalPlayerClickListener implements View.OnClickListener {
    public final int index;
    public final VerticalPlayerActivity activity;

    public VerticalPlayerClickListener(VerticalPlayerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.showSpeedPopup(view);
                return;
            case 1:
                activity.showProportionPopup(view);
                return;
            default:
                activity.goBack(view);
                return;
        }
    }
}
