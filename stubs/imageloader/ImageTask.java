// Stand-in for the rich-text renderer's picture loading task (a RichText-style library that no registry
// serves here): takes the picture from the caches or the downloader, off the main thread.
package imageloader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import bitmapcache.BitmapPool;
import bitmapcache.BitmapPoolHolder;
import richtext.RichTextConfig;

public class ImageTask implements Runnable {

    private static final ExecutorService ONE_AT_A_TIME = Executors.newSingleThreadExecutor();
    private static final ExecutorService SEVERAL = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final RichTextConfig config;
    private final ImageLoadTarget target;
    private final ResponseHandler owner;
    private volatile boolean cancelled;
    private Future<?> future;

    ImageTask(String url, RichTextConfig config, ImageLoadTarget target, ResponseHandler owner) {
        this.url = url;
        this.config = config;
        this.target = target;
        this.owner = owner;
    }

    void start() {
        future = (config.singleLoad ? ONE_AT_A_TIME : SEVERAL).submit(this);
    }

    public void cancel() {
        cancelled = true;
        if (future != null) {
            future.cancel(true);
        }
    }

    @Override
    public void run() {
        BitmapPool pool = BitmapPoolHolder.instance;
        try {
            Bitmap bitmap = config.cacheType == 0 ? null : pool.get(url);
            if (bitmap == null && config.imageDownloader != null) {
                try (InputStream in = config.imageDownloader.download(url)) {
                    bitmap = pool.decode(url, in, config.cacheType != 0);
                }
            }
            Bitmap loaded = bitmap;
            if (loaded != null && !cancelled) {
                MAIN.post(() -> target.onLoaded(loaded));
            }
        } catch (Exception e) {
            // the picture stays blank
        } finally {
            owner.finished(this);
        }
    }
}
