/*
 * Binds every map to an ItemZbhzOneBinding row of view type 0. The value under a decoded key
 * becomes the row text and the Glide image model, loaded center-cropped at IMMEDIATE priority
 * through CommonHelpers.crossFade(300, true, ...). The position view is hidden.
 */
package com.simple.tools.adapter;

import android.support.v4.media.CommonHelpers;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemZbhzOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoParseAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoParseAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemZbhzOneBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> object) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, final HashMap<String, Object> data, final int pos, final int viewType, final ArrayList<HashMap<String, Object>> items) {
        ItemZbhzOneBinding bind = (ItemZbhzOneBinding) binding;
        // data.get returns Object, so String.valueOf shows a missing key as the text "null" rather
        // than throwing.
        bind.text.setText(String.valueOf(data.get(stringDecrypt("", 9))));
        bind.position.setVisibility(View.GONE);
        CommonHelpers.crossFade(300, true,
                Glide.with(context)
                        .load(String.valueOf(data.get(stringDecrypt("", 9))))
                        .centerCrop()
                        .priority(Priority.IMMEDIATE))
                .into(bind.image);

    }

    // Decodes an encoded string using a rolling XOR key.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // Two input characters make one byte, so an odd trailing character is ignored. With
            // fewer than two characters the array is empty, bytes[0] below throws, and the catch
            // returns an empty string.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For key 9 the mask is 9 ^ 0x22 = 0x2B. Byte 0 is XORed only with 0x2F, and each
            // later byte with the previous decoded byte and the mask, e.g. out1 = out0 ^ b1 ^
            // 0x2B, so decoding must run front to back.
            byte mask = (byte) (key ^ 0x22);
            byte current = (byte) (bytes[0] ^ 0x2f);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
