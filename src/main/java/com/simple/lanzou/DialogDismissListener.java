package com.simple.lanzou;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.simple.tools.fragment.HomeFourFragment;

/** A sheet's cancel button, chosen by kind (a merged lambda); each kind forwards to its screen. */
public final class DialogDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;

    public DialogDismissListener(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 14:
                HomeFourFragment.dismissDialog(dialog, view);
                break;
            default:
                break;
        }
    }
}
