/*
 * Appends the next page of an icon search to the list already shown. The body is unpacked with
 * IconSearchCallback's data, converted to the screen's item type and added to its items, and the
 * adapter is told only about the new rows.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.utils.BodyReader;

/**
 * 图标搜索加载更多：把下一页的图标接在列表后面
 */
public final class IconLoadMoreCallback extends BodyReader {

    public final IconSearchActivity activity;

    public IconLoadMoreCallback(IconSearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        try {
            // A temporary IconSearchCallback is built only to reuse its unpacking, and none of its
            // other handling runs.
            Object list = new IconSearchCallback(activity).data((String) result);
            IconSearchActivity.setMoreItems(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(list), new IconSearchActivity$4$3().getType()));
            IconSearchActivity.getItems(activity).addAll(IconSearchActivity.getMoreItems(activity));
            RecyclerView.Adapter<?> adapter = activity.binding.rv.getAdapter();
            if (adapter != null) {
                // The inserted range starts at the old size: with 30 items and 15 more, the list
                // grows to 45 and rows 30 to 44 are announced.
                adapter.notifyItemRangeInserted(IconSearchActivity.getItems(activity).size() - IconSearchActivity.getMoreItems(activity).size(), IconSearchActivity.getMoreItems(activity).size());
            }
            activity.binding.srl.finishLoadMore();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activity.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed page takes one off the page counter and ends load-more as failed, leaving the
        // list untouched.
        IconSearchActivity.setPage(activity, IconSearchActivity.getPage(activity) - 1);
        activity.binding.srl.finishLoadMore(false);
    }
}
