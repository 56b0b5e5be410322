package parser;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Base of the app's HTTP callbacks: turns an OkHttp response into a value (resolveValue) and hands the
 * value or the failure on the main thread. The callbacks name the success and failure methods
 * differently (onSuccess, onResult, fetchConfig, bindData, onData / onFailure, onError); each name hands
 * on to the next, so whichever one a callback overrides runs once.
 */
public abstract class ResponseParser implements Callback {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public int id;

    public abstract Object resolveValue(Response response, int id) throws Exception;

    public void onSuccess(int id, Object value) {
        onResult(id, value);
    }

    public void onResult(int id, Object value) {
        fetchConfig(id, value);
    }

    public void fetchConfig(int id, Object value) {
        bindData(id, value);
    }

    public void bindData(int id, Object value) {
        onData(id, value);
    }

    public void onData(int id, Object value) {
    }

    public void onFailure(Exception e) {
        onError(e);
    }

    public void onError(Exception e) {
    }

    /** Hands a failure that happened before the request was sent (a malformed address) to the callback. */
    public final void fail(Exception e) {
        MAIN.post(() -> onFailure(e));
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        fail(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            Object value = resolveValue(response, id);
            MAIN.post(() -> onSuccess(id, value));
        } catch (Exception e) {
            fail(e);
        } finally {
            response.close();
        }
    }
}
