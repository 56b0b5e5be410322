// Stand-in for the rich-text renderer's settings (a RichText-style library that no registry serves here):
// what a RichTextBuilder was given, fixed for one rich text.
package richtext;

import imageloader.ResponseHandler;
import imageloader.TaskRunnable;

public class RichTextConfig {

    public final String source;
    public final int type;
    public final ResponseHandler imageGetter;
    public final TaskRunnable imageDownloader;
    public final int cacheType;
    public final int width;
    public final float radius;
    public final boolean singleLoad;
    public final int clickable;
    /** The text is built on the calling thread rather than in the background. */
    public boolean sync;

    public RichTextConfig(RichTextBuilder builder) {
        source = builder.source;
        type = builder.type;
        imageGetter = builder.imageGetter;
        imageDownloader = builder.imageDownloader;
        cacheType = builder.cacheType;
        width = builder.width;
        radius = builder.borderHolder.radius;
        singleLoad = builder.singleLoad;
        clickable = builder.clickable;
    }
}
