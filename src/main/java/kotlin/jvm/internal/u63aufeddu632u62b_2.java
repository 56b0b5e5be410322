package kotlin.jvm.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers that the Kotlin code calls under these names: the link in a text, a hidden-string
 * decoder and a bitmap read to fit a size.
 */
public final class u63aufeddu632u62b_2 {

    private static final Pattern LINK = Pattern.compile("https?://[-\\w+&@#/%?=~|!:,.;]*[-\\w+&@#/%=~|]");

    private u63aufeddu632u62b_2() {
    }

    /** The first http(s) link in the text (e.g. a share text or a page), or "" when it has none. */
    public static String ﻙﺫتك(String text) {
        Matcher matcher = LINK.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /** Decodes a hidden string the way the code's own stringDecrypt methods do. */
    public static String فﻙذﻝ(String str) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
            }
            byte k = (byte) (bytes[0] ^ 0x45);
            bytes[0] = k;
            for (int i = 1; i < len; i++) {
                k = (byte) (k ^ bytes[i] ^ 0x2e);
                bytes[i] = k;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The image at the uri, read at the largest power-of-two reduction that still covers
     * maxWidth x maxHeight and then scaled down to fit inside it; null when it cannot be read.
     */
    public static Bitmap يﺭسل(Context context, Uri uri, float maxWidth, float maxHeight, Bitmap.Config config) {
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
            while (width / (sample * 2) >= Math.max(maxWidth, 1f) && height / (sample * 2) >= Math.max(maxHeight, 1f)) {
                sample *= 2;
            }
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
