/*
 * Keeps one static OkHttp client that every caller shares, and hands out new request objects. Both
 * accessors lock the class, so a client passed to setClient is what later getClient calls return;
 * if none was set, the first getClient call builds a default client.
 */
package NetClientHolder;

import httprequest.HttpRequest;
import okhttp3.OkHttpClient;

/**
 * Holds the app's shared OkHttp client (set up once by the Application) and makes new requests.
 */
public final class HttpClientProvider {

    private static OkHttpClient client;

    private HttpClientProvider() {
    }

    public static synchronized void setClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * The five no-argument factories below are interchangeable: each returns a new request.
     */
    public static HttpRequest newCall() {
        return new HttpRequest();
    }

    public static HttpRequest newRequest() {
        return new HttpRequest();
    }

    public static HttpRequest request() {
        return new HttpRequest();
    }

    public static HttpRequest createRequest() {
        return new HttpRequest();
    }

    public static HttpRequest newHttpCall() {
        return new HttpRequest();
    }

    public static HttpRequest post() {
        return new HttpRequest().post();
    }
}
