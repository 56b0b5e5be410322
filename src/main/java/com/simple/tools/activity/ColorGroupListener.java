package com.simple.tools.activity;

import android.view.View;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.simple.tools.databinding.ActivityIconMakerBinding;

/**
 * Recolour switch of IconMakerActivity: on shows the colour choice and draws the icon in the chosen
 * colour, off hides it and draws the icon as it came.
 */
public final class ColorGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final IconMakerActivity activity;

    public ColorGroupListener(IconMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        ActivityIconMakerBinding binding = activity.binding;
        if (!isChecked) {
            return;
        }
        boolean on = checkedId == binding.colorOn.getId();
        binding.imageColor.setVisibility(on ? View.VISIBLE : View.GONE);
        String svg = IconMakerActivity.getSvgString(activity);
        try {
            binding.img.setSVG(SVG.getFromString(on ? IconMakerActivity.callSetColor(activity, svg, IconMakerActivity.getImageColor(activity)) : svg));
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
    }
}
