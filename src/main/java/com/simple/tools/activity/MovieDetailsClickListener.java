/*
 * Click handler for a MovieDetailsActivity dialog; it carries the dialog and an item map so the
 * activity handler knows which dialog and entry it acts on.
 */
package com.simple.tools.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class MovieDetailsClickListener implements View.OnClickListener {

    public final int mode;
    public final MovieDetailsActivity activity;
    public final AlertDialog dialog;
    /**
     * Raw HashMap, handed unchanged to whichever activity handler runs.
     */
    public final HashMap map;

    public MovieDetailsClickListener(MovieDetailsActivity activity, AlertDialog dialog, HashMap map, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 opens the player; any other value copies the link.
        switch (mode) {
            case 0 -> {
                activity.openPlayer(dialog, map, v);
            }
            default -> {
                activity.copyLink(dialog, map, v);
            }
        }
    }

}
