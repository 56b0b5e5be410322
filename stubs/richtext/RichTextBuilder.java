// Stand-in for the rich-text renderer's builder (a RichText-style library that no registry serves here):
// the HTML to show and how its pictures are loaded and sized.
package richtext;

import imageloader.ResponseHandler;
import imageloader.TaskRunnable;

public class RichTextBuilder {

    public static final class BorderHolder {
        /** Corner radius of the pictures, in pixels. */
        public float radius;
    }

    public final String source;
    /** 1: the source is HTML. */
    public int type;
    public boolean autoFix;
    public boolean resetSize;
    public ResponseHandler imageGetter;
    /** 0: pictures are not cached; otherwise they are kept in memory and on disk. */
    public int cacheType;
    /** Picture width in pixels; Integer.MAX_VALUE: as wide as the text view, the height following. */
    public int width;
    public int height;
    public final BorderHolder borderHolder = new BorderHolder();
    /** Pictures are loaded one at a time. */
    public boolean singleLoad;
    /** Above 0: links in the text can be tapped. */
    public int clickable;
    public Object imageFixCallback;
    public TaskRunnable imageDownloader;

    public RichTextBuilder(String source) {
        this.source = source;
    }
}
