/*
 * Handles the first page of the Bing wallpaper list, on opening and on pull-to-refresh. The body
 * is unwrapped by list, converted into a list of string-keyed maps, stored on the activity, and
 * shown through a fresh BingWallpaperAdapter. Tapping an item opens PhotoViewActivity with a
 * string built from one of that item's fields. Both success and failure dismiss the shared loading
 * dialog and end the refresh, and a failure marks it unsuccessful.
 */
package com.simple.tools.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.BingWallpaperAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;

/**
 * Bing 壁纸的第一页（打开和下拉刷新）：逐层取出壁纸列表显示；点击壁纸用图片查看页打开
 */
public final class WallpaperListCallback extends BodyReader {

    public final BingWallpaperActivity activity;

    public WallpaperListCallback(BingWallpaperActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        CommonUtils.loadingDialog.dismiss();
        try {
            // Serializing the unwrapped value and parsing it again turns Gson's generic objects
            // into the list-of-maps type the adapter needs.
            BingWallpaperActivity.setListmap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(list((String) result)), new BingWallpaperActivity$1$3().getType()));
            // Animates the list's change when the new adapter is attached below.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new BingWallpaperAdapter(BingWallpaperActivity.getListmap(activity));
            adapter.setOnItemClickListener((view, item, position) -> activity.startActivity(new Intent(activity.context, PhotoViewActivity.class)
                    .putExtra(PhotoViewActivity.stringDecrypt("", 40), BingWallpaperActivity.stringDecrypt("", 62) + item.get(BingWallpaperActivity.stringDecrypt("", 62)))));
            activity.binding.rv.setLayoutManager(new LinearLayoutManager(activity.context));
            activity.binding.rv.setAdapter(adapter);
            activity.binding.srl.finishRefresh();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activity.binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        CommonUtils.loadingDialog.dismiss();
        activity.binding.srl.finishRefresh(false);
    }

    // 返回内容外层的数据对象中的壁纸列表
    public static Object list(String body) {
        HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new BingWallpaperActivity$1$1().getType());
        // Re-parses the inner value as a map. If the outer key is absent, toJson gives "null" and
        // fromJson returns null, so the next line throws NullPointerException for the callers to
        // catch.
        HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(BingWallpaperActivity.stringDecrypt("", 62))), new BingWallpaperActivity$1$2().getType());
        return data.get(BingWallpaperActivity.stringDecrypt("", 62));
    }
}
