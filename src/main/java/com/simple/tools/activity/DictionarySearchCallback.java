/*
 * Handles a dictionary lookup answer. The loading dialog is dismissed first on both paths. One
 * entry of the body is parsed as a single map, replaces whatever the activity's list held, and is
 * shown through a new ExpressAdapter with a linear layout and an animated change.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.ExpressAdapter;
import com.simple.tools.databinding.ActivityDictionaryBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;

/**
 * 字典查询回调：取出返回中的词条对象，作为结果列表显示
 */
public final class DictionarySearchCallback extends BodyReader {

    public final DictionaryActivity activity;

    public DictionarySearchCallback(DictionaryActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        CommonUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) result, new DictionaryActivity$1$1().getType());
            // The entry is a single object, not a list, so it is parsed with a map token.
            HashMap<String, Object> entry = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(DictionaryActivity.stringDecrypt("", 42))), new DictionaryActivity$1$2().getType());
            // Clearing before adding leaves exactly one entry, the latest result.
            DictionaryActivity.getListmap(activity).clear();
            DictionaryActivity.getListmap(activity).add(entry);
            ActivityDictionaryBinding binding = activity.binding;
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            // A new layout manager and adapter are set on each success; they reuse the activity's
            // list.
            binding.rv.setLayoutManager(new LinearLayoutManager(activity.context));
            binding.rv.setAdapter(new ExpressAdapter(DictionaryActivity.getListmap(activity)));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        CommonUtils.loadingDialog.dismiss();
    }
}
