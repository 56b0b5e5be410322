/*
 * Forwards clicks from two views of a PictureCompressActivity to its static handlers, with the
 * kind fixed at construction choosing which one runs.
 */
package com.simple.tools.activity;

import android.view.View;

public final class PictureCompressClickListener implements View.OnClickListener {
    public final PictureCompressActivity activity;
    public final int kind;

    public PictureCompressClickListener(PictureCompressActivity pictureCompressActivity, int i) {
        this.kind = i;
        this.activity = pictureCompressActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PictureCompressActivity pictureCompressActivity = this.activity;
        // Kind 0 calls the first handler and any other value calls the second. The activity is
        // passed explicitly because the handlers are static.
        switch (i) {
            case 0:
                PictureCompressActivity.onFirstClick(pictureCompressActivity, view);
                return;
            default:
                PictureCompressActivity.onSecondClick(pictureCompressActivity, view);
                return;
        }
    }
}
