/*
 * Binds each map in the list to an ItemVideoBinding row, using a single layout type. Each row gets
 * a text, a position label that shows only when its key is present, and an image loaded with
 * Glide. Every map key is produced by stringDecrypt, always with seed 35.
 */
package com.simple.yellow.wwsq;

import android.annotation.SuppressLint;
import android.support.v4.media.CommonHelpers;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class WwsqListAdapter extends BaseAdapter<HashMap<String,Object>> {

    public WwsqListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoBinding.class;
    }

    @Override
    public int getItemViewType(int idx, HashMap<String, Object> map) {
        // Always 0, so every row shares the one binding class returned by onCreateView.
        return 0;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding bind, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemVideoBinding binding = (ItemVideoBinding) bind;
        // String.valueOf turns a missing value into the text "null" rather than throwing.
        binding.text.setText(String.valueOf(map.get(stringDecrypt("", 35))));
        // GONE, unlike INVISIBLE, also gives up the label's space in the layout when the key is
        // absent.
        if (map.containsKey(stringDecrypt("", 35))){
            binding.position.setVisibility(View.VISIBLE);
            binding.position.setText(String.valueOf(map.get(stringDecrypt("", 35))));
        }else binding.position.setVisibility(View.GONE);
        // Integer.MIN_VALUE for both sides is Glide's Target.SIZE_ORIGINAL, so the image loads at
        // full size before centerCrop. IMMEDIATE priority puts it ahead of other queued loads.
        CommonHelpers.crossFade(300, true,
                Glide.with(context).load(String.valueOf(map.get(stringDecrypt("", 35)))).centerCrop()
                        .override(Integer.MIN_VALUE,Integer.MIN_VALUE).priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

    // Decodes a hex string and undoes its chained XOR obfuscation.
    public static String stringDecrypt(String encrypted, int seed) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int highNibble = "".indexOf(chars[i * 2]) << 4;
                int lowNibble = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (highNibble | lowNibble);
            }
            // Seed 35 (0x23) gives the key 0x23 ^ 0x75 = 0x56, and the first byte is XORed with
            // 0x63.
            byte key = (byte) (seed ^ 0x75);
            byte current = (byte) (bytes[0] ^ 0x63);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure prints the trace and returns an empty string.
            e.printStackTrace();
            return "";
        }
    }
}
