/*
 * Shows a row of text buttons, one per item map, and outlines the one chosen through setSelection.
 * The selected index lives in this adapter. Binding reads it to choose the stroke width, and
 * setSelection refreshes the rows whose outline changes.
 */
package com.simple.tools.adapter;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemMovieButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieButtonAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * -1 means nothing is selected: no position matches it, so every row binds with no stroke.
     */
    private int selected = -1;

    @Override
    public int getItemViewType(int position, HashMap<String, Object> it) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> it, int position, int itemViewType, ArrayList<HashMap<String, Object>> datas) {
        ItemMovieButtonBinding viewBinding = (ItemMovieButtonBinding) binding;

        viewBinding.text.setText(String.valueOf(it.get(stringDecrypt("", 76))));
        viewBinding.text.setGravity(Gravity.CENTER);
        // Width 3 marks the selected row. Width 0 clears the outline, which is needed because a
        // recycled view keeps the width from its last bind.
        viewBinding.getRoot().setStrokeWidth(position == selected ? 3 : 0);
    }

    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> datas) {
        super(datas);
    }

    // Decodes a hex-encoded string obfuscated with a rolling XOR
    public static String stringDecrypt(String text, int key) {
        // Same pair-to-byte step through a lookup string. The first byte is then XORed with 0x68,
        // and each later byte with the previous result and with key ^ 0x5A (76 is 0x4C, giving
        // 0x16). Errors are printed and return an empty string.
        try {
            int len = text.length() / 2;
            char[] hexChars = text.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(hexChars[(i * 2) + 1]) | ("".indexOf(hexChars[i * 2]) << 4));
            }
            byte b = (byte) (key ^ 0x5A);
            byte c = (byte) (bytes[0] ^ 0x68);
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

    // 选中的一集描边显示
    public void setSelection(int index) {
        // Both the old and the new rows are refreshed so one outline is cleared and the other
        // drawn; choosing 2 after 5 rebinds rows 5 and 2.
        int old = selected;
        selected = index;
        notifyItemChanged(old);
        notifyItemChanged(selected);
    }

    /**
     * A single layout serves all rows, since getItemViewType is always 0.
     */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieButtonBinding.class;
    }
}
