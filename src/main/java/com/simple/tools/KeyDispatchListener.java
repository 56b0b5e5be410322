/*
 * Routes a dialog's key events to one of two static MainActivity checks, chosen by mode. Returning
 * true from onKey consumes the event, so the dialog does not handle it itself.
 */
package com.simple.tools;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyDispatchListener implements DialogInterface.OnKeyListener {
    public final int mode;

    public KeyDispatchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (mode) {
            case 0:
                return MainActivity.isBackKeyBlocked(dialog, keyCode, event);
            // Every mode other than 0 uses isBackKeyDisabled.
            default:
                return MainActivity.isBackKeyDisabled(dialog, keyCode, event);
        }
    }
}
