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
        // kind 0 copies, and any other value clears.
        switch (kind) {
            case 0:
                WebCodeActivity.onCopyClick(this.activity, view);
                return;
            default:
                WebCodeActivity.onClearClick(this.activity, view);
                return;
        }
    }
}
