/*
 * When run, casts the stored target and three arguments to the types its kind expects and calls
 * one static handler; only kind 3 is handled, and any other kind does nothing.
 */
package com.google.android.exoplayer2.source;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.simple.tools.databinding.DialogLanzouAddBinding;
import com.simple.tools.databinding.FragmentHomeFourBinding;
import com.simple.tools.fragment.HomeFourFragment;

/**
 * Runs a screen's background step, chosen by kind (a merged lambda); each kind forwards to its
 * caller's static method.
 */
public final class SubmitStep implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SubmitStep(Object target, Object first, Object second, Object third, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The arguments are reordered here: second is the dialog, first the add-dialog
                // binding and third the fragment binding. A mismatched object throws
                // ClassCastException here.
                HomeFourFragment.onAddSubmit((BottomSheetDialog) second, (DialogLanzouAddBinding) first, (FragmentHomeFourBinding) third, (HomeFourFragment) target);
                break;
            default:
                break;
        }
    }
}
