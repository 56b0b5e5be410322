/*
 * Binds each HashMap record to an ItemVideoBinding row. The row shows an optional position label,
 * a text line, and an image loaded through Glide with center-crop and 8dp rounded corners. Every
 * map key and the image URL prefix come from this class's own stringDecrypt, whose XOR constants
 * differ from the fragment's copy, so strings encoded for one cannot be decoded by the other. Only
 * one view type exists.
 */
package com.simple.yellow.mdtv;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.simple.tools.utils.AppUtils;

public class MdtvOneListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MdtvOneListAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Gives the base adapter the binding class to inflate for every row, instead of a view.
        return ItemVideoBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Always 0, so all rows share one layout.
        return 0;
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding itemBinding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> adapterDatas) {
        ItemVideoBinding binding = (ItemVideoBinding) itemBinding;
        // The position label shows only when its key is present. Setting GONE otherwise stops a
        // recycled row from keeping a label from its previous record.
        if (data.containsKey(stringDecrypt("", 81)))
        {
            binding.position.setVisibility(View.VISIBLE);
            binding.position.setText(String.valueOf(data.get(stringDecrypt("", 81))));
        }else
        {
            binding.position.setVisibility(View.GONE);
        }
        // String.valueOf turns a missing value into the text "null".
        binding.text.setText(String.valueOf(data.get(stringDecrypt("", 81))));
        // The 8dp corner radius is converted to pixels for this device's density.
        RoundedCorners c = new RoundedCorners(AppUtils.dpToPx(context, 8));
        // The URL is a fixed prefix plus a record value, so a missing value appends "null".
        // IMMEDIATE priority moves this load ahead of lower-priority requests.
        com.arialyy.aria.core.download.ViewHelpers.crossFade(300, true, Glide.with(context).load(stringDecrypt("", 81) + data.get(stringDecrypt("", 81))).transform(new CenterCrop(), c).priority(Priority.IMMEDIATE))
                .listener(new QueryTextListener(0))
                .into(binding.image);
    }

    /**
     * Same scheme as MdtvOneFragment.stringDecrypt but with 0x1A and 0x67. With random 81 (0x51),
     * cc becomes 0x4B.
     */
    public static String stringDecrypt(String enc, int random) {
        try {
            int len = enc.length() / 2;//char转byte后长度减半
            char[] enca = enc.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {//char转byte
                int p = i * 2;
                data[i] = (byte) ("".indexOf(enca[p]) << 4 | "".indexOf(enca[p + 1]));
            }
            byte cc = (byte) (random ^ 0x1a),
                    c0 = (byte) (data[0] ^ 0x67);
            data[0] = c0;
            for (int i = 1; i < data.length; i++) {
                c0 = (byte) (data[i] ^ c0 ^ cc);
                data[i] = c0;
            }

            return new String(data, "");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
