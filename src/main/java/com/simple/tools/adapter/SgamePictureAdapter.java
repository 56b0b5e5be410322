/*
 * Binds each item map to a picture row. The caption is a piece cut out of one map value by
 * CommonUtils.substringBetween, and another value is loaded as an image by Glide. Keys are rebuilt
 * by stringDecrypt on each bind.
 */
package com.simple.tools.adapter;

import android.support.v4.media.CommonHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemSgamePictureBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SgamePictureAdapter extends BaseAdapter<HashMap<String, Object>> {


    /**
     * Always 0: one layout for every row.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> it) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> it, int position, int itemViewType, ArrayList<HashMap<String, Object>> datas) {
        ItemSgamePictureBinding viewBinding = (ItemSgamePictureBinding) binding;

        // The caption is not the raw value but only what substringBetween extracts from its text
        // form; a missing key is passed on as "null".
        viewBinding.text.setText(CommonUtils.substringBetween(String.valueOf(it.get(stringDecrypt("", 117))),"",stringDecrypt("", 117)));
        // There is no override here, so Glide sizes the image to the view rather than to the full
        // source size used by the other image adapters. Center crop and IMMEDIATE priority still
        // apply.
        CommonHelpers.crossFade(300, true,
                Glide.with(context)
                        .load(String.valueOf(it.get(stringDecrypt("", 117))))
                        .centerCrop()
                        .priority(Priority.IMMEDIATE))
                .into(viewBinding.image);
    }

    public SgamePictureAdapter(ArrayList<HashMap<String, Object>> datas) {
        super(datas);
    }

    // Decodes a hex-encoded string obfuscated with a rolling XOR
    public static String stringDecrypt(String text, int key) {
        // Turns each two characters into a byte through a lookup string. It then XORs byte 0 with
        // 0x07, and each later byte with the previous output and with key ^ 0x03 (117 is 0x75,
        // giving 0x76). On any exception it prints the trace and returns an empty string.
        try {
            int len = text.length() / 2;
            char[] hexChars = text.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(hexChars[(i * 2) + 1]) | ("".indexOf(hexChars[i * 2]) << 4));
            }
            byte b = (byte) (key ^ 0x3);
            byte c = (byte) (bytes[0] ^ 0x7);
            bytes[0] = c;
            for (int i = 1; i < len; i++) {
                c = (byte) (c ^ bytes[i] ^ b);
                bytes[i] = c;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Must match the cast to ItemSgamePictureBinding in onBindView.
     */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSgamePictureBinding.class;
    }
}
