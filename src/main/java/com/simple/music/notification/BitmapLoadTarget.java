package com.simple.music.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.simple.tools.activity.PhotoViewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Glide target for a loaded picture (kind 1: PhotoViewActivity's share). The picture is written to
 * the cache and handed out through the app's file provider; its Uri is kept on the screen (which
 * deletes it when it closes), and the system share sheet is opened with it.
 */
public final class BitmapLoadTarget extends CustomTarget<Bitmap> {
    public final int kind;
    public final Object target;

    public BitmapLoadTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        PhotoViewActivity activity = (PhotoViewActivity) target;
        File file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            resource.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        PhotoViewActivity.setUri(activity, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, PhotoViewActivity.getUri(activity))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, null));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
