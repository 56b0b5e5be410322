/*
 * Converts dp to pixels and reads a picture from a content uri at a reduced size. Decoding makes
 * two passes, each over a freshly opened stream. The first pass reads only the bounds. The second
 * decodes with a power-of-two sample size, and an exact scale then fits the result inside the box.
 */
package com.simple.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * 图片与尺寸工具，同 CommonUtils（共用加载框等）
 */
public class ImageSaver extends CommonUtils {

    /**
     * Multiplies by the screen density, e.g. 10 dp at density 2.0 gives 20 px.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * The image at the uri, read at the largest power-of-two reduction that still covers
     * maxWidth x maxHeight and then scaled down to fit inside it; null when it cannot be read.
     */
    public static Bitmap decodeScaledBitmap(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.Config config) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int width = options.outWidth;
            int height = options.outHeight;
            if (width <= 0 || height <= 0) {
                return null;
            }
            int sample = 1;
            // Doubles the sample while halving once more still covers both box sides, each floored
            // at 1. E.g. 4000x3000 into 1000x1000: 2000x1500 passes and 1000x750 fails, so the
            // sample is 2.
            while (width / (sample * 2) >= Math.max(maxWidth, 1f) && height / (sample * 2) >= Math.max(maxHeight, 1f)) {
                sample *= 2;
            }
            // New options turn inJustDecodeBounds off, so this pass decodes pixels with the chosen
            // sample and config.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            options.inPreferredConfig = config;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            // The smaller ratio keeps the aspect: 2000x1500 into 1000x1000 gives 0.5, so 1000x750.
            // A ratio of 1 or more returns the bitmap without enlarging it.
            float scale = Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight());
            if (scale >= 1f) {
                return bitmap;
            }
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            return Bitmap.createScaledBitmap(bitmap, w, h, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
