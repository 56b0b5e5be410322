package com.simple.music;

import android.view.View;

/**
 * Action of an information snackbar (kind 19: MaterialColorActivity's colour copied, 20:
 * PictureColorMakeActivity's picture saved). The action only acknowledges: the snackbar hides itself
 * when its action is clicked.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final int kind;

    public SnackbarActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
