/*
 * Click listener for TranslationActivity that maps an index to one of seven actions: translate,
 * copy, paste, clear, swap, source language and target language. Each gets the activity and the
 * clicked view, so one class can serve every button on the screen with a different index.
 */
package com.simple.tools.activity;

import android.view.View;

public final class TranslationClickListener implements View.OnClickListener {
    public final int index;
    public final TranslationActivity activity;

    public TranslationClickListener(TranslationActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any index outside 0–5, including a negative one, falls through to the target-language
        // action.
        switch (index) {
            case 0:
                TranslationActivity.onTranslateClick(activity, v);
                break;
            case 1:
                TranslationActivity.onCopyClick(activity, v);
                break;
            case 2:
                TranslationActivity.onPasteClick(activity, v);
                break;
            case 3:
                TranslationActivity.onClearClick(activity, v);
                break;
            case 4:
                TranslationActivity.onSwapClick(activity, v);
                break;
            case 5:
                TranslationActivity.onSourceLanguageClick(activity, v);
                break;
            default:
                TranslationActivity.onTargetLanguageClick(activity, v);
                break;
        }
    }
}
