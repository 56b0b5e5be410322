/*
 * Text watcher for LedActivity with two roles chosen by index: index 0 sends the finished text to
 * the mv view after each edit, and any other index clears the input layout's error as the user
 * types.
 */
package com.simple.tools.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.simple.tools.databinding.ActivityLedBinding;

public final class LedTextWatcher implements TextWatcher {
    public final int index;
    public final LedActivity activity;

    public LedTextWatcher(LedActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (index != 0) {
            activity.binding.textInputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (index == 0) {
            // toString takes the whole current text, so each edit resends the full content, not
            // just the changed part.
            activity.binding.mv.setContent(s.toString());
        }
    }
}
