/*
 * Binds each map in a list to an icon row: one stored value becomes the title text and is also
 * parsed as SVG markup for the image view. Map keys come from stringDecrypt, which turns character
 * pairs into bytes and then undoes a chained XOR. Every row has one view type, so one binding
 * class serves all positions.
 */
package com.simple.tools.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemIconBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class IconAdapter extends BaseAdapter<HashMap<String, Object>>{

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Returns the binding class rather than an inflated view; viewType can be ignored because
        // getItemViewType always returns 0.
        return ItemIconBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int holderPosition, ArrayList<HashMap<String, Object>> holderList) {
        ItemIconBinding ItemIconBinding = (ItemIconBinding) binding;
        // String.valueOf turns a missing entry into the text "null" instead of throwing.
        ItemIconBinding.title.setText(String.valueOf(data.get(stringDecrypt("", 94))));
        try {
            // A parse failure is only logged, so the title set above stays while the image keeps
            // whatever it showed before.
            SVG SVG = com.caverock.androidsvg.SVG.getFromString(String.valueOf(data.get(stringDecrypt("", 94))));
            ItemIconBinding.img.setSVG(SVG);
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
    }
    public IconAdapter(ArrayList<HashMap<String, Object>> holderList) {
        super(holderList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String str, int key) {
        try {
            // Each output byte takes two input characters, high nibble first; an odd trailing
            // character is dropped.
            byte[] tmp=new byte[str.length()/2];
            char[] cs=str.toCharArray();
            for(int i=0;i < tmp.length;i++){
                int index=i * 2;
                tmp[i]=(byte)(("".indexOf(cs[index]) << 4) | "".indexOf(cs[index + 1]));
            }
            // Every byte after the first is XORed with the byte decoded just before it and with
            // keyTmp, so decoding has to run left to right.
            byte keyTmp=(byte)(key ^ 0x26);
            byte t=(byte)(tmp[0] ^ 0x2f);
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
