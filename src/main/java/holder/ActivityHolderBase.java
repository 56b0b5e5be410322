/*
 * Glide target for picture screens, plus a static decoder for the hidden strings those screens
 * use. When the bitmap arrives it closes the shared loading dialog and shows the picture in the
 * given image view; a failed load only closes the dialog. The kind field is stored but not read
 * here.
 */
package holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.utils.CommonUtils;

/**
 * Glide target of the picture screens that build an image from a hidden address (handwriting kind 1,
 * poster kind 3): the loaded picture is shown and the loading dialog closes.
 */
public final class ActivityHolderBase extends CustomTarget<Bitmap> {

    public final BaseActivity activity;
    public final ImageView imageView;
    public final int kind;

    public ActivityHolderBase(BaseActivity activity, ImageView imageView, int kind) {
        this.activity = activity;
        this.imageView = imageView;
        this.kind = kind;
    }

    // Decodes a hidden string (hex pairs chained with XOR)
    public static String decodeString(String hex) {
        try {
            // Two characters make one byte, so a trailing odd character is ignored.
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                // Each character's index in the lookup string gives four bits: the first of the
                // pair the high half, the second the low half.
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            byte key = 0x2d;
            bytes[0] = (byte) (bytes[0] ^ 0x59);
            // Each byte is XORed with the byte before it, which is already decoded, and the fixed
            // key, so decoding must run in order from the front.
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getActionName(String hex) {
        return decodeString(hex);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // The dialog is the shared static one in CommonUtils, so it is closed before the bitmap is
        // shown.
        CommonUtils.loadingDialog.dismiss();
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        CommonUtils.loadingDialog.dismiss();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
