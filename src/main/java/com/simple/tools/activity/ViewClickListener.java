/*
 * Routes a click on the translation screen to one of TranslationActivity's static handlers, chosen
 * by the kind fixed at construction, passing both the activity and the clicked view.
 */
package com.simple.tools.activity;

import android.view.View;

/**
 * 翻译页的点击事件，按 kind 转给页面的静态入口
 */
public final class ViewClickListener implements View.OnClickListener {

    public final TranslationActivity activity;
    public final int kind;

    public ViewClickListener(TranslationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds 0 to 5 each pick their own handler. Any other value, including negatives, falls to
        // the default, so kind 6 or -1 both call callShowRightList.
        switch (kind) {
            case 0:
                TranslationActivity.callBackClick(activity, view);
                break;
            case 1:
                TranslationActivity.callPasteClickTranslate(activity, view);
                break;
            case 2:
                TranslationActivity.callPasteClickTranslateAfterPaste(activity, view);
                break;
            case 3:
                TranslationActivity.callSpeakClick(activity, view);
                break;
            case 4:
                TranslationActivity.callCopyClick(activity, view);
                break;
            case 5:
                TranslationActivity.callShowLeftList(activity, view);
                break;
            default:
                TranslationActivity.callShowRightList(activity, view);
                break;
        }
    }
}
