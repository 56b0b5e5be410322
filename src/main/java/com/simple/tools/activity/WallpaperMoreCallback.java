/*
 * Handles the reply to a wallpaper load-more request for WallpaperTwoActivity. A result closes the
 * load-more footer as successful, parses the body, goes down into a nested object and reads its
 * list into the activity. It then appends the new items to the shown list and tells the adapter
 * which range was inserted. Parse and null errors are only logged, while a failed request calls
 * pageBack and closes the footer as failed.
 */
package com.simple.tools.activity;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.ActivityWallpaperTwoBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

// 接口回调对象子类
public final class WallpaperMoreCallback extends BodyReader {
    public final WallpaperTwoActivity activity;

    /**
     * Same hex-then-chained-XOR decoding as the other callbacks, here with 0x4D for the first byte
     * and 0x69 for each later one. Errors give an empty string.
     */
    public static String decodeHexString(String hexStr) {
        try {
            String key = "0123456789abcdef";
            int len = hexStr.length() / 2;
            char[] chars = hexStr.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = key.indexOf(chars[2 * i]) << 4;
                int low = key.indexOf(chars[2 * i + 1]);
                bytes[i] = (byte) (high | low);
            }
            byte secretKey = (byte) 0x69;
            byte initialXorValue = (byte) 0x4D;
            byte cumulativeXor = (byte) (bytes[0] ^ initialXorValue);
            bytes[0] = cumulativeXor;
            for (int i = 1; i < len; i++) {
                cumulativeXor = (byte) (cumulativeXor ^ bytes[i] ^ secretKey);
                bytes[i] = cumulativeXor;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onResult(int code, Object result) {
        String body = (String) result;
        // Runs before parsing, so the footer reports success even when the parsing below throws.
        this.activity.binding.srl.finishLoadMore(true);
        try {
            WallpaperTwoActivity.setDataMap(this.activity, (HashMap) GsonFactory.getSingletonGson().fromJson(body, new WallpaperTwoActivity$5$1().getType()));
            // Replaces the stored map with the nested object found under a decoded key of the
            // outer map, so the next line reads from the inner level.
            WallpaperTwoActivity.setDataMap(this.activity, (HashMap) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getDataMap(this.activity).get(WallpaperMoreCallback.decodeHexString("3f7e7f"))), new WallpaperTwoActivity$5$2().getType()));
            WallpaperTwoActivity.setListmap1(this.activity, (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getDataMap(this.activity).get(WallpaperMoreCallback.decodeHexString("3a7f64697578787c7e"))), new WallpaperTwoActivity$5$3().getType()));
            // Appends rather than replaces, so earlier pages stay in the list. It must come before
            // the adapter call, whose range start is worked out from the grown size.
            WallpaperTwoActivity.getItems(this.activity).addAll(WallpaperTwoActivity.getNewItems(this.activity));
            // Range start is the index of the first appended item. Example: 30 items after
            // appending 10 gives notifyItemRangeInserted(20, 10). A missing adapter throws
            // NullPointerException, which the catch below logs.
            Objects.requireNonNull(this.activity.binding.rv.getAdapter()).notifyItemRangeInserted(WallpaperTwoActivity.getItems(this.activity).size() - WallpaperTwoActivity.getNewItems(this.activity).size(), WallpaperTwoActivity.getNewItems(this.activity).size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        WallpaperTwoActivity.pageBack(this.activity);
        this.activity.binding.srl.finishLoadMore(false);
    }

    public WallpaperMoreCallback(WallpaperTwoActivity activity) {
        super(2);
        this.activity = activity;
    }
}
