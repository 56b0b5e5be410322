/*
 * Clears the error on a screen's text field as soon as the user types, so a validation message
 * goes away once the input changes. One class serves all five screens: kind decides which activity
 * type activity is cast to and which layout is reset.
 */
package com.simple.tools.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.simple.tools.databinding.ActivityAppSearchBinding;
import com.simple.tools.databinding.ActivityBilibiliCoverBinding;
import com.simple.tools.databinding.ActivityIconSearchBinding;
import com.simple.tools.databinding.ActivityStickerSearchBinding;
import com.simple.tools.databinding.ActivityWechatCoverBinding;

/**
 * 输入框的文字监听（合并的 lambda）：输入后清除该页输入框的错误提示。
 * kind 1 应用搜索，2 哔哩哔哩封面，3 图标搜索，9 表情搜索，12 公众号封面
 */
public final class InputTextWatcher implements TextWatcher {

    public final int kind;
    /**
     * Typed as Object, it must be the activity class that kind names, or the cast in onTextChanged
     * throws a ClassCastException on the first keystroke.
     */
    public final Object activity;

    public InputTextWatcher(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any other kind falls to default, and typing then changes nothing.
        switch (kind) {
            case 1:
                ((AppSearchActivity) activity).binding.textInputLayout1.setErrorEnabled(false);
                break;
            case 2:
                ((BilibiliCoverActivity) activity).binding.textInputLayout.setErrorEnabled(false);
                break;
            case 3:
                ((IconSearchActivity) activity).binding.textInputLayout1.setErrorEnabled(false);
                break;
            case 9:
                ((StickerSearchActivity) activity).binding.textInputLayout1.setErrorEnabled(false);
                break;
            case 12:
                ((WechatCoverActivity) activity).binding.textInputLayout.setErrorEnabled(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
