package com.simple.tools.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog button's click, chosen by kind (a merged lambda). Kind 1 closes the dialog.
 */
public final class AlertDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public AlertDialogClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            dialog.dismiss();
        }
    }
}
