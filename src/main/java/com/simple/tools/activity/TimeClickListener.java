/*
 * Sends a click to one of four TimeActivity actions, picked by the kind fixed at construction:
 * toggle layout visibility, larger text, smaller text, or toggle colour.
 */
package com.simple.tools.activity;

import android.view.View;

public final class TimeClickListener implements View.OnClickListener {

    public final int kind;
    public final TimeActivity activity;

    public TimeClickListener(TimeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 2 are matched explicitly, and every other value toggles the colour.
        switch (kind) {
            case 0:
                this.activity.toggleLayoutVisibility(view);
                return;
            case 1:
                this.activity.increaseTextSize(view);
                return;
            case 2:
                this.activity.decreaseTextSize(view);
                return;
            default:
                this.activity.toggleColor(view);
                return;
        }
    }
}
