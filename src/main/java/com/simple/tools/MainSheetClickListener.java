/*
 * Routes clicks from a bottom sheet dialog to one of three static MainActivity handlers, chosen by
 * the type code fixed at construction, so one listener class can serve several buttons of the same
 * sheet.
 */
package com.simple.tools;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MainSheetClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    public MainSheetClickListener(MainActivity activity, BottomSheetDialog dialog, int type) { this.type = type; this.activity = activity; this.dialog = dialog; }
    @Override public void onClick(View view) {
        // Types 0 and 1 pick fixed handlers; any other value, negative ones included, falls
        // through to the update-link handler.
        switch (type) {
            case 0:
                MainActivity.onPermissionDialogClick(activity, dialog, view);
                break;
        case 1:
                MainActivity.openDownloadLink(activity, dialog, view);
            break;
            default:
                MainActivity.openUpdateLink(activity, dialog, view);
        }
    }
}
