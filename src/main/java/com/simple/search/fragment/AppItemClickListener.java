/*
 * Handles the answer to the first-page request. The body is parsed into a map, the song list is
 * taken from one of its entries, and that list fills the RecyclerView through a new MusicAdapter.
 * Tapping a row sends the song's fields to MusicSearchActivity.setMediaPlayer. Both outcomes end
 * the pull-to-refresh, marked as success or failure.
 */
package com.simple.search.fragment;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.music.adapter.MusicAdapter;
import com.simple.search.activity.MusicSearchActivity;
import com.simple.tools.databinding.FragmentListBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * First page of the older music search's first tab: the songs in the body fill the list, and a
 * tapped song plays in the screen's player.
 */
public final class AppItemClickListener extends BodyReader {
    public final MusicOneFragment fragment;
    public final FragmentListBinding binding;

    public AppItemClickListener(MusicOneFragment fragment, FragmentListBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(int statusCode, Object data) {
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) data, new MusicOneMapToken1().getType());
            // The entry is written back to JSON and parsed again with a list token, which turns
            // Gson's untyped value into a list of string-keyed maps.
            ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(MusicOneFragment.stringDecrypt("", 24))), new MusicOneListToken1().getType());
            // Each first-page result replaces the adapter, so the list shows only this page until
            // later pages are added.
            MusicAdapter adapter = new MusicAdapter(list);
            // A tapped song's address, name, singer and cover go to the screen's player.
            adapter.setOnItemClickListener((view, item, position) -> ((MusicSearchActivity) fragment.requireActivity()).setMediaPlayer(String.valueOf(item.get(MusicOneFragment.stringDecrypt("", 24))), String.valueOf(item.get(MusicOneFragment.stringDecrypt("", 24))), String.valueOf(item.get(MusicOneFragment.stringDecrypt("", 24))), item.get(MusicOneFragment.stringDecrypt("", 24))));
            binding.rv.setAdapter(adapter);
            // Tells the refresh layout the refresh succeeded, which ends its spinner.
            binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed request also ends the refresh, so the spinner never hangs.
        binding.srl.finishRefresh(false);
    }
}
