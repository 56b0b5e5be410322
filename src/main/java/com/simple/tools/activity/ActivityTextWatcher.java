/*
 * One text watcher serves several screens, and an index picks the role: while text changes it
 * clears the error state of the screen's input layout, and after a change it may run a unit
 * conversion again. The index decides which activity type the stored BaseActivity is cast to, so
 * it must match the screen the watcher is attached to.
 */
package com.simple.tools.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityAbbreviationBinding;
import com.simple.tools.databinding.ActivityPlacardBinding;
import com.simple.tools.databinding.ActivityWebCodeBinding;
import com.simple.tools.databinding.ActivityWordBoardBinding;

public final class ActivityTextWatcher implements TextWatcher {
    public final int index;
    public final BaseActivity activity;

    public ActivityTextWatcher(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Indexes 0, 2, 4 and any value outside 0–4 clear an error here, while 1 and 3 do nothing
        // until the edit is finished.
        switch (index) {
            case 0:
                ((AbbreviationActivity) activity).binding.textInputLayout1.setErrorEnabled(false);
                break;
            case 1:
                break;
            case 2:
                ((PlacardActivity) activity).binding.textInputLayout1.setErrorEnabled(false);
                break;
            case 3:
                break;
            case 4:
                ((WebCodeActivity) activity).binding.textInputLayout1.setErrorEnabled(false);
                break;
            default:
                ((WordBoardActivity) activity).binding.textInputLayout.setErrorEnabled(false);
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only 1 (length) and 3 (volume) act after the edit, and only while the activity's convert
        // flag is set.
        switch (index) {
            case 1:
                if (LengthActivity.getIsConvert((LengthActivity) activity)) {
                    LengthActivity.callConvert((LengthActivity) activity);
                }
                break;
            case 3:
                if (VolumeActivity.getIsConvert((VolumeActivity) activity)) {
                    VolumeActivity.callConvert((VolumeActivity) activity);
                }
                break;
            default:
                break;
        }
    }
}
