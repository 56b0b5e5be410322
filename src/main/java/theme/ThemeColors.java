/*
 * Turns a theme attribute into a color int. resolveColor looks the attribute up in the context's
 * theme, returns an inline color directly, reads a referenced resource otherwise, and falls back
 * to the given default resource; the other four methods only forward to it.
 */
package theme;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * 主题颜色：取当前主题中某个颜色属性的值，主题没有该属性时用默认颜色资源
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    public static int resolveColor(Context context, int attr, int defaultColorRes) {
        TypedValue value = new TypedValue();
        // True resolves references, so an attribute that points at another attribute or at a color
        // resource comes back as its final value.
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            // Reached for a resolved value that is not an inline color but names a resource, such
            // as a color state list file.
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
        }
        // Covers an attribute missing from the theme, and a value that is neither a color nor a
        // resource.
        return ContextCompat.getColor(context, defaultColorRes);
    }

    public static int getColor(Context context, int attr, int defaultColorRes) {
        return resolveColor(context, attr, defaultColorRes);
    }

    public static int getThemeColor(Context context, int attr, int defaultColorRes) {
        return resolveColor(context, attr, defaultColorRes);
    }

    public static int getColorFromAttr(Context context, int attr, int defaultColorRes) {
        return resolveColor(context, attr, defaultColorRes);
    }

    public static int getAttrColor(Context context, int attr, int defaultColorRes) {
        return resolveColor(context, attr, defaultColorRes);
    }
}
