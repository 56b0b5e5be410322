/*
 * Routes a button tap to one of three static handlers, chosen by an integer action code. The four
 * stored Object references are cast to whatever types the chosen handler expects. Callers must
 * pass references whose order and types match the action code, or the casts in onClick throw
 * ClassCastException.
 */
package com.simple.lanzou.fragment;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.simple.tools.StartActivity;
import com.simple.tools.databinding.DialogLanzouAddBinding;
import com.simple.tools.databinding.FragmentHomeFiveBinding;
import com.simple.tools.databinding.FragmentLanzouTwoBinding;
import com.simple.tools.fragment.HomeFiveFragment;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object binding;
    public final Object secondBinding;
    public final Object dialog;

    /**
     * The slots are untyped and their meaning depends on action: for action 1 the third and fourth
     * slots hold a DialogInterface and a String array, not bindings.
     */
    public DialogButtonListener(Object owner, Object binding, Object secondBinding, Object dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.binding = binding;
        this.secondBinding = secondBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                LanzouTwoFragment.onAddConfirmClick((LanzouTwoFragment) owner, (DialogLanzouAddBinding) binding, (FragmentLanzouTwoBinding) secondBinding, (BottomSheetDialog) dialog, v);
                break;
            case 1:
                StartActivity.invokeDialogPositiveClick((StartActivity) owner, (AlertDialog) binding, (DialogInterface) secondBinding, (String[]) dialog, v);
                break;
            // Any action other than 0 or 1, including a negative one, reaches the home-fragment
            // handler.
            default:
                HomeFiveFragment.onAddLanzouClick((HomeFiveFragment) owner, (DialogLanzouAddBinding) binding, (FragmentHomeFiveBinding) secondBinding, (BottomSheetDialog) dialog, v);
                break;
        }
    }
}
