/*
 * Shows one title per item, taken from a nested object stored under a key of the item map. The
 * nested value is turned into a HashMap by a Gson round trip. One of its fields, with a substring
 * removed, is then appended to a fixed prefix.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemNewBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class NewAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> it) {
        return 0;
    }

    /**
     * Only the title is bound; the adapter reads nothing else from the nested map.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> it, int position, int itemViewType, ArrayList<HashMap<String, Object>> datas) {
        ItemNewBinding viewBinding = (ItemNewBinding) binding;

        // Writing the nested value to JSON and reading it back as HashMap<String, Object> yields a
        // plain map, whatever object type was stored under that key.
        HashMap<String, Object> resultSimpleBean = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(it.get(stringDecrypt("", 12))),
                new TypeToken<HashMap<String, Object>>() {
                }.getType());
        // String.valueOf runs before replace, so a missing field becomes "null" and is handled as
        // text. replace removes every occurrence, not only the first.
        viewBinding.title.setText(stringDecrypt("", 12)+String.valueOf(resultSimpleBean.get(stringDecrypt("", 12)))
                .replace(stringDecrypt("", 12),""));
    }

    public NewAdapter(ArrayList<HashMap<String, Object>> datas) {
        super(datas);
    }

    // Decodes a hex-encoded string obfuscated with a rolling XOR
    public static String stringDecrypt(String text, int key) {
        // Pairs of characters map to bytes through a lookup string. Byte 0 is then XORed with
        // 0x52, and byte i with the previous result and with key ^ 0x09, which is 0x05 for key 12.
        // Failures print the trace and return an empty string.
        try {
            int len = text.length() / 2;
            char[] hexChars = text.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(hexChars[(i * 2) + 1]) | ("".indexOf(hexChars[i * 2]) << 4));
            }
            byte b = (byte) (key ^ 0x9);
            byte c = (byte) (bytes[0] ^ 0x52);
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
     * This is the only layout, since getItemViewType always returns 0.
     */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemNewBinding.class;
    }
}
