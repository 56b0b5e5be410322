/*
 * Appends the next page of a sticker search. Unlike the icon and app pages, the whole body parses
 * straight into the result list with no outer map. That list is added to the shown results and
 * announced as inserted rows.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.utils.BodyReader;

/**
 * 表情搜索加载更多：把下一页接在列表后面
 */
public final class LoadMoreResultCallback extends BodyReader {

    public final StickerSearchActivity activity;

    public LoadMoreResultCallback(StickerSearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        try {
            StickerSearchActivity.setLoadMoreResults(activity, GsonFactory.getSingletonGson().fromJson((String) result, new StickerSearchActivity$3$1().getType()));
            StickerSearchActivity.getSearchResults(activity).addAll(StickerSearchActivity.getLoadMoreResults(activity));
            RecyclerView.Adapter<?> adapter = activity.binding.rv.getAdapter();
            if (adapter != null) {
                // The start is the old size: 100 results plus 50 more gives 150, so rows 100 to
                // 149 are inserted.
                adapter.notifyItemRangeInserted(StickerSearchActivity.getSearchResults(activity).size() - StickerSearchActivity.getLoadMoreResults(activity).size(), StickerSearchActivity.getLoadMoreResults(activity).size());
            }
            activity.binding.srl.finishLoadMore();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activity.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failure subtracts 100 from the page offset and leaves the results unchanged.
        StickerSearchActivity.setPageOffset(activity, StickerSearchActivity.getPageOffset(activity) - 100);
        activity.binding.srl.finishLoadMore(false);
    }
}
