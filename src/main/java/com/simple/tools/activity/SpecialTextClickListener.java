/*
 * Dispatches clicks from four SpecialTextActivity buttons through one listener class. The index
 * set at construction picks the static handler: 0 styles, 1 clears and 2 shares.
 */
package com.simple.tools.activity;

import android.view.View;

public final class SpecialTextClickListener implements View.OnClickListener {
    public final int index;
    public final SpecialTextActivity activity;

    public SpecialTextClickListener(SpecialTextActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                SpecialTextActivity.onStyleClick(activity, view);
                return;
            case 1:
                SpecialTextActivity.onClearClick(activity, view);
                return;
            case 2:
                SpecialTextActivity.onShareClick(activity, view);
                return;
            // Any other index, including a negative one, runs copy.
            default:
                SpecialTextActivity.onCopyClick(activity, view);
                return;
        }
    }
}
