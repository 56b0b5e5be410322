/*
 * Runs when a BottomSheetDialog appears and picks a handler by the integer mode given at
 * construction. Mode 0 fully expands the dialog's own design_bottom_sheet container here. Modes 1
 * to 9 each pass both the stored dialog and the callback's DialogInterface to a static handler on
 * a folder, fragment, music search or main screen. Any other mode, negative ones included, falls
 * to the home fragment's handler, so an unused mode number never fails.
 */
package com.simple.lanzou;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.simple.lanzou.fragment.LanzouTwoFragment;
import com.simple.music.activity.MusicSearchActivity;
import com.simple.tools.MainActivity;
import com.simple.tools.R;
import com.simple.tools.fragment.HomeFiveFragment;

import java.util.Objects;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    /**
     * Kept separately from the onShow argument so mode 0 can call findViewById, which the
     * DialogInterface parameter does not offer.
     */
    public final BottomSheetDialog dialog;
    public final int mode;

    public BottomSheetShowListener(BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog1) {
        switch (mode) {
            case 0:
                // requireNonNull turns a missing design_bottom_sheet view into an immediate
                // NullPointerException rather than a failure inside BottomSheetBehavior.from.
                BottomSheetBehavior.from(Objects.requireNonNull((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet))).setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case 1:
                FolderActivity.onDialogShow(dialog, dialog1);
                break;
            case 2:
                LanzouTwoFragment.onAddSheetShow(dialog, dialog1);
                break;
            case 3:
                LanzouTwoFragment.onDeleteSheetShow(dialog, dialog1);
                break;
            case 4:
                MusicSearchActivity.expandSheetOnShow(dialog, dialog1);
                break;
            case 5:
                MusicSearchActivity.expandDialogOnShow(dialog, dialog1);
                break;
            case 6:
                MusicSearchActivity.expandPanelOnShow(dialog, dialog1);
                break;
            case 7:
                MainActivity.expandPermissionSheet(dialog, dialog1);
                break;
            case 8:
                MainActivity.expandUpdateSheet(dialog, dialog1);
                break;
            case 9:
                MainActivity.expandSettingsSheet(dialog, dialog1);
                break;
            // Catch-all branch: any mode above 9 or below 0 ends up here.
            default:
                HomeFiveFragment.expandSheetOnShow(dialog, dialog1);
                break;
        }
    }
}
