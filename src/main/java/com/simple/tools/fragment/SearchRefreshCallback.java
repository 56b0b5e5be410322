/*
 * Handles the reply for the first page of search results. The body is parsed into a map, and the
 * list under one key is re-serialized and parsed again as a list of maps. That list becomes the
 * fragment's listmap, and the RecyclerView gets a fresh two-column grid and a new MovieOneAdapter
 * over it. Each outcome ends the refresh animation with the matching success flag.
 */
package com.simple.tools.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.activity.IndexedFragmentAction;
import com.simple.tools.adapter.MovieOneAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.FragmentMovieBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 搜索结果第一页：换掉原列表，重建两列瀑布流和适配器
 */
public final class SearchRefreshCallback extends BodyReader {
    public final MovieSearch1Fragment fragment;
    public final FragmentMovieBinding binding;

    public SearchRefreshCallback(MovieSearch1Fragment fragment, FragmentMovieBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(int id, Object value) {
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) value, new MovieSearch1Fragment$2$1().getType());
            // If the key is missing, toJson(null) gives "null", which parses to a null list.
            ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(MovieSearch1Fragment.stringDecrypt("", 46))), new MovieSearch1Fragment$2$2().getType());
            MovieSearch1Fragment.setListmap(fragment, list);
            // The layout manager and adapter are rebuilt on every refresh rather than updated.
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            BaseAdapter<HashMap<String, Object>> adapter = new MovieOneAdapter(list);
            // Row taps go to an IndexedFragmentAction built with this fragment.
            adapter.setOnItemClickListener(new IndexedFragmentAction(19, fragment));
            binding.rv.setAdapter(adapter);
            binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            // Parsing happens before anything is replaced, so if it throws, the old list and
            // adapter stay in place.
            binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        binding.srl.finishRefresh(false);
    }
}
