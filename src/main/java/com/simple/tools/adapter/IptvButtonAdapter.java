/*
 * Shows one button label per map in a list. The label is what AppUtils.substringBetween returns
 * for one stored value and two delimiter arguments. The map key and one delimiter come from
 * stringDecrypt, which decodes character pairs into bytes and undoes a chained XOR using this
 * class's own constants. All rows share one view type.
 */
package com.simple.tools.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemButtonBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class IptvButtonAdapter extends BaseAdapter<HashMap<String, Object>>{

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemButtonBinding.class;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int holderPosition, ArrayList<HashMap<String, Object>> holderList) {
        ((ItemButtonBinding)binding).text.setText(AppUtils.substringBetween(String.valueOf(data.get(stringDecrypt("", 69))),"",stringDecrypt("", 69)));
    }

    public IptvButtonAdapter(ArrayList<HashMap<String, Object>> holderList) {
        super(holderList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String str, int key) {
        try {
            // Two characters form one byte. A null str fails here and falls to the catch, which
            // returns an empty string.
            byte[] tmp=new byte[str.length()/2];
            char[] cs=str.toCharArray();
            for(int i=0;i < tmp.length;i++){
                int index=i * 2;
                tmp[i]=(byte)(("".indexOf(cs[index]) << 4) | "".indexOf(cs[index + 1]));
            }
            // These constants differ from the copies in the other adapters, so the same input
            // decodes to a different first byte in each class.
            byte keyTmp=(byte)(key ^ 0xf);
            byte t=(byte)(tmp[0] ^ 0x2b);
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
