/*
 * Binds each movie map to a row with a name, a content text and an image loaded by Glide. The
 * image request uses center cropping, original size and immediate priority. It is passed through
 * ViewHelpers.crossFade with 300 and true, and the builder that call returns is loaded into the
 * row's image view. Map keys come from stringDecrypt, and all rows share one view type.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemMovieDataBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieDataAdapter extends BaseAdapter<HashMap<String, Object>>{

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieDataBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int holderPosition, ArrayList<HashMap<String, Object>> holderList) {
        ItemMovieDataBinding ItemMovieDataBinding = (ItemMovieDataBinding) binding;
        // String.valueOf shows a missing entry as the text "null" rather than failing.
        ItemMovieDataBinding.name.setText(String.valueOf(data.get(stringDecrypt("", 34))));
        ItemMovieDataBinding.content.setText(String.valueOf(data.get(stringDecrypt("", 34))));
        // In Glide, Integer.MIN_VALUE for both sides means the original size, so the source is not
        // downsampled to the view's size. IMMEDIATE lets this load start ahead of normal-priority
        // requests. Glide.with(context) ties the request to the inherited context's lifecycle.
        com.arialyy.aria.core.download.ViewHelpers.crossFade(300,true, Glide.with(context).load(String.valueOf(data.get(stringDecrypt("", 34)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(ItemMovieDataBinding.image);
    }

    public MovieDataAdapter(ArrayList<HashMap<String, Object>> holderList) {
        super(holderList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String str, int key) {
        try {
            // Pairs of characters become single bytes. A null or too-short str throws, and the
            // catch returns an empty string.
            byte[] tmp=new byte[str.length()/2];
            char[] cs=str.toCharArray();
            for(int i=0;i < tmp.length;i++){
                int index=i * 2;
                tmp[i]=(byte)(("".indexOf(cs[index]) << 4) | "".indexOf(cs[index + 1]));
            }
            byte keyTmp=(byte)(key ^ 0x45);
            // The first byte has its own constant. Each later byte is XORed with its decoded
            // predecessor and keyTmp.
            byte t=(byte)(tmp[0] ^ 5);
            tmp[0]=t;
            for(int i=1;i < tmp.length;i++){
                t=(byte)(tmp[i] ^ t ^ keyTmp);
                tmp[i]=t;
            }

            return new String(tmp,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
