/*
 * Routes clicks from several MorseActivity buttons through one listener class. The index fixed at
 * construction picks the static handler: 0 plays, 1 stops and 2 clears.
 */
package com.simple.tools.activity;

import android.view.View;

public final class MorseClickListener implements View.OnClickListener {
    public final int index;
    public final MorseActivity activity;

    public MorseClickListener(MorseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                MorseActivity.onPlayClick(activity, v);
                return;
            case 1:
                MorseActivity.onStopClick(activity, v);
                return;
            case 2:
                MorseActivity.onClearClick(activity, v);
                return;
            // Every other index, negative ones included, falls through to copy.
            default:
                MorseActivity.onCopyClick(activity, v);
                return;
        }
    }
}
