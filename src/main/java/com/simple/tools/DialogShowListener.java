/*
 * Attaches button handlers to an AlertDialog once it is shown, with the int mode choosing which
 * screen's logic applies. Modes 0, 1, 2 and 4 cast target and data to the types their handler
 * expects and forward to a static method of that class. Mode 3 and the default branch wire the
 * buttons here. The three-argument constructor fixes mode 5, which falls to the default branch.
 * Because target and data are plain Objects, a mode paired with the wrong types fails with a
 * ClassCastException only when the dialog shows.
 */
package com.simple.tools;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.simple.music.notification.MovieParseActionHelper;
import com.simple.tools.activity.AlertDialogClickListener;
import com.simple.tools.activity.DrawActivity;
import com.simple.tools.activity.MovieDetailsActivity;
import com.simple.tools.activity.MovieParseMenuListener;
import com.simple.tools.fragment.SniffWebFragment;
import com.simple.tools.databinding.DialogSeekbarBinding;

import java.util.HashMap;

import chips.ChipClickListener;
import movieparse.ClipTextSupplier;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Selects the branch in onShow; every value outside 0 to 4 takes the default branch.
     */
    public final int mode;
    public final AlertDialog dialog;
    public final Object target;
    public final Object data;

    /**
     * target and data must be of the types the chosen mode casts them to.
     */
    public DialogShowListener(Object target, AlertDialog dialog, Object data, int mode) {
        this.mode = mode;
        this.target = target;
        this.dialog = dialog;
        this.data = data;
    }

    /**
     * Uses mode 5, so onShow takes the default branch with the context as target and the URL as
     * data.
     */
    public DialogShowListener(AlertDialog dialog, Context context, String url) {
        this.mode = 5;
        this.dialog = dialog;
        this.target = context;
        this.data = url;
    }

    /**
     * Runs once the dialog is shown, when getButton returns the real button views. Setting a
     * button's click listener replaces the dialog's own handling, which would otherwise dismiss
     * the dialog on any press.
     */
    @Override public void onShow(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                StartActivity.invokeDialogShow((StartActivity) target, dialog, (String[]) data, dialogInterface);
                break;
            case 1:
                DrawActivity.invokeDialogShow((DrawActivity) target, dialog, (DialogSeekbarBinding) data, dialogInterface);
                break;
            case 2:
                MovieDetailsActivity.invokeDialogShow((MovieDetailsActivity) target, dialog, (HashMap) data, dialogInterface);
                break;
            case 3: {
                MovieParseActionHelper helper = (MovieParseActionHelper) target;
                ClipTextSupplier textSupplier = (ClipTextSupplier) data;
                // 获取按钮视图对象
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                // The positive and neutral buttons share MovieParseMenuListener with modes 0 and
                // 1. The negative button goes through ChipClickListener with code 7. All three
                // receive the same helper and text supplier.
                positiveButton.setOnClickListener(new
                        MovieParseMenuListener(helper, dialog, textSupplier, 0));
                negativeButton.setOnClickListener(
                        new ChipClickListener(7, helper, textSupplier));
                neutralButton.setOnClickListener(new
                        MovieParseMenuListener(helper, dialog, textSupplier, 1));
                break;
            }
            case 4:
                SniffWebFragment.onDialogShow((SniffWebFragment) target, dialog, (String) data, dialogInterface);
                break;
            default: {
                Context context = (Context) target;
                String url = (String) data;
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                // MultiClickListener in its default mode dismisses the dialog and copies url to
                // the clipboard; the argument order dialog, context, url matches how that mode
                // casts its fields.
                positiveButton.setOnClickListener(new MultiClickListener(dialog
                        , context
                        , url
                        , 3));
                negativeButton.setOnClickListener(new
                        AlertDialogClickListener(dialog, 1));
                break;
            }
        }
    }
}
