/*
 * Binds app entries, stored as string-keyed maps, to ItemVxatApkBinding rows. Glide loads an image
 * into each row. The name view is filled from one map value, and the content line is built from
 * two map values, each followed by a decoded text piece. Every map key and fixed text is produced
 * by this class's own stringDecrypt, which uses its own key constants.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemVxatApkBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HlxAppAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position,
                               HashMap<String, Object> itemData) {
        // Each position reports its own view type, but onCreateView ignores the type and always
        // returns the same binding class.
        return position;
    }

    @SuppressLint({"CheckResult", ""})
    @Override
    public void onBindView(ViewBinding viewBindingBase,
                           HashMap<String, Object> itemData, int position, int itemViewType, ArrayList<HashMap<String, Object>> dataList) {
		//获得某一条数据
        ItemVxatApkBinding holder = (ItemVxatApkBinding) viewBindingBase;
        // Glide builds a center-cropped request for the URL stored in the map. Integer.MIN_VALUE
        // in override is Glide's original-size marker, and IMMEDIATE priority puts this load ahead
        // of lower-priority ones. The built request is then passed to ViewHelpers.crossFade
        // together with the image view.
        com.arialyy.aria.core.download.ViewHelpers.crossFade(300,true,(RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(String.valueOf(itemData.get(stringDecrypt("",29)))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(holder.image);
        holder.name.setText(String.valueOf(itemData.get(stringDecrypt("",29))));
        // String concatenation renders a missing map value as "null", so the content line is
        // always built.
        holder.content.setText(itemData.get(stringDecrypt("",29))+stringDecrypt("",29)+itemData.get(stringDecrypt("",29))+stringDecrypt("",29));
    }

    public HlxAppAdapter(ArrayList<HashMap<String, Object>> dataList) {
        // BaseAdapter keeps the list and provides the context that Glide uses during binding.
        super(dataList);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(
            ViewGroup parent, int viewType) {
        return ItemVxatApkBinding.class;
    }
    // Decodes a hex-encoded string with a chained XOR key
public static String stringDecrypt(String data, int key) {
        try {
            char[] ss = data.toCharArray();
            // Two input characters make one byte, so an odd trailing character is ignored.
            int bsLength = data.length() / 2;
            byte[] sBytes = new byte[bsLength];
            for (int i = 0; i < bsLength; i++) {
                // The two characters' positions in the lookup string form the high and low 4 bits
                // of the byte.
                int temp = "".indexOf(ss[i * 2]) << 4;
                temp |= "".indexOf(ss[i * 2 + 1]);
                sBytes[i] = (byte) temp;
            }
            // The key and first-byte constants differ from those in the other adapters. Keys must
            // therefore be decoded with this class's own method.
            byte keyByte = (byte) (key ^ 0x1a);
            byte current = (byte) (sBytes[0] ^ 0x38);
            sBytes[0] = current;
            for (int i = 1; i < sBytes.length; i++) {
                current = (byte) (current ^ sBytes[i] ^ keyByte);
                sBytes[i] = current;
            }
            // Each byte after the first folds in the previously decoded byte, so the output is
            // built in order before being turned into a String.
            return new String(sBytes,"");
        } catch (Exception e) {
            // Any exception is printed and turned into an empty string, so binding goes on with an
            // empty key.
            e.printStackTrace();
            return "";
        }
    }}
