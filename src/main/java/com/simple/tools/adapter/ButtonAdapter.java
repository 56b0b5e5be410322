/*
 * Shows a list of text buttons with single selection. The selected field holds the chosen
 * position, and setSelection changes it and rebinds only the old and new rows. onBindView colors
 * each row by comparing its position with that field. Labels come from a map value whose key is
 * produced by stringDecrypt with key 118.
 */
package com.simple.tools.adapter;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemButtonFlBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class ButtonAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * -1 means no row is selected, since no bound position equals it.
     */
    private int selected = -1;

    public ButtonAdapter(ArrayList<HashMap<String, Object>> _arr){
        super(_arr);
    }



    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemButtonFlBinding.class;
    }



    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // One view type for all rows, so views are reused across positions and both color branches
        // in onBindView set card and text color.
        return 0;
    }



    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding _viewBinding, HashMap<String, Object> _data, int _position,
                           int _viewType, ArrayList<HashMap<String, Object>> _list){
       ItemButtonFlBinding mBind = (ItemButtonFlBinding) _viewBinding;


        mBind.text.setText(String.valueOf(_data.get(stringDecrypt("", 118))));

        mBind.text.setGravity(Gravity.CENTER);
        CommonUtils.applyCardStyle(context, mBind.getRoot(), 20, 20);



                // Selected row: primary card color with background-colored text; otherwise surface
                // card with on-background text, each color resolved from a theme attribute and a
                // color resource.
                if (selected == _position) {
                    mBind.getRoot().setCardBackgroundColor(ThemeColors.resolveColor(context,
                            R.attr.colorPrimary,
                            R.color.colorPrimary));
                    mBind.text.setTextColor(ThemeColors.resolveColor(context,
                            android.R.attr.colorBackground,
                            R.color.colorBackground));

                } else {
                    mBind.getRoot().setCardBackgroundColor(ThemeColors.resolveColor(context,
                            R.attr.colorSurface,
                            R.color.color_background));

                    mBind.text.setTextColor(ThemeColors.resolveColor(context,
                            R.attr.colorOnBackground,
                            R.color.color_text));

                }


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
            // For key 118 the mask is 0x76 ^ 0x39 = 0x4F; the first byte is XORed with 0x2e.
            byte iv = (byte) (key ^ 0x39);
            // Undo the chained XOR with the key
            byte previousByte = (byte) (bytes[0] ^ 0x2e);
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

    /**
     * Returns -1 while nothing is selected.
     */
    public int getSelected() {
        return selected;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int index) {
        // Selecting the same index again does nothing. Otherwise the old row is refreshed while
        // selected still holds it, then the new one. Moving from 2 to 5, for example, rebinds only
        // rows 2 and 5.
        if (selected != index) {
            notifyItemChanged(selected); // Deselect the old item
            selected = index;
            notifyItemChanged(selected); // Select the new item
        }

    }
}
