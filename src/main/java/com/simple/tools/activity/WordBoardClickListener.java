/*
 * Routes a click on the word-board screen to one of four static WordBoardActivity handlers by
 * mode: 0 back, 1 text colour, 2 background colour, anything else preview, passing the stored
 * activity to each.
 */
package com.simple.tools.activity;

import android.view.View;

public final class WordBoardClickListener implements View.OnClickListener {

    public final int mode;
    public final WordBoardActivity activity;

    public WordBoardClickListener(WordBoardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                WordBoardActivity.onBackClick(activity, view);
                break;
            case 1:
                WordBoardActivity.onTextColorClick(activity, view);
                break;
            case 2:
                WordBoardActivity.onBackColorClick(activity, view);
                break;
            // Any mode outside 0 to 2 opens the preview.
            default:
                WordBoardActivity.onPreviewClick(activity, view);
                break;
        }
    }
}
