/*
 * Handles the response of a wallpaper listing request for WallpaperTwoActivity. onSuccess parses
 * the JSON body in three Gson passes and stores a map and then a list back on the activity through
 * its static setters. It then builds a two-column grid adapter from that list and ends the refresh
 * as successful. Parse errors, null dereferences and transport failures each end the refresh as
 * failed instead.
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
import com.simple.tools.databinding.ActivityWallpaperTwoBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class WallpaperTwoCallback2 extends BodyReader {

    public final WallpaperTwoActivity activity;

    @SuppressWarnings("unchecked")
    @Override
    public final void onSuccess(int type, Object source) {
        String text = (String) source;
        try {
            // Top-level parse: the whole body becomes a HashMap stored on the activity, and the
            // next step reads it back.
            WallpaperTwoActivity.setMap(activity,
                    GsonFactory.getSingletonGson().fromJson(text, new TypeToken<HashMap<String, Object>>() {
                    }.getType()));
            
            
            // Re-serializing one entry with toJson and parsing it again gives a typed HashMap in
            // place of whatever Gson produced for the nested value. This replaces the stored map,
            // so the list lookup below reads one level deeper. A missing key yields null, which
            // Gson turns into "null" and back into null, so a later dereference can throw the
            // NullPointerException caught below.
            WallpaperTwoActivity.setMap(activity,
                    GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getMap(activity).get(stringDecrypt("")))
                            , new TypeToken<HashMap<String, Object>>() {
                            }.getType()));
            WallpaperTwoActivity.setList(activity,
                    GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getMap(activity).get(stringDecrypt("")))
                            , new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType()));

            // Started before the adapter and layout manager are set so that those layout changes
            // on binding.rv are animated.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            // 创建 Adapter 对象并设置数据
            BaseAdapter<HashMap<String, Object>> adapter = new WallpaperThreeAdapter(WallpaperTwoActivity.getList(activity));
            // 设置条目点击监听
            adapter.setOnItemClickListener(new ViewActionDispatcher(11, this));
            // 设置两列的网格布局
            activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 2));
            // 把适配器设置给 RecyclerView
            activity.binding.rv.setAdapter(adapter);
            activity.binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activity.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        activity.binding.srl.finishRefresh(false);
    }

    public WallpaperTwoCallback2(WallpaperTwoActivity activity) {
        super(2);
        this.activity = activity;
    }

    public static String stringDecrypt(String data) {
        try {
            int i;
            int len = data.length() / 2;
            // 两个字符表示一个字节，所以字节数组长度是字符串长度除以 2
            byte[] bytes = new byte[len];
            char[] chars = data.toCharArray();
            for (i = 0; i < len; i++)
                bytes[i] = (byte)
                        (("" // 遍历字符串，每次取两位字符
                                .indexOf(chars[i * 2]) << 4)
                                | "".indexOf(chars[i * 2 + 1]));
            byte s = (byte) 90;
            bytes[0] = (byte) (bytes[0] ^ 0x7e);
            for (i = 1; i < len; i++) {
                // Each byte after the first is XORed with the previous, already transformed byte
                // and with the fixed value 0x5A.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ s);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
