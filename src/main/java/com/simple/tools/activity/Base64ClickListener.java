/*
 * Forwards clicks from four views of a Base64Activity to its navigation, decode, encode and copy
 * handlers, with the kind given at construction choosing which one runs.
 */
package com.simple.tools.activity;

import android.view.View;

public final class Base64ClickListener implements View.OnClickListener {
    public final Base64Activity activity;
    public final int kind;

    public Base64ClickListener(Base64Activity base64Activity, int i) {
        this.kind = i;
        this.activity = base64Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Base64Activity base64Activity = this.activity;
        // Kinds 0 to 2 map to navigation, decode and encode in that order; every other value falls
        // through to copy.
        switch (i) {
            case 0:
                base64Activity.onNavigationClick(view);
                return;
            case 1:
                base64Activity.onDecodeClick(view);
                return;
            case 2:
                base64Activity.onEncodeClick(view);
                return;
            default:
                base64Activity.onCopyClick(view);
                return;
        }
    }
}
