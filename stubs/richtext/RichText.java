// Stand-in for the rich-text renderer (a RichText-style library that no registry serves here): turns the
// HTML of a RichTextBuilder into styled text for a TextView with Html.fromHtml; the pictures in it come
// through the builder's image getter.
package richtext;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.regex.Pattern;

public class RichText {

    /** An HTML tag; text without one is shown as it is. */
    public static final Pattern TAG_PATTERN = Pattern.compile("<[a-zA-Z/][^>]*>");
    /** Objects shared by every rich text (the image downloader), by key. */
    public static final HashMap<String, Object> sharedArgs = new HashMap<>();

    public final RichTextConfig config;
    public final WeakReference<TextView> textViewRef;

    public RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textViewRef = new WeakReference<>(textView);
        RichTextPool.pool.bind(textView.getContext(), this);
        if (config.clickable > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static void putArgs(Object value, String key) {
        synchronized (sharedArgs) {
            sharedArgs.put(key, value);
        }
    }

    public static Object getArgs(String key) {
        synchronized (sharedArgs) {
            return sharedArgs.get(key);
        }
    }

    public CharSequence buildText() {
        String source = config.source == null ? "" : config.source;
        CharSequence cached = RichTextPool.pool.cache.get(source);
        if (cached != null) {
            return cached;
        }
        CharSequence text = source;
        if (config.type == 1 || TAG_PATTERN.matcher(source).find()) {
            text = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY,
                    config.imageGetter == null ? null : url -> config.imageGetter.getDrawable(this, url), null);
        }
        RichTextPool.pool.cache.put(source, text);
        return text;
    }
}
