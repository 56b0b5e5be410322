/*
 * Fills the playlist screen from a response body and ends the pull-to-refresh gesture with the
 * outcome. The JSON is read as a map, the object under one key is read in turn, and the array
 * under the same key inside it becomes the fragment's list, which is then bound to a
 * PlayListAdapter. Parse errors and request failures both call finishRefresh(false); only a
 * completed bind calls finishRefresh(true). Unlike the music list callbacks, no loading dialog is
 * touched here.
 */
package com.simple.music.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.music.adapter.PlayListAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.FragmentPlaylistBinding;
import com.simple.tools.utils.BodyReader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public final class PlayListLoadCallback extends BodyReader {
    /**
     * Binding of the playlist screen, used for both the RecyclerView and the refresh layout.
     */
    public final FragmentPlaylistBinding binding;
    public final PlayListFragment fragment;

    public PlayListLoadCallback(PlayListFragment fragment, FragmentPlaylistBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onSuccess(int statusCode, Object result) {
        String response = (String) result;
        try {
            HashMap<String, Object> homeListResponse = GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The same decoded key is read at two levels: first for the outer object, then for the
            // array inside it.
            String json = GsonFactory.getSingletonGson().toJson(homeListResponse.get(decryptString("5a594949")));
            HashMap<String, Object> playList = GsonFactory.getSingletonGson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
            }.getType());

            // Going back through JSON with a list-of-maps type makes each row a HashMap.
            String jsonList = GsonFactory.getSingletonGson().toJson(playList.get(decryptString("5a594949")));
            ArrayList<HashMap<String, Object>> listmap = GsonFactory.getSingletonGson().fromJson(jsonList, new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            PlayListFragment.setListmap(fragment, listmap);


            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            BaseAdapter<HashMap<String, Object>> adapter = new PlayListAdapter(PlayListFragment.getListmap(fragment));
            adapter.setOnItemClickListener(new androidx.constraintlayout.core.state.ListClickDispatcher(16,this));
            binding.rv.setAdapter(adapter);
            // Reported as success only after the adapter is set, so an exception in any step above
            // leaves the refresh marked failed.
            binding.srl.finishRefresh(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            binding.srl.finishRefresh(false);
        }
    }

    @Override
    public final void onFailure(Exception e) {
        binding.srl.finishRefresh(false);
    }

    // Decodes a hex string whose bytes are XOR-chained with the previous decoded byte.
    public static String decryptString(String encryptedData) {
        try {
            String baseString = "0123456789abcdef";
            // These constants differ from the other callbacks. For example, "3e3e" gives bytes 62
            // and 62, which decode to 62^62 = 0 and then 0^62^92 = 98.
            byte xor = (byte) 92;
            byte incValue = 62;
            int stringSize = encryptedData.length() / 2;
            char[] charArray = encryptedData.toCharArray();
            byte[] bytes = new byte[stringSize];
            for (int i = 0; i < stringSize; i++) {
                int index = i * 2;
                int a = baseString.indexOf(charArray[index]) << 4;
                int b = baseString.indexOf(charArray[index + 1]);
                bytes[i] = (byte) (a | b);
            }
            byte val = (byte) (bytes[0] ^ incValue);
            bytes[0] = val;
            for (int i = 1; i < bytes.length; i++) {
                val = (byte) (val ^ bytes[i] ^ xor);
                bytes[i] = val;
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
