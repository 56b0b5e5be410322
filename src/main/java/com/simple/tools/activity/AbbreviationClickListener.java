/*
 * Routes clicks from two views of an AbbreviationActivity to that activity, one listener class
 * serving both buttons, with the kind given at construction choosing the handler.
 */
package com.simple.tools.activity;

import android.view.View;

public final class AbbreviationClickListener implements View.OnClickListener {
    public final AbbreviationActivity activity;
    public final int kind;

    public AbbreviationClickListener(AbbreviationActivity abbreviationActivity, int i) {
        this.kind = i;
        this.activity = abbreviationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        AbbreviationActivity abbreviationActivity = this.activity;
        // Kind 0 goes to the back handler; any other value, not only 1, goes to the submit
        // handler.
        switch (i) {
            case 0:
                abbreviationActivity.handleBackClick(view);
                return;
            default:
                abbreviationActivity.handleSubmitClick(view);
                return;
        }
    }
}
