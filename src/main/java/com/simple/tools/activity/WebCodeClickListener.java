package com.simple.tools.activity;

import android.view.View;

/**
 * Routes WebCodeActivity clicks by kind.
 */
public final class WebCodeClickListener implements View.OnClickListener {

    public final int kind;
    public final WebCodeActivity activity;

    public WebCodeClickListener(WebCodeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 (the toolbar) goes back, and any other value (the button) fetches the source.
        switch (kind) {
            case 0:
                WebCodeActivity.dispatchBackClick(this.activity, view);
                return;
            default:
                WebCodeActivity.dispatchSubmitClick(this.activity, view);
                return;
        }
    }
}
