package android.support.v4.media;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.Map;

import httprequest.HttpRequest;

/**
 * Static helpers that the code calls under these names: request shortcuts, Glide cross-fades and
 * string building.
 */
public final class u63aufeddu632u62b_2 {

    private u63aufeddu632u62b_2() {
    }

    /** A GET request for the address with optional headers and parameters. */
    public static HttpRequest ﻙﺫتك(String url, Map<String, String> headers, Map<String, ?> params) {
        return new HttpRequest(url, params, headers);
    }

    public static HttpRequest ﻍغجﺡ(String url, Map<String, String> headers, Map<String, ?> params) {
        return new HttpRequest(url, params, headers);
    }

    public static HttpRequest سيقﻉ(String url, Map<String, String> headers, Map<String, ?> params) {
        return new HttpRequest(url, params, headers);
    }

    /** The request with a cross-fade of the given length in milliseconds. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RequestBuilder بﺙذن(int duration, boolean crossFadeEnabled, RequestBuilder builder) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFadeEnabled).build();
        return builder.transition((TransitionOptions) DrawableTransitionOptions.with(factory));
    }

    public static String ﻭﻍﺫﻉ(String text, long value) {
        return text + value;
    }
}
