/*
 * Receives picks from the color picker dialog for WordBoardActivity. Mode 0 stores the color as
 * the text color and paints the textColor swatch; any other mode does the same for the background
 * color and the backColor swatch. Closing the dialog without a pick changes nothing.
 */
package com.simple.tools.activity;

import com.simple.tools.databinding.ActivityWordBoardBinding;

public final class WordBoardColorListener implements com.jaredrummler.android.colorpicker.ColorPickerDialogListener {
    public final int mode;
    public final WordBoardActivity activity;

    public WordBoardColorListener(WordBoardActivity activity, int index) {
        this.mode = index;
        this.activity = activity;
    }

    // 颜色选择
    @Override  // com.jaredrummler.android.colorpicker.ColorPickerDialogListener
    public final void onColorSelected(int dialogId, int color) {
        // dialogId is ignored, so each listener must be built with the mode of the color it edits.
        switch (mode) {
            case 0:
                // 文字颜色
                WordBoardActivity.setTextColor(this.activity, color);
                this.activity.binding.textColor.setBackgroundColor(color);
                return;
            default:
                // 背景颜色
                WordBoardActivity.setBackColor(this.activity, color);
                this.activity.binding.backColor.setBackgroundColor(color);
                return;
        }

    }

    @Override
    public final void onDialogDismissed(int dialogId) {

    }
}
