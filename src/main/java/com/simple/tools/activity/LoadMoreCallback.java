/*
 * Appends the next page of an app search to the list already shown. One entry of the body's outer
 * map is converted to the item type and stored as morelistmap. It is then added to listmap, and
 * the adapter is told only about the new rows.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.ActivityAppSearchBinding;
import com.simple.tools.utils.BodyReader;

import java.util.HashMap;

/**
 * 应用搜索加载更多：把下一页的应用接在列表后面
 */
public final class LoadMoreCallback extends BodyReader {

    public final AppSearchActivity activity;

    public LoadMoreCallback(AppSearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        ActivityAppSearchBinding binding = activity.binding;
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) result, new AppSearchActivity$3$1().getType());
            // Round-tripping the entry through JSON with a type token turns Gson's untyped value
            // into the typed page. A missing entry yields null, and addAll then throws a
            // NullPointerException, which is caught below.
            AppSearchActivity.setMorelistmap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(AppSearchActivity.stringDecrypt("", 60))), new AppSearchActivity$3$2().getType()));
            AppSearchActivity.getListmap(activity).addAll(AppSearchActivity.getMorelistmap(activity));
            RecyclerView.Adapter<?> adapter = binding.rv.getAdapter();
            if (adapter != null) {
                // With 40 rows and 20 more, the list reaches 60 and rows 40 to 59 are announced.
                adapter.notifyItemRangeInserted(AppSearchActivity.getListmap(activity).size() - AppSearchActivity.getMorelistmap(activity).size(), AppSearchActivity.getMorelistmap(activity).size());
            }
            binding.srl.finishLoadMore();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Takes 20 off ye and ends the load-more as failed, leaving listmap as it was.
        AppSearchActivity.setYe(activity, AppSearchActivity.getYe(activity) - 20);
        activity.binding.srl.finishLoadMore(false);
    }
}
