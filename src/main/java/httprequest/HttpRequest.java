/*
 * Collects an HTTP request through fluent setters and turns it into an OkHttp Request in
 * toRequest, which enqueue then sends on the shared client with a ResponseParser as callback. The
 * body is chosen by priority: raw content with its own content type, then body as JSON, then a
 * multipart form when files are present, then a URL-encoded form when post is set; otherwise
 * params go into the query string. Errors while building are caught in enqueue and passed to the
 * callback's fail, so callers see them the same way as network failures.
 */
package httprequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import NetClientHolder.HttpClientProvider;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import parser.ResponseParser;

/**
 * One HTTP request: its address, headers, form parameters, files or raw body. The terminal calls
 * (build, execute, getCall, post, request, prepare, ...) return the request itself, and enqueue (under
 * each name the callers use) sends it through the app's shared OkHttp client to a ResponseParser.
 * A request that cannot be built (a missing or malformed address) reaches the callback's failure path.
 */
public class HttpRequest {

    /**
     * Used for body, and for content when contentType is null.
     */
    public static final String DEFAULT_CONTENT_TYPE = "application/json; charset=utf-8";

    public String url;
    public HashMap<String, String> headers = new HashMap<>();
    public HashMap<String, Object> params = new HashMap<>();
    public ArrayList<FilePart> files = new ArrayList<>();
    public String body;
    public Object bean;
    public String content;
    public String contentType;
    public boolean post;

    public HttpRequest() {
    }

    /**
     * The given maps are copied, not kept, so later changes to the caller's maps do not reach this
     * request; either map may be null.
     */
    public HttpRequest(String url, Map<String, ?> params, Map<String, String> headers) {
        this.url = url;
        if (params != null) {
            this.params.putAll(params);
        }
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    /** A file sent as one part of a multipart body. */
    public static class FilePart {
        public String key;
        public String filename;
        public File file;
    }

    public HttpRequest addHeader(String name, String value) {
        // A second value for the same name replaces the first, since the map keeps one value per
        // name.
        headers.put(name, value);
        return this;
    }

    public HttpRequest header(String name, String value) {
        return addHeader(name, value);
    }

    public HttpRequest setHeader(String name, String value) {
        return addHeader(name, value);
    }

    public HttpRequest headers(String name, String value) {
        return addHeader(name, value);
    }

    public HttpRequest addParam(String name, Object value) {
        params.put(name, value);
        return this;
    }

    public HttpRequest param(String name, Object value) {
        return addParam(name, value);
    }

    /**
     * These terminal calls return the same request and change nothing; among them only post sets
     * state.
     */
    public HttpRequest build() {
        return this;
    }

    public HttpRequest execute() {
        return this;
    }

    public HttpRequest getCall() {
        return this;
    }

    public HttpRequest request() {
        return this;
    }

    public HttpRequest prepare() {
        return this;
    }

    /**
     * This no-argument enqueue sends nothing; sending happens in enqueue(ResponseParser).
     */
    public HttpRequest enqueue() {
        return this;
    }

    public HttpRequest getCallback() {
        return this;
    }

    public HttpRequest post() {
        post = true;
        return this;
    }

    /** Builds the OkHttp request; throws IllegalArgumentException for a malformed address or header. */
    public Request toRequest() {
        // HttpUrl.get throws IllegalArgumentException for a malformed address and
        // NullPointerException when url is null; enqueue catches both.
        HttpUrl httpUrl = HttpUrl.get(url);
        RequestBody requestBody = null;
        // Only the first matching branch applies, so with content set, params and files are left
        // out of the request.
        if (content != null) {
            requestBody = RequestBody.create(content, MediaType.parse(contentType != null ? contentType : DEFAULT_CONTENT_TYPE));
        } else if (body != null) {
            requestBody = RequestBody.create(body, MediaType.parse(DEFAULT_CONTENT_TYPE));
        } else if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params.entrySet()) {
                // Each value goes through String.valueOf, so a null value is sent as the text
                // "null".
                multipart.addFormDataPart(param.getKey(), String.valueOf(param.getValue()));
            }
            for (FilePart part : files) {
                multipart.addFormDataPart(part.key, part.filename, RequestBody.create(part.file, MediaType.parse("application/octet-stream")));
            }
            requestBody = multipart.build();
        } else if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            requestBody = form.build();
        } else if (!params.isEmpty()) {
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            httpUrl = query.build();
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header replaces any earlier value of the same name on the builder.
            builder.header(header.getKey(), header.getValue());
        }
        if (requestBody != null) {
            // Any request with a body is sent as POST; without one, the builder's default GET is
            // used.
            builder.post(requestBody);
        }
        return builder.build();
    }

    public void enqueue(ResponseParser callback) {
        Request request;
        try {
            request = toRequest();
        } catch (IllegalArgumentException | NullPointerException e) {
            callback.fail(e);
            return;
        }
        // The call completes on OkHttp's thread; ResponseParser moves the result to the main
        // thread.
        HttpClientProvider.getClient().newCall(request).enqueue(callback);
    }

    public void execute(ResponseParser callback) {
        // Like send, callback and setListener, another name for enqueue(ResponseParser).
        enqueue(callback);
    }

    public void send(ResponseParser callback) {
        enqueue(callback);
    }

    public void callback(ResponseParser callback) {
        enqueue(callback);
    }

    public void setListener(ResponseParser callback) {
        enqueue(callback);
    }
}
