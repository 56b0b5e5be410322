/*
 * Binds each item map to a tool card with a title, a subtitle and a text line, and paints the card
 * a random color. The color is drawn anew on every bind, so a card can change color when it
 * scrolls out of view and back.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemToolBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class ToolAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public int getItemViewType(int position, HashMap<String, Object> it) {
        return 0;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> it, int position, int itemViewType, ArrayList<HashMap<String, Object>> datas) {
        ItemToolBinding viewBinding = (ItemToolBinding) binding;

        // Each text comes from the item map through String.valueOf, so a missing key shows "null".
        viewBinding.title.setText(String.valueOf(it.get(stringDecrypt("", 85))));
        viewBinding.subtitle.setText(String.valueOf(it.get(stringDecrypt("", 85))));
        viewBinding.text.setText(String.valueOf(it.get(stringDecrypt("", 85))));
        // A fresh Random on each bind means no color is tied to an item or a position.
        Random random = new Random();
        // nextInt(150) gives 0 to 149, so each channel lands in 50 to 199. A draw of 0 gives 50
        // and a draw of 149 gives 199, which keeps away from the darkest and brightest values.
        int r1 = random.nextInt(150)+50;
        int g1 = random.nextInt(150)+50;
        int b1 = random.nextInt(150)+50;
        // Color.rgb sets alpha to 255, so the card is always opaque.
        viewBinding.card.setCardBackgroundColor(Color.rgb(r1,g1,b1));
    }

    public ToolAdapter(ArrayList<HashMap<String, Object>> datas) {
        super(datas);
    }

    // Decodes a hex-encoded string obfuscated with a rolling XOR
    public static String stringDecrypt(String text, int key) {
        // Each pair of characters becomes one byte by its positions in a lookup string. Byte 0 is
        // then XORed with 0x3D, and every later byte with the previous result and key ^ 0x2F, so
        // 85 (0x55) gives 0x7A. Any exception is printed and an empty string is returned.
        try {
            int len = text.length() / 2;
            char[] hexChars = text.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(hexChars[(i * 2) + 1]) | ("".indexOf(hexChars[i * 2]) << 4));
            }
            byte b = (byte) (key ^ 0x2F);
            byte c = (byte) (bytes[0] ^ 0x3D);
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
     * A single layout, which must match the cast to ItemToolBinding in onBindView.
     */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemToolBinding.class;
    }
}
