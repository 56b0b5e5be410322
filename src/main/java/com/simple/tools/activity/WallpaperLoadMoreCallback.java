/*
 * Appends a further page of Bing wallpapers. The body is unwrapped by WallpaperListCallback.list,
 * parsed into listmap1, added to listmap, and reported to the list's adapter as an inserted range.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.utils.BodyReader;

/**
 * Bing 壁纸加载更多：把下一页接在列表后面
 */
public final class WallpaperLoadMoreCallback extends BodyReader {

    public final BingWallpaperActivity activity;

    public WallpaperLoadMoreCallback(BingWallpaperActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        try {
            BingWallpaperActivity.setListmap1(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(WallpaperListCallback.list((String) result)), new BingWallpaperActivity$3$3().getType()));
            BingWallpaperActivity.getListmap(activity).addAll(BingWallpaperActivity.getListmap1(activity));
            RecyclerView.Adapter<?> adapter = activity.binding.rv.getAdapter();
            // The adapter is null until a first page has set one; in that case the list still
            // grows but nothing is notified.
            if (adapter != null) {
                // The range starts at the old size: with 10 items and a page of 8, the size
                // becomes 18 and items 10 to 17 are inserted.
                adapter.notifyItemRangeInserted(BingWallpaperActivity.getListmap(activity).size() - BingWallpaperActivity.getListmap1(activity).size(), BingWallpaperActivity.getListmap1(activity).size());
            }
            activity.binding.srl.finishLoadMore();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            activity.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Calls pageBack before ending the load-more as failed.
        BingWallpaperActivity.pageBack(activity);
        activity.binding.srl.finishLoadMore(false);
    }
}
