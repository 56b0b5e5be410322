/*
 * Shows a popup listing five choices and, when one is picked, writes two of its values into the
 * search screen's input hint and switch label and closes. The constructor builds one map per
 * choice from three parallel arrays, gives the list to SwitchListAdapter and registers a
 * SwitchItemClickListener holding this popup and the search binding. The static handleItemClick is
 * the public route to the private applyItem.
 */
package com.simple.tools.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.adapter.SwitchListAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.DialogSwitchBinding;
import com.simple.tools.databinding.FragmentSearchBinding;
import com.simple.tools.fragment.SwitchItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

import animation.AnimationFactory;
import animation.AnimationType;

public class SwitchPopup extends BasePopupWindow {
    private DialogSwitchBinding binding;

    public SwitchPopup(Context context, ViewBinding viewBinding) {
        super(context);
        binding = DialogSwitchBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The caller must pass a FragmentSearchBinding; any other binding type makes this cast
        // throw ClassCastException.
        FragmentSearchBinding fragmentBinding = (FragmentSearchBinding)viewBinding;


        ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
        String[] ProviderNames = {stringDecrypt("", 112), stringDecrypt("", 112), stringDecrypt("", 112), stringDecrypt("", 112), stringDecrypt("", 112)};
        String[] ProviderHints = {stringDecrypt("", 112), stringDecrypt("", 112), stringDecrypt("", 112), stringDecrypt("", 112), stringDecrypt("", 112)};
        String[] ProviderValues = {stringDecrypt("", 112), stringDecrypt("", 112), stringDecrypt("", 112), stringDecrypt("", 112), stringDecrypt("", 112)};

        // The bound of 5 matches the length of each array, so entry index of all three arrays ends
        // up together in one map, kept in list order.
        for (int index = 0; index < 5; index++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put(stringDecrypt("", 112), ProviderNames[index]);
            map.put(stringDecrypt("", 112), ProviderHints[index]);
            map.put(stringDecrypt("", 112), ProviderValues[index]);
            dataList.add(map);
        }
        BaseAdapter<HashMap<String, Object>> mAdapter = new SwitchListAdapter(dataList);
        // The listener receives this popup and the search binding, the two objects handleItemClick
        // needs to apply a row.
        mAdapter.setOnItemClickListener(new SwitchItemClickListener(this,fragmentBinding));
        binding.switchRv.setAdapter(mAdapter);
    }


    private void applyItem(FragmentSearchBinding fragmentBinding,View view, HashMap map, int position) {
        fragmentBinding.edit.setHint(String.valueOf(map.get(stringDecrypt("", 112))));
        fragmentBinding.switchText.setText(String.valueOf(map.get(stringDecrypt("", 112))));
        dismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationFactory mAnimationFactory = new AnimationFactory();
        mAnimationFactory.setType(AnimationType.SHOW);
        return mAnimationFactory.buildShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationFactory mAnimationFactory = new AnimationFactory();
        mAnimationFactory.setType(AnimationType.HIDE);
        return mAnimationFactory.build();
    }
    /**
     * Static entry point that forwards to the private applyItem, so code outside this class can
     * apply a chosen row and close the popup.
     */
    public static void handleItemClick(SwitchPopup self, FragmentSearchBinding fragmentBinding, View view, HashMap map, int position) {
        self.applyItem(fragmentBinding,view, map, position);
    }

    /**
     * Reads the input two characters at a time as high and low nibbles, each nibble being the
     * character's position in a lookup string. It then XORs the first byte with 100 and each later
     * byte with the already processed byte before it and the low byte of pwd. Any exception is
     * printed and turned into an empty string.
     */
    public static String stringDecrypt(String str, int pwd) {
        try {
            int len = str.length() / 2;
            char[] hex = str.toCharArray();
            byte[] buf = new byte[len];
            for (int i = 0; i < len; i++) {
                int p = (i << 1);
                buf[i] = (byte) ((("" .indexOf(hex[p]) << 4) | ("" .indexOf(hex[p + 1]))));
            }
            byte ps = (byte) pwd;
            buf[0] = (byte) (buf[0] ^ 100);
            for (int i = 1; i < len; i++) {
                buf[i] = (byte) (buf[i] ^ buf[i - 1] ^ ps);
            }
            return new String(buf, "");//字节数组转字符串
        } catch (Exception E) {
            E.printStackTrace();
            return "";
        }
    }
}
