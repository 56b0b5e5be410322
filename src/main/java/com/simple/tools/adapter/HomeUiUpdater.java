/*
 * Pairs one video row binding with a bitmap and, when run, hands both to
 * SniffVideoAdapter.setThumbnail, so the thumbnail update can be queued as a Runnable.
 */
package com.simple.tools.adapter;

import android.graphics.Bitmap;

import com.simple.tools.databinding.ItemSniffVideoBinding;

public class HomeUiUpdater implements Runnable {
    private final ItemSniffVideoBinding binding;
    private final Bitmap bitmap;

    public HomeUiUpdater(ItemSniffVideoBinding binding, Bitmap bitmap) {
        this.binding = binding;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        SniffVideoAdapter.setThumbnail(binding, bitmap);
    }
}
