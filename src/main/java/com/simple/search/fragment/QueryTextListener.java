package com.simple.search.fragment;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.search.activity.MusicSearchActivity;
import com.simple.search.adapter.MusicTwoAdapter;
import com.simple.tools.databinding.FragmentListBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * First page of the older music search's second tab: the body holds a map whose inner map holds
 * the songs; they fill the list, and a tapped song plays in the screen's player.
 */
public final class QueryTextListener extends BodyReader {
    public final MusicTwoFragment fragment;
    public final FragmentListBinding binding;

    public QueryTextListener(MusicTwoFragment fragment, FragmentListBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onSuccess(int statusCode, Object data) {
        try {
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) data, new MusicTwoMapToken1().getType());
            HashMap<String, Object> inner = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(MusicTwoFragment.stringDecrypt("", 119))), new MusicTwoMapToken2().getType());
            ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(inner.get(MusicTwoFragment.stringDecrypt("", 119))), new MusicTwoListToken1().getType());
            MusicTwoAdapter adapter = new MusicTwoAdapter(list);
            // A tapped song's address, name, singer and cover go to the screen's player.
            adapter.setOnItemClickListener((view, item, position) -> ((MusicSearchActivity) fragment.requireActivity()).setMediaPlayer(String.valueOf(item.get(MusicTwoFragment.stringDecrypt("", 119))), String.valueOf(item.get(MusicTwoFragment.stringDecrypt("", 119))), String.valueOf(item.get(MusicTwoFragment.stringDecrypt("", 119))), item.get(MusicTwoFragment.stringDecrypt("", 119))));
            binding.rv.setAdapter(adapter);
            binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            binding.srl.finishRefresh(false);
        }
    }

    @Override
    public void onFailure(Exception e) {
        binding.srl.finishRefresh(false);
    }
}
