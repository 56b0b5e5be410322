/*
 * Handles a Douyin search answer. The loading dialog is dismissed first. The video list is then
 * taken from two nested levels of the body, replaces the contents of the activity's list, and is
 * shown with a new DouyinAdapter.
 */
package com.simple.tools.activity;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.DouyinAdapter;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 抖音搜索结果：取出视频列表，换掉页面上的列表
 */
public final class DouyinSearchCallback extends BodyReader {
    public final DouyinActivity activity;

    public DouyinSearchCallback(DouyinActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int id, Object value) {
        CommonUtils.loadingDialog.dismiss();
        try {
            // The same decoded key is used for both levels below.
            String key = DouyinActivity.stringDecrypt("", 83);
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) value, new DouyinActivity$1$2().getType());
            HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(key)), new DouyinActivity$1$3().getType());
            // Each level is written back to JSON and parsed again with its own token, giving typed
            // maps and then a list of maps.
            ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data.get(key)), new DouyinActivity$1$1().getType());
            ArrayList<HashMap<String, Object>> listmap = DouyinActivity.getListmap(activity);
            // Clearing before adding makes each search replace the earlier results rather than add
            // to them.
            listmap.clear();
            listmap.addAll(list);
            activity.binding.rv.setAdapter(new DouyinAdapter(listmap));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        CommonUtils.loadingDialog.dismiss();
    }
}
