package android.support.v4.media;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.Map;

import httprequest.HttpRequest;

/**
 * Static helpers that the code calls under these names: request shortcuts, Glide cross-fades,
 * string building and small geometry sums.
 */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    /** A GET request for the address with optional headers and parameters. */
    public static HttpRequest getRequest(String url, Map<String, String> headers, Map<String, ?> params) {
        return new HttpRequest(url, params, headers);
    }

    /** The request with a cross-fade of the given length in milliseconds. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RequestBuilder crossFade(int duration, boolean crossFadeEnabled, RequestBuilder builder) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFadeEnabled).build();
        return builder.transition((TransitionOptions) DrawableTransitionOptions.with(factory));
    }

    public static String concat(String text, long value) {
        return text + value;
    }

    /** The two parts joined, e.g. an API address followed by the page address it is given. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder that starts with the text, for the caller to append to. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    /** (a - b) * c + d: the cradle's vertical offset, blended between its rest and lifted positions by b. */
    public static float blend(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** The y of the point at the angle (radians) and distance from a centre at centerY. */
    public static double pointY(double angle, double distance, float centerY) {
        return centerY + Math.sin(angle) * distance;
    }

    /**
     * Takes an active-change listener of a media session. The session never holds one, so the
     * caller's branch after it (which throws) is never reached; nothing is done with it.
     */
    public static void طكزﺹ(Object listener) {
    }
}
