/*
 * Sends a click to one of two MainActivity link handlers and passes the clicked view along. Mode 0
 * opens the contact link and any other mode opens the support link.
 */
package com.simple.tools;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.openContactLink(view);
                break;
            default:
                activity.openSupportLink(view);
                break;
        }
    }
}
