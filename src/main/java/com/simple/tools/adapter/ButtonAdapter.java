package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemButtonFlBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class ButtonAdapter extends BaseAdapter<HashMap<String, Object>> {

    private int selected = -1;

    public ButtonAdapter(ArrayList<HashMap<String, Object>> _arr){
        super(_arr);
    }



    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemButtonFlBinding.class;
    }



    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        return 0;
    }



    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding _viewBinding, HashMap<String, Object> _data, int _position,
                           int _viewType, ArrayList<HashMap<String, Object>> _list){
       ItemButtonFlBinding mBind = (ItemButtonFlBinding) _viewBinding;


        mBind.text.setText(String.valueOf(_data.get(stringDecrypt("", 118))));

        mBind.text.setGravity(Gravity.CENTER);
        CommonUtils.applyCardStyle(context, mBind.getRoot(), 20, 20);



                if (selected == _position) {
                    mBind.getRoot().setCardBackgroundColor(ThemeColors.resolveColor(context,
                            2130903352,
                            2131034174));
                    mBind.text.setTextColor(ThemeColors.resolveColor(context,
                            android.R.attr.colorBackground,
                            2131034170));

                } else {
                    mBind.getRoot().setCardBackgroundColor(ThemeColors.resolveColor(context,
                            2130903365,
                            2131034176));

                    mBind.text.setTextColor(ThemeColors.resolveColor(context,
                            2130903329,
                            2131034171));

                }


    }

    public static String stringDecrypt(String data, int key) {
        try {
            int dataLen = data.length() / 2;
            char[] hex = data.toCharArray();
            byte[] bytes = new byte[dataLen];
            for (int e = 0; e < dataLen; e++) {
                int position = e * 2;
                bytes[e] = (byte) ("".indexOf(hex[position]) << 4 | "".indexOf(hex[position + 1]));
            }
            byte iv = (byte) (key ^ 0x39);
            // Undo the chained XOR with the key
            byte previousByte = (byte) (bytes[0] ^ 0x2e);
            bytes[0] = previousByte;
            for (int i = 1; i < dataLen; i++) {
                previousByte = (byte) (previousByte ^ bytes[i] ^ iv);
                bytes[i] = previousByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public int getSelected() {
        return selected;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int index) {
        if (selected != index) {
            notifyItemChanged(selected); // Deselect the old item
            selected = index;
            notifyItemChanged(selected); // Select the new item
        }

    }
}
