/*
 * Handles the atlas search answer. The loading dialog is dismissed first, whatever the outcome.
 * The image list is then parsed out of one entry of the body, appended to the activity's shared
 * list, and shown in a two-column staggered grid with an animated change.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.AtlasAdapter;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 图集搜索（GET 图源）回调：返回中的图片列表显示为两列图集
 */
public class AtlasCallback extends BodyReader {

    public final AtlasActivity activity;

    public AtlasCallback(AtlasActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        CommonUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) result, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The entry is re-serialised and parsed with a list token, giving a list of
            // string-keyed maps.
            ArrayList<HashMap<String, Object>> images = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(AtlasActivity.stringDecrypt("", 110))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // New images are appended, not swapped in, so the list keeps everything loaded before.
            AtlasActivity.getListmap(activity).addAll(images);
            // Starts an automatic transition on the RecyclerView, so the layout change below is
            // animated.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            // A new adapter is made on each success, but over the same list, so earlier images are
            // shown again along with the new ones.
            activity.binding.rv.setAdapter(new AtlasAdapter(AtlasActivity.getListmap(activity)));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        CommonUtils.loadingDialog.dismiss();
    }
}
