/*
 * Clears the error state of the first input layout in a dialog binding as soon as the user edits
 * its text, so a stale validation message disappears on the next keystroke.
 */
package com.simple.tools;

import android.text.Editable;
import android.text.TextWatcher;

import com.simple.tools.databinding.DialogShixinBinding;

public final class ErrorResetWatcher implements TextWatcher {
    public final DialogShixinBinding binding;

    public ErrorResetWatcher(DialogShixinBinding binding) {
        this.binding = binding;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including deletions, and turns error display off rather than only
        // clearing the message.
        binding.textInputLayout1.setErrorEnabled(false);
    }

    @Override public void afterTextChanged(Editable s) {
    }
}
