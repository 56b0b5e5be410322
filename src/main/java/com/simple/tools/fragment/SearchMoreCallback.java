/*
 * Handles the reply for a further page of results. It parses the reply the same nested way as the
 * first page, keeps the page as morelistmap, appends it to the fragment's listmap and reports the
 * inserted range. A parse error or a missing list goes through onFailure, which ends the load as
 * failed and lowers ye by one.
 */
package com.simple.tools.fragment;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.FragmentMovieBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * 搜索结果下一页：接在列表后面；失败时页码退回
 */
public final class SearchMoreCallback extends BodyReader {
    public final MovieSearch1Fragment fragment;
    public final FragmentMovieBinding binding;

    public SearchMoreCallback(MovieSearch1Fragment fragment, FragmentMovieBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(int id, Object value) {
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) value, new MovieSearch1Fragment$3$1().getType());
            // A missing key yields a null list. addAll below then throws NullPointerException, and
            // the failure path runs.
            ArrayList<HashMap<String, Object>> more = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(MovieSearch1Fragment.stringDecrypt("", 46))), new MovieSearch1Fragment$3$2().getType());
            MovieSearch1Fragment.setMorelistmap(fragment, more);
            ArrayList<HashMap<String, Object>> list = MovieSearch1Fragment.getListmap(fragment);
            list.addAll(more);
            // The range starts at the old size. With 20 rows and 10 new ones, the size becomes 30
            // and the insert is at 20 with a count of 10.
            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(list.size() - more.size(), more.size());
            binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            // Routing through onFailure gives a parse failure the same page rollback and load
            // state as a network failure.
            onFailure(e);
        }
    }

    @Override
    public void onFailure(Exception e) {
        binding.srl.finishLoadMore(false);
        // For example, ye 3 becomes 2.
        MovieSearch1Fragment.setYe(fragment, MovieSearch1Fragment.getYe(fragment) - 1);
    }
}
