/*
 * Passes the bitmap to MediaService.setBitmap, which stores it and, once the song's metadata
 * exists, adds it as album art and refreshes the notification if the song is playing.
 */
package com.simple.music.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives a loaded bitmap; kind 0 is a song's cover, fetched by PlayUrlCallback, which goes to
 * its MediaService.
 */
public final class ImageTarget extends CustomTarget<Bitmap> {

    public final int kind;
    public final Object target;

    public ImageTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Any other kind ignores the bitmap; onLoadCleared has no reference to drop.
        switch (kind) {
            case 0:
                MediaService.setBitmap(((PlayUrlCallback) target).service, resource);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
