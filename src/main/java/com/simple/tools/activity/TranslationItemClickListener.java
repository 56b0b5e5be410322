/*
 * Dispatches list item clicks to TranslationActivity's source or target handler, passing the
 * adapter view, clicked view, position and row id through unchanged.
 */
package com.simple.tools.activity;

import android.view.View;
import android.widget.AdapterView;

// Item click listener for the lists in TranslationActivity.
public final class TranslationItemClickListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final TranslationActivity activity;

    public TranslationItemClickListener(TranslationActivity target, int mode) {
        this.mode = mode;
        this.activity = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
        // Mode 0 is the source list; any other mode is treated as the target list.
        switch (mode) {
            case 0:
                TranslationActivity.onSourceItemClick(activity, adapterView, view, index, id);
                return;
            default:
                TranslationActivity.onTargetItemClick(activity, adapterView, view, index, id);
                return;
        }
    }
}
