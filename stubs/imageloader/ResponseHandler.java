// Stand-in for the rich-text renderer's image getter (a RichText-style library that no registry serves
// here): gives Html.fromHtml a drawable for each picture and loads the picture into it.
package imageloader;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.HashSet;

import bitmapcache.BitmapPoolHolder;
import drawable.ImageDrawable;
import richtext.RichText;

public class ResponseHandler {

    /** Loads still running. */
    public final HashSet<ImageTask> tasks = new HashSet<>();
    /** The targets of this getter's pictures (TargetKey) and the task of each; raw, as the screens read it. */
    @SuppressWarnings("rawtypes")
    public final HashMap callbacks = new HashMap();

    @SuppressWarnings("unchecked")
    public Drawable getDrawable(RichText richText, String url) {
        ImageDrawable drawable = new ImageDrawable();
        int[] size = BitmapPoolHolder.instance.sizeCache.get(url);
        if (size != null) {
            drawable.setBounds(0, 0, size[0], size[1]);
        }
        ImageLoadTarget target = new ImageLoadTarget(drawable, richText.textViewRef, richText.config);
        ImageTask task = new ImageTask(url, richText.config, target, this);
        synchronized (ResponseHandler.class) {
            tasks.add(task);
            callbacks.put(new TargetKey(target), task);
        }
        task.start();
        return drawable;
    }

    void finished(ImageTask task) {
        synchronized (ResponseHandler.class) {
            tasks.remove(task);
        }
    }
}
