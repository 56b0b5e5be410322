/*
 * Binds a list of string-keyed maps to history rows through the project's BaseAdapter. Every row
 * uses the ItemHistoryBinding layout. For each row, Glide loads an image as a bitmap and delivers
 * it to a HistoryImageTarget, and two text views are filled from map values. The map keys are
 * produced at bind time by the class's own stringDecrypt.
 */
package com.simple.tools.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.RequestBuilder;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryAdapter extends BaseAdapter<HashMap<String, Object>>{

    /**
     * There is only one view type, so every row is created from ItemHistoryBinding.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> itemData) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBindingBase, HashMap<String, Object> itemData, int position,
                           int itemViewType, ArrayList<HashMap<String, Object>> dataList) {
        //获得某一条数据
        ItemHistoryBinding holder = (ItemHistoryBinding) viewBindingBase;
        // Glide loads the map value as a bitmap. String.valueOf turns a missing key into the text
        // "null" instead of throwing.
        RequestBuilder taskBuilder = com.bumptech.glide.Glide.with(context).asBitmap().load(String.valueOf(itemData.get(stringDecrypt("",101))));
        // The loaded bitmap is handed to a HistoryImageTarget, which holds the row binding and
        // applies the image to it.
        taskBuilder.into(new HistoryImageTarget(holder));
        holder.time.setText(String.valueOf(itemData.get(stringDecrypt("",101))));
        holder.name.setText(String.valueOf(itemData.get(stringDecrypt("",101))));
    }

    /**
     * The list is passed up to BaseAdapter, which also supplies the context field used by Glide
     * above.
     */
    public HistoryAdapter(ArrayList<HashMap<String, Object>> dataList) {
        super(dataList);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHistoryBinding.class;
    }
    // Decodes a hex-encoded string with a chained XOR key
    public static String stringDecrypt(String data, int key) {
        try {
            char[] ss = data.toCharArray();
            // Two input characters make one output byte, so an odd trailing character is dropped.
            int bsLength = data.length() / 2;
            byte[] sBytes = new byte[bsLength];
            for (int i = 0; i < bsLength; i++) {
                // The first character's position in the lookup string gives the high 4 bits of the
                // byte, and the second character's position gives the low 4 bits.
                int temp = "".indexOf(ss[i * 2]) << 4;
                temp |= "".indexOf(ss[i * 2 + 1]);
                sBytes[i] = (byte) temp;
            }
            // Bytes after the first are each XORed with the previously decoded byte and this key
            // byte. Because of that chain, decoding has to run from left to right.
            byte keyByte = (byte) (0x56 ^ key);
            byte current = (byte) (0x2f ^ sBytes[0]);
            sBytes[0] = current;
            for (int i = 1; i < sBytes.length; i++) {
                current = (byte) (current ^ sBytes[i] ^ keyByte);
                sBytes[i] = current;
            }
            return new String(sBytes,"");
        } catch (Exception e) {
            // On any failure the stack trace is printed and an empty string is returned, so
            // callers get an empty key instead of an exception.
            e.printStackTrace();
            return "";
        }
    }
}
