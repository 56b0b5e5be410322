// Stand-in for XPopup's InputConfirmPopupView (XPopup is not served by any registry here): a popup holding
// one text field. The code reaches it only through a posted runnable that opens the keyboard on the field.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

public class InputConfirmPopupView extends BasePopupView {

    public final EditText editText;

    public InputConfirmPopupView(Context context) {
        super(context);
        editText = new EditText(context);
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View createContent() {
        return editText;
    }

    /** Focuses the text field and opens the soft keyboard on it. */
    public static void showSoftInput(InputConfirmPopupView popup) {
        popup.editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) popup.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(popup.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
