/*
 * Binds each category map to an ItemCategoryBinding row with a gradient header, a title, a count,
 * and one Chip for each piece of a split data value. Whether a row's chip card is expanded is
 * stored in SharedPreferences under a key read from that row's data. onBindView restores that
 * state on every bind, and toggleGroupCard flips it and saves it again. The fragment binding given
 * to the constructor supplies the root view for the expand and collapse animation, and
 * stringDecrypt produces every map key, preference file name and color string.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.simple.tools.R;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.FragmentHomeTwoBinding;
import com.simple.tools.databinding.ItemCategoryBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each row is one HashMap; the inherited context must be an Activity, because chips are inflated
 * through its layout inflater.
 */
public class CategoryAdapter extends BaseAdapter<HashMap<String,Object>> {

    /**
     * The fragment home two binding.
     */
    FragmentHomeTwoBinding fragmentHomeTwoBinding;


    private static void onViewClick(View v) {

    }

    @SuppressLint({"ResourceAsColor", ""})
    @Override
    public void onBindView(ViewBinding binding, HashMap<String,Object> _data, int _position, int viewType, ArrayList<HashMap<String,Object>> _datas) {
        // The cast holds because onCreateView returns ItemCategoryBinding.class for the only view
        // type.
        ItemCategoryBinding binding_item = (ItemCategoryBinding) binding;
        // Three color stops are painted from top to bottom, and each bind builds a new drawable,
        // so rows never share one background object.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {Color.parseColor(stringDecrypt("", 9)),Color.parseColor(stringDecrypt("", 9)),Color.parseColor(stringDecrypt("", 9))});
        binding_item.titleLayout.setBackground(gradientDrawable);
        binding_item.title.setText(String.valueOf(_data.get(stringDecrypt("", 9))));
        // Shows how many pieces a split of the data value yields, followed by a suffix: a value
        // that splits into 3 pieces shows 3 plus the suffix. String.split drops trailing empty
        // pieces, so those are not counted.
        binding_item.text.setText(String.valueOf(String.valueOf(_data.get(stringDecrypt("", 9))).split(stringDecrypt("", 9)).length).concat(stringDecrypt("", 9)));
        // Recycled rows still hold the chips of their previous category, and clearing them first
        // keeps chips from piling up across binds.
        binding_item.group.removeAllViews();
        for(String group : String.valueOf(_data.get(stringDecrypt("", 9))).split(stringDecrypt("", 9))){
            // Inflated with attachToRoot false so the Chip itself is returned and can be cast; it
            // is added to the group explicitly below.
            Chip chip = (Chip) ((Activity)context).getLayoutInflater().inflate(R.layout.chip, binding_item.group, false);
            chip.setText(group);
            chip.setOnClickListener(CategoryAdapter::onViewClick);
            binding_item.group.addView(chip);
        }
        // The default of false means a category that was never toggled starts collapsed, and
        // reading the saved flag here stops a recycled row from showing another category's state.
        if (context.getSharedPreferences(stringDecrypt("", 9), Context.MODE_PRIVATE).getBoolean(String.valueOf(_data.get(stringDecrypt("", 9))), false)) {
            binding_item.groupCard.setVisibility(View.VISIBLE);
            binding_item.text.setVisibility(View.VISIBLE);
            binding_item.img.setVisibility(View.GONE);
        } else {
            binding_item.groupCard.setVisibility(View.GONE);
            binding_item.text.setVisibility(View.GONE);
            binding_item.img.setVisibility(View.VISIBLE);
        }
        // Replaces any listener left from an earlier bind, so the lambda always captures this
        // row's current binding and data.
        binding_item.cardview.setOnClickListener(view -> toggleGroupCard(CategoryAdapter.this, binding_item, _data, view));
    }


    public CategoryAdapter(ArrayList<HashMap<String, Object>> dataList, FragmentHomeTwoBinding fragmentHomeTwoBinding) {
        super(dataList);
        this.fragmentHomeTwoBinding = fragmentHomeTwoBinding;
    }



    @Override
    public int getItemViewType(int _position, HashMap<String,Object> _data) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _p1, int _viewType) {
        return ItemCategoryBinding.class;
    }

    /**
     * The current visibility of groupCard is taken as the expanded state, and the saved flag is
     * written to match the new state.
     */
    public static void toggleGroupCard(CategoryAdapter baseAdapter2, ItemCategoryBinding binding_item, HashMap<String, Object> _data, View _v) {
        // Must run before the visibility changes below, so AutoTransition can record the start
        // state and animate to the end state.
        TransitionManager.beginDelayedTransition(baseAdapter2.fragmentHomeTwoBinding.getRoot(), new AutoTransition());
        if (binding_item.groupCard.getVisibility() == View.VISIBLE) {
            binding_item.groupCard.setVisibility(View.GONE);
            binding_item.text.setVisibility(View.GONE);
            binding_item.img.setVisibility(View.VISIBLE);
            // apply writes to disk asynchronously, but the in-memory value changes at once, so the
            // next bind already reads the new flag.
            baseAdapter2.context.getSharedPreferences(stringDecrypt("", 9), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(_data.get(stringDecrypt("", 9))), false).apply();
        } else {
            binding_item.groupCard.setVisibility(View.VISIBLE);
            binding_item.img.setVisibility(View.GONE);
            binding_item.text.setVisibility(View.VISIBLE);
            baseAdapter2.context.getSharedPreferences(stringDecrypt("", 9), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(_data.get(stringDecrypt("", 9))), true).apply();
        }
    }

    /**
     * Decodes a string stored as character pairs; each byte is XOR-chained with the previous one.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            // Two characters encode one byte, so an odd trailing character is ignored.
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                // A character's position in the lookup alphabet is its 4-bit value; the first
                // character of each pair is the high nibble and the second is the low nibble.
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x26);
            byte current = (byte) (bytes[0] ^ 0x4a);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                // Each output byte is the previous output XOR the next input XOR the mask, so
                // bytes must be decoded left to right. With key 9 the mask is 0x2F, so a previous
                // byte of 0x10 and an input of 0x05 give 0x3A.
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
