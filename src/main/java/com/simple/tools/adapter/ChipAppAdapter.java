/*
 * Draws a list of text chips with at most one highlighted position, using the same scheme as a
 * selected chip: the chosen item is shown in primary colors with bold text. The items directly
 * before and after it keep a background-colored inner card inside a primary outer card, with
 * corners set differently for each side, and everything else uses background colors. setSelection
 * changes the index and rebinds every row, so each bind re-checks its own position.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.R;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemChipBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class ChipAppAdapter extends BaseAdapter<HashMap<String,Object>> {

    /**
     * Starts at -1 so that no real position, all of which are zero or more, matches it.
     */
    private int selected = -1;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String,Object> _data, int _position, int viewType, ArrayList<HashMap<String,Object>> _datas) {
        // Safe to cast because onCreateView supplies ItemChipBinding.class for every row.
        ItemChipBinding binding_item = (ItemChipBinding) binding;
        binding_item.text.setText(String.valueOf(_data.get(stringDecrypt("", 96))));
        binding_item.text.setGravity(Gravity.CENTER);
        // For example, if selected is 5, position 5 lands here, 4 and 6 take the neighbour
        // branches, and 0 to 3 and 7 onward use plain colors.
        if(selected == _position){
            binding_item.getRoot().setCardBackgroundColor(ThemeColors.getColor(context, R.attr.colorPrimary, R.color.md_theme_primary));
            binding_item.card.setCardBackgroundColor(ThemeColors.getColor(context, R.attr.colorPrimary, R.color.md_theme_primary));
            CommonUtils.setCardCorners(context, binding_item.card,0,0);
            binding_item.text.setTypeface(null, Typeface.BOLD);
            binding_item.text.setTextColor(ThemeColors.getColor(context, R.attr.colorOnPrimary, R.color.md_theme_onPrimary));
        } else {
            // The chip left of the selection keeps a primary outer card, so its edge appears to
            // connect to the highlighted chip.
            if(_position == selected - 1){
                binding_item.getRoot().setCardBackgroundColor(ThemeColors.getColor(context, R.attr.colorPrimary, R.color.md_theme_primary));
                binding_item.card.setCardBackgroundColor(ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background));
                CommonUtils.setCardCorners(context, binding_item.card,0,20);
            }else{
                // The chip right of the selection gets the same treatment, with the corner
                // arguments reversed.
                if(_position == selected + 1){
                    binding_item.getRoot().setCardBackgroundColor(ThemeColors.getColor(context, R.attr.colorPrimary, R.color.md_theme_primary));
                    binding_item.card.setCardBackgroundColor(ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background));
                    CommonUtils.setCardCorners(context, binding_item.card,20,0);
                }else{
                    binding_item.getRoot().setCardBackgroundColor(ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background));
                    binding_item.card.setCardBackgroundColor(ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.md_theme_background));
                    CommonUtils.setCardCorners(context, binding_item.card,0,0);
                }
            }
            // Placed after all unselected cases so that recycled views drop the bold text and
            // primary text color from an earlier selection.
            binding_item.text.setTypeface(null, Typeface.NORMAL);
            binding_item.text.setTextColor(ThemeColors.getColor(context, R.attr.colorOnBackground, R.color.md_theme_onBackground));
        }
    }


    public ChipAppAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }



    @Override
    public int getItemViewType(int _position, HashMap<String,Object> _data) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _p1, int _viewType) {
        return ItemChipBinding.class;
    }

    /**
     * Only rebinds when the index really changes. The rebind runs on a later layout pass, so
     * storing the new value after the notify call still reaches onBindView.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        if(selected != position){
            notifyDataSetChanged();
            selected = position;
        }
    }

    /**
     * Decodes a string stored as character pairs; each byte is XOR-chained with the previous one.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            // Pairs of characters make one byte, so half the length is the byte count.
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                // A character's index in the lookup alphabet is a 4-bit value, and the first of
                // each pair becomes the high nibble.
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            // With key 96 the mask works out to 0x60 ^ 0x71 = 0x11.
            byte mask = (byte) (key ^ 0x71);
            byte current = (byte) (bytes[0] ^ 0x2c);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                // Decoding depends on the byte before it: a prior 0x30, an input of 0x21 and a
                // mask of 0x11 yield 0x00.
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
