/*
 * Shows one card per colour map. The card background is the parsed colour, and two text views show
 * stored strings. isColorLight measures the background's brightness and picks black or white for
 * the texts and the icon tint, so they contrast with it. Map keys come from stringDecrypt. As in
 * the other adapters, every row has a single view type.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemMaterialColorDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MaterialColorDetailAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMaterialColorDetailBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int holderPosition, ArrayList<HashMap<String, Object>> holderList) {
        ItemMaterialColorDetailBinding ItemMaterialColorDetailBinding = (ItemMaterialColorDetailBinding) binding;
        // parseColor throws IllegalArgumentException for strings it cannot read, so a bad value
        // stops the bind here.
        ItemMaterialColorDetailBinding.getRoot().setCardBackgroundColor(Color.parseColor(String.valueOf(data.get(stringDecrypt("", 88)))));
        ItemMaterialColorDetailBinding.title.setText(String.valueOf(data.get(stringDecrypt("", 88))));
        ItemMaterialColorDetailBinding.content.setText(String.valueOf(data.get(stringDecrypt("", 88))));
        // The colour is parsed again, from the same call as the background, to choose the
        // foreground.
        if (isColorLight(Color.parseColor(String.valueOf(data.get(stringDecrypt("", 88)))))) {
            // Title, content and icon tint change together, so all three stay the same colour on
            // any background.
            ItemMaterialColorDetailBinding.title.setTextColor(Color.BLACK);
            ItemMaterialColorDetailBinding.content.setTextColor(Color.BLACK);
            ItemMaterialColorDetailBinding.img.setImageTintList(ColorStateList.valueOf(Color.BLACK));
        } else {
            ItemMaterialColorDetailBinding.title.setTextColor(Color.WHITE);
            ItemMaterialColorDetailBinding.content.setTextColor(Color.WHITE);
            ItemMaterialColorDetailBinding.img.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        }
    }

    public MaterialColorDetailAdapter(ArrayList<HashMap<String, Object>> holderList) {
        super(holderList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String str, int key) {
        try {
            // Each byte comes from two characters. A null or too-short str is caught and gives an
            // empty string.
            byte[] tmp = new byte[str.length() / 2];
            char[] cs = str.toCharArray();
            for (int i = 0; i < tmp.length; i++) {
                int index = i * 2;
                tmp[i] = (byte) (("".indexOf(cs[index]) << 4) | "".indexOf(cs[index + 1]));
            }
            byte keyTmp = (byte) (key ^ 0x49);
            // The first byte is XORed with a fixed value. Every later byte also takes the previous
            // decoded byte and keyTmp, so the chain runs left to right.
            byte t = (byte) (tmp[0] ^ 0x16);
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

    /**
     * Weighted root-mean-square brightness, using red 0.299, green 0.587 and blue 0.114, compared
     * with the midpoint 127.5. Pure red gives sqrt(0.299 × 65025) ≈ 139.4, which counts as light
     * and gets black text. Pure blue gives about 86.1 and gets white. Pure green gives about
     * 195.4. Alpha is ignored.
     */
    public boolean isColorLight(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        double brightness = Math.sqrt(blue * blue * 0.114 + (green * green * 0.587 + red * red * 0.299));
        return brightness > 255 / 2.0f;
    }
}
