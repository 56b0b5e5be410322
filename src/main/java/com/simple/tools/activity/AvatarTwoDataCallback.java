/*
 * Turns the avatar request's response body into a two-column grid and ends the pull-to-refresh
 * with the outcome. On success it parses the JSON text into a map, replaces it with a nested map
 * read under one key, and then reads the item list under a second key. Both results are stored on
 * the activity before the adapter is built from them. Each key is kept as a hex string and is
 * passed through the static decoder on every lookup. A failed request and a parse error each end
 * the refresh as failed.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.AvatarTwoAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityAvatarTwoBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class AvatarTwoDataCallback extends BodyReader {
    public final AvatarTwoActivity activity;

    /**
     * Reads the input as lowercase hex, two characters per byte, so an odd trailing character is
     * dropped (7 characters give 3 bytes). It then undoes a chained XOR: byte 0 is XORed with a
     * fixed constant, and each later byte with the already decoded previous byte and the key.
     * Input shorter than two characters leaves the array empty, so reading result[0] throws, and
     * the catch prints it and returns an empty string.
     */
    public static String decodeXorHex(String hexString) {
        try {
            int length = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] result = new byte[length];
            String hexDigits = "0123456789abcdef";

            // Convert hex to bytes
            for (int i = 0; i < length; i++) {
                int idx = i * 2;
                int high = hexDigits.indexOf(chars[idx]);
                int low = hexDigits.indexOf(chars[idx + 1]);
                result[i] = (byte) ((high << 4) | low);
            }

            // XOR decode
            byte key = (byte) 29;
            byte prev = (byte) (result[0] ^ 0x0e);
            result[0] = prev;

            for (int i = 1; i < length; i++) {
                // Each output byte depends on the one before it, so decoding must run in order
                // from index 0.
                prev = (byte) (result[i] ^ prev ^ key);
                result[i] = prev;
            }

            return new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(int statusCode, Object responseData) {
        // The refresh is marked successful only after the grid is shown; a parse failure ends it
        // as failed.
        String jsonData = (String) responseData;
        AvatarTwoActivity activityInstance = this.activity;

        try {
            // The activity's map first holds the whole response; the next statement reads the
            // nested value from it and then overwrites it, so these steps cannot be reordered.
            AvatarTwoActivity.setMap(activityInstance,
                    (HashMap) GsonFactory.getSingletonGson().fromJson(jsonData,
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType()));

            // The nested value is written back to JSON and parsed again to get a HashMap of the
            // declared type. A missing key gives null, Gson turns "null" into a null map, and the
            // next lookup then throws NullPointerException, which is caught below.
            AvatarTwoActivity.setMap(activityInstance,
                    (HashMap) GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(AvatarTwoActivity.getMap(activityInstance).get(decodeXorHex("7c0a0b"))),
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType()));

            AvatarTwoActivity.setListmap(activityInstance,
                    (ArrayList) GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(AvatarTwoActivity.getMap(activityInstance).get(decodeXorHex("6f0a0a08080e"))),
                            new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType()));

            // The view cache is sized to the item count so scrolled-away cells are kept rather
            // than rebound.
            activityInstance.binding.rv.setItemViewCacheSize(AvatarTwoActivity.getListmap(activityInstance).size());

            // The transition starts before the layout manager and adapter change so that
            // AutoTransition animates the new grid.
            TransitionManager.beginDelayedTransition(activityInstance.binding.rv, new AutoTransition());

            BaseAdapter<HashMap<String, Object>> adapter = new AvatarTwoAdapter(AvatarTwoActivity.getListmap(activityInstance));
            adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.ListClickDispatcher(21, this));

            activityInstance.binding.rv.setLayoutManager(new GridLayoutManager(activityInstance.context, 2));
            activityInstance.binding.rv.setAdapter(adapter);
            activityInstance.binding.srl.finishRefresh(true);

        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activityInstance.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // A failed request only stops the refresh indicator; the grid keeps what it showed before.
        this.activity.binding.srl.finishRefresh(false);
    }

    public AvatarTwoDataCallback(AvatarTwoActivity activity) {
        super(2);
        this.activity = activity;
    }
}
