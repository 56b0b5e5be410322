/*
 * View click listener tied to an AlertDialog: index 0 passes the dialog and clicked view to
 * DrawActivity's handler, and any other index just dismisses the dialog.
 */
package com.simple.tools.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DrawDialogClickListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;

    public DrawDialogClickListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                DrawActivity.performDismissDialog(dialog, v);
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
