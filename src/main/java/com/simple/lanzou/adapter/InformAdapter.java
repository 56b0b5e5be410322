/*
 * Shows a list of string-keyed maps as RecyclerView rows built from ItemInformBinding, filling two
 * text views and one image from map fields. BaseAdapter learns the binding class from onCreateView
 * and calls onBindView for each row. The map keys come from stringDecrypt, which turns an encoded
 * string and a key into the lookup text.
 */
package com.simple.lanzou.adapter;

import android.support.v4.media.CommonHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemInformBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class InformAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> viewData) {
        // Returning the position gives every row its own view type, so a row's view is never
        // recycled into another position; InformFragment pairs this with a large view cache.
        return position;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> viewData, int position, int viewType, ArrayList<HashMap<String, Object>> viewDataList) {

        ItemInformBinding binding = (ItemInformBinding) viewBinding;

        // A missing key shows as the text "null", because String.valueOf renders a null map value
        // that way.
        binding.name.setText(String.valueOf(viewData.get(stringDecrypt("", 116))));

        binding.date.setText(String.valueOf(viewData.get(stringDecrypt("", 116))));

        // Integer.MIN_VALUE keeps the original image size
        CommonHelpers.crossFade(300, true, Glide.with(context).load(String.valueOf(viewData.get(stringDecrypt("", 116))))
                .centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.imageview1);

    }

    public InformAdapter(ArrayList<HashMap<String, Object>> listData) {
        super(listData);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Every view type maps to this same binding class.
        return ItemInformBinding.class;
    }

    // Decodes a hex-encoded, xor-chained string with the given key
    public static String stringDecrypt(String str, int key) {
        // Each pair of characters becomes one byte through indexOf into a lookup string. Byte 0 is
        // xored with 0x4e, and each later byte is xored with the already decoded previous byte and
        // dk, so decoding must run front to back. With key 116, dk = 116 ^ 0x59 = 45. Any
        // exception is printed and an empty string is returned.
        try {
            int len = str.length() / 2;
            char[] strChar = str.toCharArray();
            byte[] bytes = new byte[len];

            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(strChar[i * 2]) << 4) | "".indexOf(strChar[i * 2 + 1]));
            }
            bytes[0] ^= 0x4e;
            byte dk = (byte) (key ^ 0x59);
            for (int i = 1; i < len; i++) {
                bytes[i] ^= bytes[i - 1] ^ dk;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
