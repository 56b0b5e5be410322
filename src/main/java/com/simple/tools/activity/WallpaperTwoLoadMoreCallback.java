/*
 * Appends the next page of wallpapers to the grid and ends the load-more with the outcome. The
 * response is parsed into a map, that map is replaced by a nested map read under one key, and the
 * new page's items are read under a second key into a separate list. That page is then added to
 * the end of the full list, and the adapter is told about only the inserted range. The keys are
 * kept as hex strings and decoded on each lookup.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.ActivityWallpaperTwoBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class WallpaperTwoLoadMoreCallback extends BodyReader {
    public final WallpaperTwoActivity activity;

    /**
     * Decodes lowercase hex, two characters per byte, dropping an odd last character. Byte 0 is
     * XORed with a constant and each later byte with the previous decoded byte and the key, so
     * bytes are recovered in order. On any exception, including input under two characters, it
     * prints the error and returns an empty string.
     */
    public static String decodeXorHex(String hexString) {
        try {
            int length = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] result = new byte[length];
            String hexDigits = "0123456789abcdef";

            // Convert hex string to byte array
            for (int i = 0; i < length; i++) {
                int idx = i * 2;
                int high = hexDigits.indexOf(chars[idx]);
                int low = hexDigits.indexOf(chars[idx + 1]);
                result[i] = (byte) ((high << 4) | low);
            }

            // XOR decryption
            byte key = (byte) 11;
            byte prev = (byte) (result[0] ^ 123);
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

    @Override
    public final void onSuccess(int statusCode, Object responseData) {
        // This callback ends a load-more rather than a refresh, and it ends it as a success only
        // after parsing.
        String jsonData = (String) responseData;
        WallpaperTwoActivity activityInstance = this.activity;

        try {
            // Parse the initial response
            WallpaperTwoActivity.setMap(activityInstance,
                    (HashMap) GsonFactory.getSingletonGson().fromJson(jsonData,
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType()));

            // Parse nested data
            WallpaperTwoActivity.setMap(activityInstance,
                    (HashMap) GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getMap(activityInstance).get(decodeXorHex("091c1d"))),
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType()));

            // Parse the item list
            WallpaperTwoActivity.setListmap1(activityInstance,
                    (ArrayList) GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getMap(activityInstance).get(decodeXorHex("0d181c0d16010906"))),
                            new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType()));

            // Add new items to existing list and update adapter
            WallpaperTwoActivity.getListmap(activityInstance).addAll(WallpaperTwoActivity.getListmap1(activityInstance));
            RecyclerView.Adapter adapter = activityInstance.binding.rv.getAdapter();
            // If the grid has no adapter, this throws NullPointerException, which the catch
            // reports as a failed load-more.
            Objects.requireNonNull(adapter);
            // The start index is the new total minus the page size. For example, 20 shown items
            // plus 10 new ones give a total of 30, so the insert starts at 30 − 10 = 20 and covers
            // 10 items. Only that range is rebound.
            adapter.notifyItemRangeInserted(WallpaperTwoActivity.getListmap(activityInstance).size() - WallpaperTwoActivity.getListmap1(activityInstance).size(),
                    WallpaperTwoActivity.getListmap1(activityInstance).size());
            activityInstance.binding.srl.finishLoadMore(true);

        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activityInstance.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // On a failed request the activity's pageBack step runs before the indicator stops. The
        // parse-error branch above does not call it.
        WallpaperTwoActivity.pageBack(this.activity);
        this.activity.binding.srl.finishLoadMore(false);
    }

    public WallpaperTwoLoadMoreCallback(WallpaperTwoActivity activity) {
        super(2);
        this.activity = activity;
    }
}
