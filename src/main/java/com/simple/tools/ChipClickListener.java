/*
 * Holds a target and two arguments, and onClick casts them to the types its kind needs before
 * calling that screen's static handler.
 */
package com.simple.tools;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.simple.tools.fragment.SniffWebFragment;

/**
 * A click chosen by kind (a merged lambda); each kind forwards to its screen's static method.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public ChipClickListener(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 10 does anything. Any other kind makes the click a no-op.
        switch (kind) {
            case 10:
                // For kind 10, target must be a SniffWebFragment, first an AlertDialog and second
                // a String; otherwise a ClassCastException is thrown.
                SniffWebFragment.onCopyClick((SniffWebFragment) target, (AlertDialog) first, (String) second, view);
                break;
            default:
                break;
        }
    }
}
