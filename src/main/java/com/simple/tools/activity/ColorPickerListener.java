/*
 * The picked colour is stored on the activity and painted over the whole bitmap, and the bitmap is
 * set on the image view again.
 */
package com.simple.tools.activity;

import android.graphics.Bitmap;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.simple.tools.databinding.ActivityPictureColorMakeBinding;

/**
 * Colour picked for PictureColorMakeActivity's picture (kind 2): the picture is filled with it.
 */
public final class ColorPickerListener implements ColorPickerDialogListener {
    public final PictureColorMakeActivity activity;
    public final int kind;

    public ColorPickerListener(PictureColorMakeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        PictureColorMakeActivity.setImageColor(activity, color);
        Bitmap bitmap = PictureColorMakeActivity.getBitmap(activity);
        // eraseColor fills every pixel in place, so the picture's earlier content is lost. It
        // throws IllegalStateException if the bitmap is not mutable.
        bitmap.eraseColor(color);
        // The changed bitmap is set on the view again so that it redraws.
        activity.binding.img.setImageBitmap(bitmap);
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }
}
