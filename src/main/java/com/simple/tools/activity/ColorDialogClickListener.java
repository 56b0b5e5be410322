/*
 * Dialog button listener: index 0 forwards the press to PictureColorActivity's copy confirmation,
 * and any other index dismisses a colour picker dialog held as the target.
 */
package com.simple.tools.activity;

import android.content.DialogInterface;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public final class ColorDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Object target;

    public ColorDialogClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 0:
                // For index 0 the target must be a PictureColorActivity, and the dialog and button
                // id are passed on unchanged.
                PictureColorActivity.onCopyConfirmed((PictureColorActivity) target, dialog, which);
                break;
            default:
                // The library's own button reports the picked colour; from outside only its public dismiss is reachable.
                ((ColorPickerDialog) target).dismiss();
                break;
        }
    }
}
