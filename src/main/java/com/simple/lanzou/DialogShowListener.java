package com.simple.lanzou;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.simple.tools.fragment.HomeFourFragment;

/** A sheet being shown, chosen by kind (a merged lambda); each kind forwards to its screen. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogShowListener(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 25:
                HomeFourFragment.onAddSheetShow(dialog, dialogInterface);
                break;
            default:
                break;
        }
    }
}
