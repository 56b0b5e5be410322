/*
 * Binds each playlist entry, a string-keyed map, to a song-list card showing a name, a formatted
 * listen count and a cover image loaded with Glide. Every map key is produced by stringDecrypt, so
 * the keys used here must match those in the parsed response.
 */
package com.simple.music.adapter;

import android.support.v4.media.CommonHelpers;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemMusicSonglistBinding;

import java.util.ArrayList;
import java.util.HashMap;

import format.CountFormatter;

public class PlayListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public PlayListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder bound for one position at another.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int viewType) {
        return ItemMusicSonglistBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding,
                           HashMap<String, Object> data,
                           int position, int viewType, ArrayList<HashMap<String, Object>> data1) {
        ItemMusicSonglistBinding songlistBinding = (ItemMusicSonglistBinding) binding;
        songlistBinding.name
                .setText(String.valueOf(data.get(stringDecrypt("",83))));
        songlistBinding.listencnt
                .setText(CountFormatter.formatCount(Integer.parseInt(String.valueOf(data.get(stringDecrypt("",83))))));
        // The Glide request is built first, then passed through CommonHelpers.crossFade with 300
        // and true before into() starts the load into the card's image view.
        CommonHelpers.crossFade(300, true, Glide.with(context)
                .load(String.valueOf(data.get(stringDecrypt("",83))))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE) // 指定宽高尺寸，这里使用的是原始尺寸
                .priority(Priority.IMMEDIATE))
                .into(songlistBinding.image);
    }

    /**
     * Turns a string of character pairs into text: each pair is looked up in a fixed alphabet to
     * give the high and low four bits of one byte. The bytes are then unmasked and decoded, and
     * any failure returns an empty string.
     */
    public static String stringDecrypt(String code,int keySeed)  {
        try {
            int length = code.length() / 2;
            char[] chars = code.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[(i * 2)]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            length = bytes.length;
            // The key comes from the seed; the first byte is unmasked with a fixed constant, and
            // each later byte with the previous output byte and the key, so each result depends on
            // all the bytes before it.
            byte key = (byte) (keySeed ^ 0x75);
            byte fb = (byte) (bytes[0] ^ 0x74);
            bytes[0] = fb;

            for (int i = 1; i < length; i++) {
                fb = (byte) (fb ^ bytes[i] ^ key);
                bytes[i] = fb;
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
