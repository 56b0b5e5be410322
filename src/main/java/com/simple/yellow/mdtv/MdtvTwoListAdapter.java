/*
 * Binds each row to an ItemMdtvTwoBinding: three text fields and one image, all read from the
 * row's map by keys decoded at run time with key 37. Glide loads the image URL with center
 * cropping and immediate priority. The request is passed through ViewHelpers.crossFade before it
 * targets imageview1. Only one view type is used.
 */
package com.simple.yellow.mdtv;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemMdtvTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MdtvTwoListAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMdtvTwoBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(
            ViewBinding binding,
            HashMap<String, Object> item,
            int position,
            int viewType,
            ArrayList<HashMap<String, Object>> listItem) {
        ItemMdtvTwoBinding b = (ItemMdtvTwoBinding) binding;
        // A missing key shows as the text null, since String.valueOf does not throw on null.
        b.name.setText(String.valueOf(item.get(stringDecrypt("", 37))));
        b.content.setText(String.valueOf(item.get(stringDecrypt("", 37))));
        // String concatenation also tolerates a missing value. For example, a null value with a
        // suffix S shows as nullS; the suffix is a second decoded constant.
        b.size.setText(item.get(stringDecrypt("", 37)) + stringDecrypt("", 37));
        // IMMEDIATE priority makes Glide start this load ahead of lower-priority requests. The
        // built request goes through ViewHelpers.crossFade with 300 and true before
        // into(imageview1).
        com.arialyy.aria.core.download.ViewHelpers.crossFade(300, true,
                (RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(String.valueOf(item.get(stringDecrypt("", 37)))).centerCrop())
                        .priority(Priority.IMMEDIATE))
                .into(b.imageview1);
    }

    public MdtvTwoListAdapter(ArrayList<HashMap<String, Object>> datas) {
        super(datas);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every row is type 0, so one layout serves the whole list.
        return 0;
    }

    // Decodes a hex string and undoes a chained XOR derived from key.
    public static String stringDecrypt(String input, int key) {
        try {
            // len rounds down, dropping an odd trailing character. Failures are logged and return
            // an empty string.
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (((("".indexOf(chars[i * 2])) << 4) | ("".indexOf(chars[(i * 2) + 1]))));
            }
            // k is 37 ^ 87 = 114. The first-byte mask 90 differs from the other decoders' masks
            // (79, 94, 26), so the same input decodes differently here than in any other class.
            byte k = (byte) (key ^ 87);
            byte acc = (byte) (bytes[0] ^ 90);
            bytes[0] = acc;
            for (int i = 1; i < len; i++) {
                byte cur = bytes[i];
                acc = (byte) (acc ^ cur ^ k);
                bytes[i] = acc;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
