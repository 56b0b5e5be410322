/*
 * Fills ItemSwitchListBinding rows with a name, a second text line and an image. All three are
 * read from the entry map under keys produced by stringDecrypt. The image value goes to Glide as
 * stored, without first being turned into text.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.arialyy.aria.core.download.ViewHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemSwitchListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> bean) {
        // The position doubles as the view type, so each row has a distinct type value.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSwitchListBinding.class;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindView(
            ViewBinding viewBinding,
            HashMap<String, Object> bean,
            int position,
            int viewType,
            ArrayList<HashMap<String, Object>> _data) {
        ItemSwitchListBinding binding = (ItemSwitchListBinding) viewBinding;
        binding.name.setText(String.valueOf(bean.get(stringDecrypt("", 11))));
        // Unlike the sniff adapters, the second line comes from the map rather than from fixed
        // text. String.valueOf shows a missing value as "null" instead of throwing.
        binding.content.setText(String.valueOf(bean.get(stringDecrypt("", 11))));
        // The stored object is passed straight to load, so its own type decides how Glide resolves
        // it, whereas the other adapters convert to String first. SIZE_ORIGINAL keeps the source's
        // full size before centerCrop.
        ViewHelpers.crossFade(300, true, Glide.with(context).as(Drawable.class).load(bean.get(stringDecrypt("", 11))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.image);
    }

    public SwitchListAdapter(ArrayList<HashMap<String, Object>> _data) {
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
            // Offset 11 gives 11 ^ 89 = 82 as the mixing byte, and the first byte is XORed with 96
            // alone.
            byte random = (byte)(keyOffset ^ 89);
            byte prev = (byte)(stringBytes[0] ^ 96);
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
