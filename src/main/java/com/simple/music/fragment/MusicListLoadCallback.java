/*
 * Turns the body of a music list request into rows. It closes the loading dialog, extracts one
 * array field from the JSON, stores it on the fragment and binds a MusicAdapter to the fragment's
 * RecyclerView. The row and more-button listeners are both MusicItemClickListeners holding this
 * callback, through which they reach the fragment. A failed request only closes the dialog, and
 * decryptString supplies the hex-encoded field names used here and in the listener.
 */
package com.simple.music.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.music.adapter.MusicAdapter;
import com.simple.tools.databinding.FragmentMusicListBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public final class MusicListLoadCallback extends BodyReader {
    public final MusicListFragment fragment;

    public MusicListLoadCallback(MusicListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(int statusCode, Object result) {
        String response = (String) result;
        CommonUtils.loadingDialog.dismiss();
        try {
            HashMap<String, Object> musicListResponse = GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Round-trips the field through JSON so each element is parsed as a HashMap. A missing
            // field ends up as a null list. A NullPointerException, such as one from a null body
            // at the get call, is caught below together with malformed JSON.
            String jsonList = GsonFactory.getSingletonGson().toJson(musicListResponse.get(decryptString("2a42505e445b46")));
            ArrayList<HashMap<String, Object>> listmap = GsonFactory.getSingletonGson().fromJson(jsonList, new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            MusicListFragment.setListmap(fragment, listmap);
            // Begun before setAdapter so the replacement of the rows animates.
            TransitionManager.beginDelayedTransition(fragment.binding.rv, new AutoTransition());
            MusicAdapter adapter = new MusicAdapter(MusicListFragment.getListmap(fragment));
            adapter.setOnItemClickListener(new MusicItemClickListener(this));
            adapter.setOnMoreClickListener(new MusicItemClickListener(this));
            fragment.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        CommonUtils.loadingDialog.dismiss();
    }

    // Decodes a hex string whose bytes are XOR-chained with the previous decoded byte.
    public static String decryptString(String encryptedData) {
        try {
            String baseString = "0123456789abcdef";
            byte xor = (byte) 65;
            // Same scheme as the other callbacks but with its own pair of constants, so a string
            // encoded for one class gives different text in another.
            byte incValue = 75;
            int stringSize = encryptedData.length() / 2;
            char[] charArray = encryptedData.toCharArray();
            byte[] bytes = new byte[stringSize];
            for (int i = 0; i < stringSize; i++) {
                int index = i * 2;
                int a = baseString.indexOf(charArray[index]) << 4;
                int b = baseString.indexOf(charArray[index + 1]);
                bytes[i] = (byte) (a | b);
            }
            // Example: for "4b4b" the bytes are 75 and 75. The first becomes 75^75 = 0 and the
            // second 0^75^65 = 10.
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
