/*
 * Binds each map in the list to a label and an image in one item layout. The label text and the
 * image source are both read from the map, and the image is loaded by Glide centre-cropped at
 * immediate priority. A 300 ms cross-fade helper applies the load to the image view. The position
 * view is hidden for every row, and there is a single view type, 0.
 */
package com.simple.tools.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemZbhzOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HideToolAdapter
        extends BaseAdapter<HashMap<String,Object>> {

    public HideToolAdapter(ArrayList<HashMap<String,Object>> data)
    {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String,Object> stringObjectHashMap) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemZbhzOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding holder, HashMap<String,Object>  item, int position, int type, ArrayList<HashMap<String,Object> > data) {

        ItemZbhzOneBinding binding = ((ItemZbhzOneBinding)holder);
        // String.valueOf shows a missing value as "null".
        binding.text.setText(String.valueOf(item.get((stringDecrypt("", 24)))));
        binding.position.setVisibility(View.GONE);
        // The raw RequestBuilder casts let the centre-crop and priority calls chain before the
        // builder goes to the cross-fade helper.
        com.arialyy.aria.core.download.ViewHelpers.crossFade(300, true,
                (RequestBuilder) ((RequestBuilder) Glide.with(context)
                        .load(String.valueOf(item.get((stringDecrypt("", 24))))).centerCrop())
                        .priority(Priority.IMMEDIATE)).into(binding.image);
    }
   /**
    * Decodes pairs of characters into bytes through a lookup string, then chains them with XOR
    * using this class's constants and sign. Any exception is printed and "" is returned.
    */
   public static String stringDecrypt(String str,int sign)
    {

        try{
            char[] strChar=str.toCharArray();
            byte [] strcode=new byte[str.length()/2];
            for (int i=0;i<strcode.length;i++){

                strcode[i]= (byte) (("".indexOf(strChar[2 * i])) << 4 | ("".indexOf(strChar[(2 * i) + 1])));
            }
            byte s= (byte) (sign^61);
            strcode[0]= (byte) (strcode[0]^101);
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
