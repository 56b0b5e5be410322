/*
 * Routes the random-number screen's buttons to static handlers in RandomActivity, with one
 * listener per button whose role is fixed by kind.
 */
package com.simple.tools.activity;

import android.view.View;

/**
 * The random-number screen's clicks by kind: 0 back, 1 reset, 2 generate.
 */
public final class RandomClickListener implements View.OnClickListener {
    public final RandomActivity activity;
    public final int kind;

    public RandomClickListener(RandomActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                RandomActivity.dispatchNavigationClick(activity, view);
                break;
            case 1:
                RandomActivity.dispatchResetClick(activity, view);
                break;
            // Every kind other than 0 and 1 generates, not only 2.
            default:
                RandomActivity.dispatchGenerateClick(activity, view);
                break;
        }
    }
}
