/*
 * Applies the color chosen in a color picker dialog to one of two screens. On the LED screen it
 * sets either the marquee's text or background color together with its swatch, and on the drawing
 * screen it sets the pen color. The kind given at construction decides both the target and the
 * cast applied to the stored activity, so a mismatched pair fails with ClassCastException.
 */
package com.simple.tools.activity;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityDrawBinding;
import com.simple.tools.databinding.ActivityLedBinding;

public final class ColorPickerCallback implements ColorPickerDialogListener {
    public final BaseActivity activity;
    public final int kind;

    public ColorPickerCallback(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // com.jaredrummler.android.colorpicker.ColorPickerDialogListener
    public final void onColorSelected(int i, int i2) {
        int i3 = this.kind;
        BaseActivity baseActivity = this.activity;
        // Kinds 0 and 1 expect a LedActivity and any other value a DrawActivity. Only the second
        // argument, the color, is used.
        switch (i3) {
            case 0:
                LedActivity ledActivity = (LedActivity) baseActivity;
                LedActivity.setTextColor(ledActivity, i2);
                ledActivity.binding.textColor.setBackgroundColor(i2);
                // The view reads the color back from the activity after storing it, so the stored
                // value and the view agree.
                ledActivity.binding.mv.setTextColor(LedActivity.getTextColor(ledActivity));
                return;
            case 1:
                LedActivity ledActivity2 = (LedActivity) baseActivity;
                LedActivity.setBackColor(ledActivity2, i2);
                ledActivity2.binding.backColor.setBackgroundColor(i2);
                ledActivity2.binding.mv.setBackgroundColor(LedActivity.getBackColor(ledActivity2));
                return;
            default:
                DrawActivity drawActivity = (DrawActivity) baseActivity;
                DrawActivity.setTextColor(drawActivity, i2);
                drawActivity.binding.paletteView.setPenColor(DrawActivity.getTextColor(drawActivity));
                return;
        }
    }

    /**
     * Dismissing the dialog without a choice leaves every color as it was.
     */
    @Override // com.jaredrummler.android.colorpicker.ColorPickerDialogListener
    public final void onDialogDismissed(int i) {
    }
}
