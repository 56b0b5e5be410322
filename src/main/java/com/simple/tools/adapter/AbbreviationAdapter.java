/*
 * Adapter that shows each map item as a single button-style row, using one view type and the
 * ItemButtonBinding layout, with its label read from one map entry.
 */
package com.simple.tools.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AbbreviationAdapter extends BaseAdapter<HashMap<String, Object>> {

    public AbbreviationAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemButtonBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int viewType, int position, ArrayList<HashMap<String, Object>> items) {
        ItemButtonBinding binding = (ItemButtonBinding) viewBinding;
        // String.valueOf turns a missing entry into the text "null" instead of throwing.
        binding.text.setText(String.valueOf(item.get(stringDecrypt("", 97))));
    }

    public static String stringDecrypt(String data, int key) {
        try {
            int len = data.length() / 2;
            // 两个字符表示一个字节，所以字节数组长度是字符串长度除以 2
            byte[] bytes = new byte[len];
            char[] chars = data.toCharArray();
            for (int i = 0; i < len; i++)
                bytes[i] = (byte)
                        (("" // 遍历字符串，每次取两位字符
                                .indexOf(chars[i * 2]) << 4)
                                | "".indexOf(chars[i * 2 + 1]));
            // 后续字节的异或值由参数决定
            byte s = (byte) (key ^ 0x33);
            // With key 97 the chained XOR value is 97 ^ 0x33 = 0x52, while the first byte uses the
            // separate constant 0x3b; for example, raw bytes 0x10, 0x20 become 0x10 ^ 0x3b = 0x2b
            // and 0x20 ^ 0x2b ^ 0x52 = 0x59.
            bytes[0] = (byte) (bytes[0] ^ 0x3b);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ s);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
