/*
 * Fills ItemImageBinding rows with an image only. The image address is a fixed prefix plus a map
 * value, and Glide loads it at a width and height read from two other map values. The keys and the
 * prefix come from stringDecrypt, which pairs characters into bytes and unmixes each byte against
 * its decoded predecessor.
 */
package com.simple.tools.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.arialyy.aria.core.download.ViewHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class StickerAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> bean) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageBinding.class;
    }

    @Override
    public void onBindView(
            ViewBinding viewBinding,
            HashMap<String, Object> bean,
            int position,
            int viewType,
            ArrayList<HashMap<String, Object>> _data) {
        // Matches the ItemImageBinding.class returned by onCreateView for every view type.
        ItemImageBinding binding = (ItemImageBinding) viewBinding;
        // Both override arguments are parsed as doubles and rounded to int, so a stored "128.0"
        // requests 128 pixels. A missing entry reads as "null" and makes parseDouble throw before
        // the load starts.
        ViewHelpers.crossFade(300, true, Glide.with(context).load(stringDecrypt("", 7) + bean.get(stringDecrypt("", 7))).centerCrop().override((int)Math.round(Double.parseDouble(String.valueOf(bean.get(stringDecrypt("", 7))))), (int)Math.round(Double.parseDouble(String.valueOf(bean.get(stringDecrypt("", 7)))))).priority(Priority.IMMEDIATE)).into(binding.image);
    }

    public StickerAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }

    // Decodes a hex string and undoes the chained XOR over its bytes.
    public static String stringDecrypt(String s, int offsetInt) {
        try {
            String key = "";
            int offset = offsetInt;
            int n = s.length() / 2;
            byte[] stringBytes = new byte[n];
            char[] chars = s.toCharArray();
            for (int j = 0; j < n; j++) {
                stringBytes[j] = (byte)(((key.indexOf(chars[2 * j]) << 4) | key.indexOf(chars[2 * j + 1])) & 255);
            }
            int keyOffset = offset;
            // Offset 7 gives 7 ^ 34 = 37 as the mixing byte, and 29 is applied to the first byte
            // alone.
            byte random = (byte)(keyOffset ^ 34);
            byte prev = (byte)(stringBytes[0] ^ 29);
            stringBytes[0] = prev;
            for (int k = 1; k < n; k++) {
                prev = (byte)(stringBytes[k] ^ prev ^ random);
                stringBytes[k] = prev;
            }
            // Any exception while decoding is printed and an empty string is returned instead of
            // propagating.
            return new String(stringBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
