/*
 * Dispatches a click to one of eight static handlers picked by a kind code. The bottom sheet
 * dialog and the clicked view are passed unchanged, so one listener class can back buttons on
 * several screens.
 */
package com.simple.lanzou;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.simple.lanzou.fragment.LanzouTwoFragment;
import com.simple.music.activity.MusicSearchActivity;
import com.simple.tools.MainActivity;
import com.simple.tools.fragment.HomeFiveFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    /**
     * Codes 0 to 6 each have their own case, and any other value, negatives included, reaches
     * HomeFiveFragment.dismissDialog.
     */
    public final int kind;

    public DialogClickListener(BottomSheetDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // No case returns a value or consumes the click differently, so whatever happens to the
        // dialog is up to the chosen handler.
        switch (kind) {
            case 0:
                FolderActivity.onDialogDismissClick(dialog, v);
                break;
            case 1:
                LanzouTwoFragment.onAddCancelClick(dialog, v);
                break;
            case 2:
                LanzouTwoFragment.onDeleteCancelClick(dialog, v);
                break;
            case 3:
                MusicSearchActivity.clearSearch(dialog, v);
                break;
            case 4:
                MusicSearchActivity.cancelSearch(dialog, v);
                break;
            case 5:
                MusicSearchActivity.confirmSearch(dialog, v);
                break;
            case 6:
                MainActivity.dismissDialog(dialog, v);
                break;
            default:
                HomeFiveFragment.dismissDialog(dialog, v);
                break;
        }
    }
}
