/*
 * Handles the response of a list request. It closes the loading dialog, pulls one array field out
 * of the JSON body, stores it on the fragment and shows it in the fragment's RecyclerView with an
 * animated transition. Row taps and more-button taps each get a BangListItemClickListener that
 * points back here, which is how those listeners reach the fragment's list. decryptString turns
 * the hex constants used here and in that listener into field and key names.
 */
package com.simple.music.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.music.adapter.MusicBangListAdapter;
import com.simple.tools.databinding.FragmentMusicListBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public final class BangListLoadCallback extends BodyReader {
    public final MusicListFragment fragment;

    public BangListLoadCallback(MusicListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(int statusCode, Object result) {
        String response = (String) result;
        // Dismissed before parsing, so the dialog closes even when the body cannot be read.
        CommonUtils.loadingDialog.dismiss();
        try {

            HashMap<String, Object> musicListResponse = GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The field is written back to JSON and parsed again with a list-of-maps type, so each
            // row becomes a HashMap rather than Gson's default map class. If the field is absent,
            // get returns null, toJson gives "null" and the parsed list is null. A null body fails
            // at the get call with a NullPointerException, which is caught below together with
            // malformed JSON.
            String jsonList = GsonFactory.getSingletonGson().toJson(musicListResponse.get(decryptString("4c544a56464349564b")));
            ArrayList<HashMap<String, Object>> listmap = GsonFactory.getSingletonGson().fromJson(jsonList, new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            MusicListFragment.setListmap(fragment, listmap);
            // Started before the adapter is swapped, so the change of rows is animated.
            TransitionManager.beginDelayedTransition(fragment.binding.rv, new AutoTransition());
            MusicBangListAdapter adapter = new MusicBangListAdapter(MusicListFragment.getListmap(fragment));
            adapter.setOnItemClickListener(new BangListItemClickListener(this));
            adapter.setOnMoreClickListener(new BangListItemClickListener(this));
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
            byte xor = (byte) 76;
            byte incValue = 33;
            // Two hex characters make one byte, and an odd trailing character is ignored. An empty
            // input makes bytes[0] below throw, so the catch returns an empty string.
            int stringSize = encryptedData.length() / 2;
            char[] charArray = encryptedData.toCharArray();
            byte[] bytes = new byte[stringSize];
            for (int i = 0; i < stringSize; i++) {
                int index = i * 2;
                int a = baseString.indexOf(charArray[index]) << 4;
                int b = baseString.indexOf(charArray[index + 1]);
                bytes[i] = (byte) (a | b);
            }
            // Example: for "6161" the bytes are 97 and 97. The first becomes 97^33 = 64 and the
            // second 64^97^76 = 109, giving "@m". Each byte depends on the one decoded before it,
            // so bytes can only be decoded in order.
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
