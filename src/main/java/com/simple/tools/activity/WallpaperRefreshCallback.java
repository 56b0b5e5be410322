/*
 * Handles the reply to a wallpaper refresh for WallpaperTwoActivity. It parses the body, goes down
 * into a nested object and stores that object's list in the activity. It then rebuilds the grid
 * with a new WallpaperTwoAdapter over the activity's items, a ViewActionDispatcher in mode 10 for
 * item clicks, and a three-column GridLayoutManager. The refresh header finishes as successful
 * only when every step works; parse errors, null values and failed requests all finish it as
 * failed.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.WallpaperTwoAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityWallpaperTwoBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

// 接口回调对象子类
public final class WallpaperRefreshCallback extends BodyReader {
    public final WallpaperTwoActivity activity;

    /**
     * Hex pairs become bytes, then the chain is undone: the first byte is XORed with 0x58, and
     * each later byte with the previous output and 0x2A. Any exception returns an empty string.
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
            byte secretKey = (byte) 0x2A;
            byte initialXorValue = (byte) 0x58;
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
        try {
            WallpaperTwoActivity.setDataMap(this.activity, (HashMap) GsonFactory.getSingletonGson().fromJson(body, new WallpaperTwoActivity$2$1().getType()));
            WallpaperTwoActivity.setDataMap(this.activity, (HashMap) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getDataMap(this.activity).get(WallpaperRefreshCallback.decodeHexString("2a3d3c"))), new WallpaperTwoActivity$2$2().getType()));
            WallpaperTwoActivity.setItemsList(this.activity, (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getDataMap(this.activity).get(WallpaperRefreshCallback.decodeHexString("2e393d2c37202827"))), new WallpaperTwoActivity$2$3().getType()));

            // 平滑过渡
            TransitionManager.beginDelayedTransition( this.activity.binding.rv, new AutoTransition());
            // A new adapter is built on every refresh instead of notifying the old one, so the
            // whole grid is bound again from the activity's current items.
            BaseAdapter<HashMap<String, Object>> wallpaperTwoAdapter = new WallpaperTwoAdapter(WallpaperTwoActivity.getItems(this.activity));
            wallpaperTwoAdapter.setOnItemClickListener(new ViewActionDispatcher(10, this));
            // The layout manager is also made anew each time, with 3 spans per row.
            this.activity.binding.rv.setLayoutManager(new GridLayoutManager(this.activity.context, 3));
            this.activity.binding.rv.setAdapter(wallpaperTwoAdapter);
            this.activity.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            // Parse and null errors end the refresh as failed; the list keeps its previous adapter.
            e.printStackTrace();
            this.activity.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onError(Exception e) {
        this.activity.binding.srl.finishRefresh(false);
    }

    public WallpaperRefreshCallback(WallpaperTwoActivity activity) {
        super(2);
        this.activity = activity;
    }
}
