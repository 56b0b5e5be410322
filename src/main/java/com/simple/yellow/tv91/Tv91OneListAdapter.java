/*
 * Binds each item map to a video card: an optional position badge, a text line, and an image that
 * Glide loads from a fixed prefix joined with a value from the map. Decoded strings serve as the
 * map keys and the URL prefix, and all rows share one view type.
 */
package com.simple.yellow.tv91;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemVideoBinding;
import com.simple.yellow.mdtv.QueryTextListener;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.simple.tools.utils.AppUtils;

public class Tv91OneListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public Tv91OneListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int translation_y) {
        // Hands the base adapter the binding class to create each item view from; every row uses
        // ItemVideoBinding.
        return ItemVideoBinding.class;
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding viewBind, HashMap<String, Object> itemData, int position, int listChangeTy, ArrayList<HashMap<String, Object>> dataList) {
        // Cast ViewBinding to specific item binding
        ItemVideoBinding itemBinding = (ItemVideoBinding) viewBind;
        
        // Set position text visibility based on data availability
        if (itemData.containsKey(stringDecrypt("", 80))) {
            // The badge shows only when its key exists; otherwise GONE so it takes no space in the
            // layout.
            itemBinding.position.setVisibility(View.VISIBLE);
            itemBinding.position.setText(String.valueOf(itemData.get(stringDecrypt("", 80))));
        } else {
            itemBinding.position.setVisibility(View.GONE);
        }
        
        // Set text content
        itemBinding.text.setText(String.valueOf(itemData.get(stringDecrypt("", 80))));
        
        // Create transformation
        RoundedCorners transformation = new RoundedCorners(AppUtils.dpToPx(context, 8));
        
        // Build the request
        com.arialyy.aria.core.download.ViewHelpers.crossFade(300,
                        true,
                Glide.with(context)
                .load(stringDecrypt("", 80) + itemData.get(stringDecrypt("", 80)))
                .transform(new CenterCrop(), transformation)
                .priority(Priority.IMMEDIATE))
                .listener(new QueryTextListener(1))
                .into(itemBinding.image);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> obj) {
        // Every row uses the same view type, 0.
        return 0;
    }

    // Hex-decodes the input and undoes the chained XOR with the given key
    public static String stringDecrypt(String input, int key) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("".indexOf(chars[pos])) << 4) | ("".indexOf(chars[pos + 1])));
            }

            // For the calls in this class, key 80 gives a mask of 80 ^ 60 = 108.
            byte mask = (byte) (key ^ 60);
            bytes[0] = (byte) (bytes[0] ^ 2);
            
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((bytes[i] ^ bytes[i - 1]) ^ mask);
            }
            
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
