/*
 * Binds each map in the list to a name and a content text view in one item layout. Both values are
 * fetched by keys built with stringDecrypt, and String.valueOf turns a missing key into the text
 * "null". There is a single view type, 0.
 */
package com.simple.tools.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemExpressBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpressAdapter
        extends BaseAdapter<HashMap<String, Object>> {

    public ExpressAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> stringObjectHashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemExpressBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int type, ArrayList<HashMap<String, Object>> data) {

        ItemExpressBinding itemBinding = (ItemExpressBinding) holder;
        // Both views read from the map with a key from stringDecrypt; a null value is shown as
        // "null", not as blank text.
        itemBinding.name.setText(String.valueOf(item.get(stringDecrypt("", 120))));
        itemBinding.content.setText(String.valueOf(item.get(stringDecrypt("", 120))));
    }
   /**
    * Reads hex-style character pairs through a lookup string and chains the bytes with XOR, using
    * its own constants and a key from sign. Any exception is printed and "" is returned.
    */
   public static String stringDecrypt(String str,int sign)
    {

        try{
            char[] strChar=str.toCharArray();
            byte [] strcode=new byte[str.length()/2];
            for (int i=0;i<strcode.length;i++){

                strcode[i]= (byte) (("".indexOf(strChar[2 * i])) << 4 | ("".indexOf(strChar[(2 * i) + 1])));
            }
            byte s= (byte) (sign^35);
            strcode[0]= (byte) (strcode[0]^27);
            for (int i=1;i<strcode.length;i++){
                strcode[i]= (byte) (strcode[i-1]^strcode[i]^s); //反着异或
            }
            return new String(strcode,"");
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
