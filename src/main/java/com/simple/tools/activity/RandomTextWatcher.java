/*
 * Resets the error on one of the random-number screen's two range fields whenever its text
 * changes, so an old range error goes away as soon as the user edits.
 */
package com.simple.tools.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.simple.tools.databinding.ActivityRandomBinding;

/**
 * Typing clears the error of the field it watches: kind 0 the minimum, 1 the maximum.
 */
public final class RandomTextWatcher implements TextWatcher {
    public final RandomActivity activity;
    public final int kind;

    public RandomTextWatcher(RandomActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any kind other than 0 picks the maximum field's layout. Only this callback acts; the
        // other two are empty.
        ActivityRandomBinding binding = activity.binding;
        (kind == 0 ? binding.textInputLayout1 : binding.textInputLayout2).setErrorEnabled(false);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
