/*
 * Paints one card per map with the colour string stored in it and outlines the card that is
 * selected. The selected index lives in selected. setSelection updates it and asks the adapter to
 * rebind both the old and the new position. onBindView then compares each position with it to
 * choose a 4 dp or 0 dp stroke. The colour key comes from stringDecrypt.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemMaterialColorBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MaterialColorAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Position of the outlined card; -1 means nothing has been selected yet.
     */
    private int selected = -1;

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMaterialColorBinding.class;
    }

    @SuppressLint({"", "ResourceAsColor"})
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int holderPosition, ArrayList<HashMap<String, Object>> holderList) {
        ItemMaterialColorBinding ItemMaterialColorBinding = (ItemMaterialColorBinding) binding;
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException otherwise, including for the "null" text of a missing entry.
        ItemMaterialColorBinding.getRoot().setCardBackgroundColor(Color.parseColor(String.valueOf(data.get(stringDecrypt("", 89)))));
        // Only the position equal to selected gets a stroke. For example, after setSelection(3),
        // row 3 is drawn with 4 dp and every other row with 0 dp. The dp value goes through
        // AppUtils.dpToPx with the inherited context.
        ItemMaterialColorBinding.getRoot().setStrokeWidth(AppUtils.dpToPx(context, selected == position ? 4.0F : 0.0F));
    }

    public MaterialColorAdapter(ArrayList<HashMap<String, Object>> holderList) {
        super(holderList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String str, int key) {
        try {
            // Two characters make one byte; a null or too-short str throws and returns an empty
            // string from the catch.
            byte[] tmp = new byte[str.length() / 2];
            char[] cs = str.toCharArray();
            for (int i = 0; i < tmp.length; i++) {
                int index = i * 2;
                tmp[i] = (byte) (("".indexOf(cs[index]) << 4) | "".indexOf(cs[index + 1]));
            }
            byte keyTmp = (byte) (key ^ 0x42);
            byte t = (byte) (tmp[0] ^ 9);
            tmp[0] = t;
            for (int i = 1; i < tmp.length; i++) {
                t = (byte) (tmp[i] ^ t ^ keyTmp);
                tmp[i] = t;
            }

            return new String(tmp, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Selecting the position that is already selected does nothing, so no rebind happens.
        if (selected != position) {
            // The old row is notified before selected changes, so its rebind clears the stroke.
            // The new row is then notified so it gains the stroke.
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(selected);
        }
    }
}
