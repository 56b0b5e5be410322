package com.simple.tools.activity;

import android.graphics.Bitmap;

import com.google.android.material.slider.Slider;
import com.simple.tools.databinding.ActivityPictureColorMakeBinding;

/**
 * Width (kind 0) or height (kind 1) slider of PictureColorMakeActivity: the picture is made again at
 * the sliders' size, in the chosen colour.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final PictureColorMakeActivity activity;
    public final int kind;

    public SliderChangeListener(PictureColorMakeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        ActivityPictureColorMakeBinding binding = activity.binding;
        Bitmap bitmap = Bitmap.createBitmap((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PictureColorMakeActivity.getImageColor(activity));
        PictureColorMakeActivity.setBitmap(activity, bitmap);
        binding.img.setImageBitmap(bitmap);
    }
}
