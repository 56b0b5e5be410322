/*
 * Turns the wallpaper search response into a two-column result grid and stops the pull-to-refresh
 * with the outcome. The JSON text is parsed into a map, and that map is replaced by a nested map
 * read under one key. The result list is then read from the nested map under a second key. Both
 * the map and the list are kept on the activity, and the adapter is built from the stored list.
 * Both keys are held as hex strings and decoded by the static helper at each lookup. A failed
 * request and a parse error each mark the refresh as failed.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.WallpaperThreeAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityWallpaperSearchBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperSearchDataCallback extends BodyReader {
    public final WallpaperSearchActivity activity;

    /**
     * Two lowercase hex characters form each byte, and length/2 rounds down, so 9 characters give
     * 4 bytes and the last character is ignored. Byte 0 is XORed with its own constant, and every
     * later byte with the decoded byte before it and the key, so the chain must run forward. Fewer
     * than two characters make result[0] throw, and the catch returns an empty string.
     */
    public static String decodeXorHex(String hexString) {
        try {
            int length = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] result = new byte[length];
            String hexDigits = "0123456789abcdef";

            // Convert hex characters to bytes
            for (int i = 0; i < length; i++) {
                int idx = i * 2;
                int high = hexDigits.indexOf(chars[idx]);
                int low = hexDigits.indexOf(chars[idx + 1]);
                result[i] = (byte) ((high << 4) | low);
            }

            // XOR decode the bytes
            byte key = (byte) 'S';
            byte prev = (byte) (result[0] ^ 0x11);
            result[0] = prev;

            for (int i = 1; i < length; i++) {
                prev = (byte) (result[i] ^ prev ^ key);
                result[i] = prev;
            }

            return new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override // com.simple.tools.utils.BodyReader
    public final void onSuccess(int statusCode, Object responseData) {
        // The refresh ends as a success once the results are shown, and as a failure on a parse error.
        String jsonData = (String) responseData;
        WallpaperSearchActivity activityInstance = this.activity;

        try {
            // Parse the response
            WallpaperSearchActivity.setMap(activityInstance,
                    (HashMap) GsonFactory.getSingletonGson().fromJson(jsonData,
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType()));

            // Parse the nested map
            WallpaperSearchActivity.setMap(activityInstance,
                    (HashMap) GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(WallpaperSearchActivity.getMap(activityInstance).get(decodeXorHex("634445"))),
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType()));

            // Parse the item list
            WallpaperSearchActivity.setListmap(activityInstance,
                    (ArrayList) GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(WallpaperSearchActivity.getMap(activityInstance).get(decodeXorHex("66455e534f42424644"))),
                            new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType()));

            // Setup RecyclerView with the items
            TransitionManager.beginDelayedTransition(activityInstance.binding.rv, new AutoTransition());

            BaseAdapter<HashMap<String, Object>> adapter = new WallpaperThreeAdapter(WallpaperSearchActivity.getListmap(activityInstance));
            // Item clicks go through a shared dispatcher with code 8, which receives this
            // callback.
            adapter.setOnItemClickListener(new ViewActionDispatcher(8, this));

            activityInstance.binding.rv.setLayoutManager(new GridLayoutManager(activityInstance.context, 2));
            activityInstance.binding.rv.setAdapter(adapter);
            activityInstance.binding.srl.finishRefresh(true);

        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activityInstance.binding.srl.finishRefresh(false);
        }
    }

    @Override // com.simple.tools.utils.BodyReader
    public final void onFailure(Exception exception) {
        // A failed request leaves the current results in place and only stops the refresh
        // indicator.
        this.activity.binding.srl.finishRefresh(false);
    }

    public WallpaperSearchDataCallback(WallpaperSearchActivity activity) {
        super(2);
        this.activity = activity;
    }
}
