package imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.simple.tools.utils.CommonUtils;

/**
 * Glide target that shows a loaded picture in a screen's image view and closes the shared loading
 * dialog that screen opened before loading (kind 2: PhotoViewActivity). A failed load only closes
 * the dialog.
 */
public final class ImageViewLoadTarget extends CustomTarget<Bitmap> {
    public final Object activity;
    public final ImageView imageView;
    public final int kind;

    public ImageViewLoadTarget(Object activity, ImageView imageView, int kind) {
        this.activity = activity;
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
        CommonUtils.loadingDialog.dismiss();
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        CommonUtils.loadingDialog.dismiss();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
