/*
 * Turns each answer for MdtvDetailActivity into one of two subclass calls: onSuccess with the body
 * parsed as a map, or onError. A failed request, a body that isn't valid JSON and a body that
 * parses to null all go to onError. Both entry points are final, so subclasses can't route around
 * this.
 */
package com.simple.yellow.mdtv;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.utils.BodyReader;

import java.util.HashMap;

/** Response callback of MdtvDetailActivity: the body as a map, or onError when it fails or is no JSON object. */
public abstract class HashMapCallback extends BodyReader {
    public final MdtvDetailActivity activity;

    public HashMapCallback(MdtvDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    protected abstract void onSuccess(HashMap<String, Object> data);

    protected abstract void onError();

    @Override
    public final void onSuccess(int code, Object value) {
        HashMap<String, Object> data;
        try {
            data = GsonFactory.getSingletonGson().fromJson((String) value, new MdtvDetailHashMapTypeToken2().getType());
        } catch (JsonSyntaxException e) {
            onError();
            return;
        }
        // Gson returns null for an empty body or the literal text null, so a body of "null" ends
        // in onError here.
        if (data == null) {
            onError();
            return;
        }
        onSuccess(data);
    }

    @Override
    public final void onFailure(Exception e) {
        onError();
    }
}
