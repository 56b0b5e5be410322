/*
 * Routes a click to one of six DrawActivity actions, picked by the kind fixed at construction, so
 * one listener class can serve several buttons. Kinds 0 to 4 map to back, undo, redo, pen mode and
 * eraser, and any other value clears.
 */
package com.simple.tools.activity;

import android.view.View;

public final class DrawClickListener implements View.OnClickListener {

    public final int kind;
    public final DrawActivity activity;

    public DrawClickListener(DrawActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind outside 0 to 4, negatives included, falls to the clear action, so a wrong kind
        // clears the drawing instead of failing.
        switch (kind) {
            case 0:
                DrawActivity.performBackClick(this.activity, view);
                return;
            case 1:
                DrawActivity.performUndoClick(this.activity, view);
                return;
            case 2:
                DrawActivity.performRedoClick(this.activity, view);
                return;
            case 3:
                DrawActivity.performPenModeClick(this.activity, view);
                return;
            case 4:
                DrawActivity.performEraserClick(this.activity, view);
                return;
            default:
                DrawActivity.performClearClick(this.activity, view);
                return;
        }
    }
}
