package httprequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.simple.tools.utils.BodyReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpRequestTest {

    /** Records what reaches a callback that overrides the names most of the app's callbacks use. */
    static class Recorder extends BodyReader {
        Object value;
        Exception failure;

        Recorder() {
            super(2);
        }

        @Override
        public void onResult(int id, Object result) {
            value = result;
        }

        @Override
        public void onError(Exception e) {
            failure = e;
        }
    }

    @Test
    public void paramsGoToTheQueryOfAGetAndToTheFormOfAPost() {
        HttpRequest get = new HttpRequest();
        get.url = "https://example.org/list";
        get.addParam("page", 2).addHeader("User-Agent", "tools");
        Request request = get.build().toRequest();
        assertEquals("GET", request.method());
        assertEquals("2", request.url().queryParameter("page"));
        assertEquals("tools", request.header("User-Agent"));

        HttpRequest post = NetClientHolder.HttpClientProvider.post();
        post.url = "https://example.org/list";
        post.addParam("page", 2);
        Request form = post.toRequest();
        assertEquals("POST", form.method());
        assertNull(form.url().queryParameter("page"));
        assertEquals("2", ((FormBody) form.body()).value(0));
    }

    @Test
    public void aHiddenAddressReachesTheFailurePathOnTheMainThread() {
        Recorder recorder = new Recorder();
        HttpRequest request = new HttpRequest();
        request.url = "";
        request.build().enqueue(recorder);
        assertNull(recorder.failure);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.failure instanceof IllegalArgumentException);
        assertNull(recorder.value);
    }

    @Test
    public void aResponseBodyIsReadAsTextAndAnErrorStatusFails() {
        Recorder ok = new Recorder();
        ok.onResponse(null, response(200, "{\"a\":1}"));
        Recorder notFound = new Recorder();
        notFound.onResponse(null, response(404, "missing"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"a\":1}", ok.value);
        assertNull(ok.failure);
        assertNull(notFound.value);
        assertTrue(notFound.failure.getMessage().contains("404"));
    }

    private static Response response(int code, String body) {
        return new Response.Builder()
                .request(new Request.Builder().url("https://example.org/").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(ResponseBody.create(body, MediaType.parse("application/json; charset=utf-8")))
                .build();
    }
}
