/*
 * Glide target for a history row. When the loaded resource arrives, it is set as the bitmap of the
 * row's image view. Palette then generates colours from it in the background and hands the result
 * to a ViewActionDispatcher built with code 12 and the same binding.
 */
package com.simple.tools.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import com.simple.tools.activity.ViewActionDispatcher;
import com.simple.tools.databinding.ItemHistoryBinding;

import com.bumptech.glide.request.transition.Transition;

public final class HistoryImageTarget extends com.bumptech.glide.request.target.CustomTarget {

    public final ItemHistoryBinding binding;

    public HistoryImageTarget(final ItemHistoryBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onResourceReady(final Object resource, final Transition glideAnimation) {
        // The cast needs the request to deliver a Bitmap, or a ClassCastException is thrown here.
        final Bitmap bitmap = (android.graphics.Bitmap) resource;
        binding.image.setImageBitmap(bitmap);
        Palette.from(bitmap)
                .generate(new ViewActionDispatcher(12, binding));

    }

    @Override
    public final void onLoadCleared(final Drawable placeholder) {

    }

}
