// Stand-in for the rich-text renderer's picture cache (a RichText-style library that no registry serves
// here): decoded pictures and their sizes in memory, the downloaded files in bitmapDir.
package bitmapcache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.collection.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapPool {

    /** The cache directories; the screen that shows rich text sets them up (sizes are kept in memory only). */
    public static File cacheDir;
    public static File sizeDir;
    public static File bitmapDir;
    /** Version of the files in bitmapDir; it is part of their names. */
    public static int cacheVersion = 1;

    public final LruCache<String, int[]> sizeCache = new LruCache<>(100);
    public final LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 16)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    /** The picture of url from memory or from its file, or null. */
    public Bitmap get(String url) {
        Bitmap bitmap = bitmapCache.get(url);
        File file = file(url);
        if (bitmap == null && file != null && file.exists()) {
            bitmap = BitmapFactory.decodeFile(file.getPath());
            remember(url, bitmap);
        }
        return bitmap;
    }

    /** Decodes a downloaded picture; when cached, it is kept in memory and its bytes in bitmapDir. */
    public Bitmap decode(String url, InputStream in, boolean cache) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        byte[] data = bytes.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        File file = file(url);
        if (cache && bitmap != null) {
            remember(url, bitmap);
            if (file != null) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
            }
        }
        return bitmap;
    }

    private void remember(String url, Bitmap bitmap) {
        if (bitmap != null) {
            bitmapCache.put(url, bitmap);
            sizeCache.put(url, new int[] {bitmap.getWidth(), bitmap.getHeight()});
        }
    }

    private static File file(String url) {
        return bitmapDir == null ? null : new File(bitmapDir, cacheVersion + "_" + Integer.toHexString(url.hashCode()));
    }
}
