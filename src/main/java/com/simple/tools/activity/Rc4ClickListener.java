/*
 * Sends a click to one of four Rc4Activity actions, picked by the kind given at construction: 0
 * goes back, 1 decrypts, 2 encrypts, and any other value copies.
 */
package com.simple.tools.activity;

import android.view.View;

public final class Rc4ClickListener implements View.OnClickListener {

    public final int kind;
    public final Rc4Activity activity;

    public Rc4ClickListener(Rc4Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind outside 0 to 2 reaches the copy action.
        switch (kind) {
            case 0:
                this.activity.backClick(view);
                return;
            case 1:
                this.activity.decryptClick(view);
                return;
            case 2:
                this.activity.encryptClick(view);
                return;
            default:
                this.activity.copyClick(view);
                return;
        }
    }
}
