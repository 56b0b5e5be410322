/*
 * The colour is stored on the activity, shown on the colour card, and the icon is redrawn from the
 * stored SVG text through callSetColor. onDialogDismissed does nothing.
 */
package com.simple.tools.activity;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.simple.tools.databinding.ActivityIconMakerBinding;

/**
 * Colour picked for IconMakerActivity's icon (kind 1): the icon is drawn again with its fills in
 * that colour.
 */
public final class ColorPickedListener implements ColorPickerDialogListener {
    public final IconMakerActivity activity;
    public final int kind;

    public ColorPickedListener(IconMakerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // The colour is stored first so that ColorGroupListener, which reads getImageColor, draws
        // with it when the switch is turned on again.
        IconMakerActivity.setImageColor(activity, color);
        ActivityIconMakerBinding binding = activity.binding;
        binding.chooseColor.setCardBackgroundColor(color);
        try {
            // The colour is applied to the stored SVG text each time, not to what is shown, so
            // picking several colours in a row does not stack them.
            binding.img.setSVG(SVG.getFromString(IconMakerActivity.callSetColor(activity, IconMakerActivity.getSvgString(activity), color)));
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }
}
