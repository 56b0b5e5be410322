/*
 * Forwards clicks on the back and go buttons of a ShortVideoActivity to its static handlers, with
 * the kind chosen at construction selecting which one runs.
 */
package com.simple.tools.activity;

import android.view.View;

public final class ShortVideoClickListener implements View.OnClickListener {
    public final ShortVideoActivity activity;
    public final int kind;

    public ShortVideoClickListener(ShortVideoActivity shortVideoActivity, int i) {
        this.kind = i;
        this.activity = shortVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ShortVideoActivity shortVideoActivity = this.activity;
        // Only kind 0 means back; every other value runs the go handler.
        switch (i) {
            case 0:
                ShortVideoActivity.onBackButtonClick(shortVideoActivity, view);
                return;
            default:
                ShortVideoActivity.onGoButtonClick(shortVideoActivity, view);
                return;
        }
    }
}
