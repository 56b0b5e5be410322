/*
 * Shows the first page of an icon search. data unpacks the response body, and the result is
 * converted to the screen's typed item list and bound to a new adapter in a three-column grid.
 * Item clicks on that grid open IconMakerActivity. IconLoadMoreCallback also calls data, so the
 * first page and later pages must share one response shape.
 */
package com.simple.tools.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.IconAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;

/**
 * 图标搜索回调：逐层取出图标列表显示；点击图标打开图标制作页
 */
public class IconSearchCallback extends BodyReader {

    public final IconSearchActivity activity;

    public IconSearchCallback(IconSearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        // The dialog is dismissed before parsing, so it closes even when the body turns out
        // malformed.
        CommonUtils.loadingDialog.dismiss();
        try {
            // Serialising data's result back to JSON and reading it with a type token turns Gson's
            // untyped maps and lists into the typed item list.
            IconSearchActivity.setItems(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data((String) result)), new IconSearchActivity$2$3().getType()));
            // The transition is started before the adapter is swapped, so the list change is
            // animated.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new IconAdapter(IconSearchActivity.getItems(activity));
            adapter.setOnItemClickListener((view, item, position) -> openMaker(item));
            activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 3));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed request leaves the current list as it was.
        CommonUtils.loadingDialog.dismiss();
    }

    // 返回内容外层的数据对象中的图标列表
    public final Object data(String body) {
        // An empty body makes Gson return null here, and the next get then throws a
        // NullPointerException, which both callers catch.
        HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new IconSearchActivity$2$1().getType());
        HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(IconSearchActivity.stringDecrypt("", 28))), new IconSearchActivity$2$2().getType());
        return data.get(IconSearchActivity.stringDecrypt("", 28));
    }

    // 图标的名称和 SVG 交给图标制作页
    private void openMaker(HashMap<String, Object> item) {
        Intent intent = new Intent(activity.context, IconMakerActivity.class);
        intent.putExtra(IconMakerActivity.stringDecrypt("", 116), String.valueOf(item.get(IconSearchActivity.stringDecrypt("", 28))));
        intent.putExtra(IconMakerActivity.stringDecrypt("", 116), String.valueOf(item.get(IconSearchActivity.stringDecrypt("", 28))));
        activity.startActivity(intent);
    }
}
