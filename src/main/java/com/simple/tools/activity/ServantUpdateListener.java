/*
 * Parses the app search response, extracts the nested app list, stores it on the activity and
 * shows it in a linear list with a new adapter. The loading dialog closes on both success and
 * failure.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.HlxAppAdapter;
import com.simple.tools.databinding.ActivityAppSearchBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;

/**
 * 应用搜索回调：取出返回中的应用列表，作为新的结果显示
 */
public final class ServantUpdateListener extends BodyReader {

    public final AppSearchActivity activity;

    public ServantUpdateListener(AppSearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        CommonUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) result, new AppSearchActivity$2$1().getType());
            // The nested value is written back to JSON and parsed again to get the declared list
            // type. If the key is missing, toJson gives "null", and a null list is stored.
            AppSearchActivity.setListmap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(AppSearchActivity.stringDecrypt("", 60))), new AppSearchActivity$2$2().getType()));
            ActivityAppSearchBinding binding = activity.binding;
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            binding.rv.setLayoutManager(new LinearLayoutManager(activity.context));
            binding.rv.setAdapter(new HlxAppAdapter(AppSearchActivity.getListmap(activity)));
        } catch (JsonSyntaxException | NullPointerException e) {
            // Errors are only logged, and nothing on screen changes.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        CommonUtils.loadingDialog.dismiss();
    }
}
