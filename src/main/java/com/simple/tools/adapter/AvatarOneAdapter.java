/*
 * Binds one avatar record. The text view gets one map value, and the image view gets a Glide load
 * of another at original size and immediate priority, wrapped by CommonHelpers.crossFade. Map keys
 * come from stringDecrypt with key 27. It uses the same hex-and-chained-XOR scheme as the other
 * adapters, but with its own mask and an unmasked first byte.
 */
package com.simple.tools.adapter;

import android.support.v4.media.CommonHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemAvatarOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarOneAdapter extends BaseAdapter<HashMap<String, Object>> {


    public AvatarOneAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }



    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemAvatarOneBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // The position itself is the view type, so no two rows share one; onBindView ignores
        // _viewType.
        int _viewType = position;
        return _viewType;
    }

    @Override
    public void onBindView(ViewBinding _viewBinding, HashMap<String, Object> _data, int _position, int _viewType, ArrayList<HashMap<String, Object>> _list) {
        ItemAvatarOneBinding binding = (ItemAvatarOneBinding) _viewBinding;

        // String.valueOf shows a missing value as the text null instead of throwing.
        binding.text.setText(String.valueOf(_data.get(stringDecrypt("", 27))));
        CommonHelpers.crossFade(300, true, (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(String.valueOf(_data.get(stringDecrypt("", 27)))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(binding.image);
    }

    public static String stringDecrypt(String data, int key) {
        try {
            int dataLen = data.length() / 2;
            char[] hex = data.toCharArray();
            byte[] bytes = new byte[dataLen];
            for (int e = 0; e < dataLen; e++) {
                int position = e * 2;
                bytes[e] = (byte) ("".indexOf(hex[position]) << 4 | "".indexOf(hex[position + 1]));
            }
            // For key 27 the mask is 0x1B ^ 0x12 = 0x09; the first byte is kept as read and only
            // later bytes are chained.
            byte iv = (byte) (key ^ 0x12);
            // Undo the chained XOR with the key
            byte previousByte = bytes[0];
            bytes[0] = previousByte;
            for (int i = 1; i < dataLen; i++) {
                previousByte = (byte) (previousByte ^ bytes[i] ^ iv);
                bytes[i] = previousByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
