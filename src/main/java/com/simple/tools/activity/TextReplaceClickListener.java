/*
 * Sends a click to either replaceText or goBack on TextReplaceActivity, depending on the mode
 * fixed at construction.
 */
package com.simple.tools.activity;

import android.view.View;

// Click listener for the buttons in TextReplaceActivity.
public final class TextReplaceClickListener implements View.OnClickListener {

    public final int mode;
    public final TextReplaceActivity activity;

    public TextReplaceClickListener(TextReplaceActivity target, int mode) {
        this.mode = mode;
        this.activity = target;
    }

    @Override
    public final void onClick(View v) {
        // Only mode 0 replaces text; every other value navigates back.
        switch (mode) {
            case 0:
                activity.replaceText(v);
                return;
            default:
                activity.goBack(v);
                return;
        }
    }
}
