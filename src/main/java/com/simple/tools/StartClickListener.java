/*
 * Forwards a click to one of two static StartActivity handlers, picked by the type code fixed at
 * construction.
 */
package com.simple.tools;

import android.view.View;

public final class StartClickListener implements View.OnClickListener {
    public final int type;
    public final StartActivity activity;

    public StartClickListener(StartActivity activity, int type) { this.type = type; this.activity = activity; }

    @Override public void onClick(View view) {
        // Only type 0 finishes the app; every other value opens the link.
        switch (type) {
            case 0:
                StartActivity.finishAppOnClick(activity, view);
                break;
        default:
                StartActivity.openLinkOnClick(activity, view);
        }
    }
}
