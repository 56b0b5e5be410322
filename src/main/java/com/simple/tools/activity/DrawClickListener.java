package com.simple.tools.activity;

import android.view.View;

/**
 * Shared click listener for DrawActivity buttons, with kind selecting the action.
 */
public final class DrawClickListener implements View.OnClickListener {

    public final int kind;
    public final DrawActivity activity;

    public DrawClickListener(DrawActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 map to back, undo, redo, pen and eraser. Every other value runs the clear
        // action, including an out-of-range kind.
        switch (kind) {
            case 0:
                DrawActivity.onBackClick(this.activity, view);
                return;
            case 1:
                DrawActivity.undo(this.activity, view);
                return;
            case 2:
                DrawActivity.redo(this.activity, view);
                return;
            case 3:
                DrawActivity.onPenModeClick(this.activity, view);
                return;
            case 4:
                DrawActivity.onEraserClick(this.activity, view);
                return;
            default:
                DrawActivity.onClearClick(this.activity, view);
                return;
        }
    }
}
