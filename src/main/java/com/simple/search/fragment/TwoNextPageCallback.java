/*
 * Handles a next-page answer for the second tab. The body is a map; one of its entries is itself a
 * map, and the songs sit in that inner map. They are appended to the data of the adapter already
 * shown, only the new rows are announced, and the load-more spinner ends as success or failure.
 */
package com.simple.search.fragment;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.FragmentListBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Next page of the older music search's second tab: the songs in the body's inner map are added to
 * the list.
 */
public final class TwoNextPageCallback extends BodyReader {
    public final MusicTwoFragment fragment;
    public final FragmentListBinding binding;

    public TwoNextPageCallback(MusicTwoFragment fragment, FragmentListBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(int statusCode, Object data) {
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) data, new MusicTwoMapToken3().getType());
            // Each level is written back to JSON and parsed again with its own token, so values
            // are typed maps and lists rather than Gson's generic objects.
            HashMap<String, Object> inner = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(MusicTwoFragment.stringDecrypt("", 119))), new MusicTwoMapToken4().getType());
            ArrayList<HashMap<String, Object>> more = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(inner.get(MusicTwoFragment.stringDecrypt("", 119))), new MusicTwoListToken2().getType());
            // The cast needs the first page to have set a BaseAdapter; a null adapter fails on the
            // next line and is caught below.
            BaseAdapter<HashMap<String, Object>> adapter = (BaseAdapter<HashMap<String, Object>>) binding.rv.getAdapter();
            adapter.getData().addAll(more);
            // The start index is the size after appending minus the rows added. For example, 15
            // rows plus 5 gives notifyItemRangeInserted(15, 5).
            adapter.notifyItemRangeInserted(adapter.getData().size() - more.size(), more.size());
            binding.srl.finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A request failure calls pageBack before ending load-more; a parse failure does not.
        MusicTwoFragment.pageBack(fragment);
        binding.srl.finishLoadMore(false);
    }
}
