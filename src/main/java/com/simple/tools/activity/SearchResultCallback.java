/*
 * Parses the sticker search response, stores it on the activity and rebuilds the list with a new
 * adapter, so earlier results are replaced rather than appended.
 */
package com.simple.tools.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.StickerAdapter;
import com.simple.tools.utils.BodyReader;

/**
 * 表情搜索回调：返回的表情列表作为新的结果显示
 */
public class SearchResultCallback extends BodyReader {

    public final StickerSearchActivity activity;

    public SearchResultCallback(StickerSearchActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        try {
            StickerSearchActivity.setSearchResults(activity, GsonFactory.getSingletonGson().fromJson((String) result, new StickerSearchActivity$2$1().getType()));
            // The transition starts before the layout manager and adapter change so the swap is
            // animated; the grid has three columns in a vertical staggered layout.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            activity.binding.rv.setAdapter(new StickerAdapter(StickerSearchActivity.getSearchResults(activity)));
        } catch (JsonSyntaxException | NullPointerException e) {
            // On a JSON error setSearchResults is never reached, so the old list and adapter stay
            // in place.
            e.printStackTrace();
        }
    }
}
