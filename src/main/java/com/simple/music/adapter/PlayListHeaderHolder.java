/*
 * Parses a network response for the music header and fills the header's horizontal list. The body
 * is read as a JSON map, the recommended-playlist array is taken from it, and only the first
 * entry's nested list becomes rows of a MusicPlayListTwoAdapter. Errors are ignored, so the header
 * keeps whatever it showed before.
 */
package com.simple.music.adapter;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.ItemMusicHeaderBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class PlayListHeaderHolder extends BodyReader {
    public final MusicPlayListAdapter playListAdapter;
    public final ItemMusicHeaderBinding headerBinding;

    public PlayListHeaderHolder(MusicPlayListAdapter playListAdapter,
                                ItemMusicHeaderBinding binding) {
        super(2);
        this.playListAdapter = playListAdapter;
        this.headerBinding = binding;
    }

    @Override
    public void bindData(int responseCode, Object response) {
        String stringBody = (String) response;
        HashMap<String, Object> jsonBean = GsonFactory.getSingletonGson().fromJson(stringBody, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        // Gson yields untyped values inside the map, so the value is written back to JSON and
        // parsed again with a list type token to get typed maps.
        ArrayList<HashMap<String, Object>> recommendPlaylists = GsonFactory.getSingletonGson().fromJson(
                GsonFactory.getSingletonGson().toJson(jsonBean.get(stringDecrypt(""))),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
        // A body without playlists leaves the header's list empty.
        if (recommendPlaylists == null || recommendPlaylists.isEmpty()) {
            return;
        }
        // Only the first recommended entry is used; later entries are ignored.
        ArrayList<HashMap<String, Object>> maplist = GsonFactory.getSingletonGson().fromJson(
                GsonFactory.getSingletonGson().toJson(recommendPlaylists.get(0).get(stringDecrypt(""))),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
        MusicPlayListTwoAdapter musicPlayListTwoAdapter = new MusicPlayListTwoAdapter(maplist);
        // The click dispatcher is given code 14 and this holder, so clicks on the nested rows are
        // routed back through this object.
        musicPlayListTwoAdapter.setOnItemClickListener(
                new androidx.constraintlayout.core.state.ListClickDispatcher(14, this));
        // Caches up to 99 row views off screen, so scrolling back shows rows without binding them
        // again.
        headerBinding.rv.setItemViewCacheSize(99);
        headerBinding.rv.setAdapter(musicPlayListTwoAdapter);
    }

    @Override
    public void onError(Exception response) {

    }

/**
 * Works like the other decoders but with a fixed key of 21 in place of a seed, and the first byte
 * unmasked with 0x11.
 */
public static String stringDecrypt(String kog)  {
	byte ib;
    try {
        int kis = kog.length() / 2;
        char[] cults = kog.toCharArray();
        byte[] dublura = new byte[kis];
        for (int j = 0; j < kis; j++) {
            dublura[j] =
                    (byte) (("".indexOf(cults[j * 2]) << 4) | "".indexOf(cults[(j * 2) + 1]));
        }
        kis = dublura.length;

        byte l = (byte) 21;
        byte b2 = (byte) (dublura[0] ^ 0x11);
        dublura[0] = b2;
        for (int j = 1; j < kis; j ++) {
            ib = dublura[j];
            b2 = (byte) (b2 ^ ib ^ l);
            dublura[j] = b2;
        }
        return new String(dublura, "");
    } catch (Exception ex) {
        ex.printStackTrace();
    }
    return "";
}
}
