/*
 * Shows tools built from two delimited strings in the fragment's arguments. lazyLoad splits both
 * strings, pairs the pieces by index into maps, and hands them to a ToolAdapter with an animated
 * transition. onInitView only sets the view cache size.
 */
package com.simple.tools.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.simple.tools.adapter.ToolAdapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentToolBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ToolFragment extends BaseFragment<FragmentToolBinding> {
    private ArrayList<String> nlist = new ArrayList<>();
    private ArrayList<String> clist = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    public ToolFragment() {
    }
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentToolBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
    }

    /**
     * 解密字符串
     */
    public static String stringDecrypt(String hex, int keyBase) {
        try {
            int len = hex.length();
            byte[] bytes = new byte[len / 2];
            char[] chars = hex.toCharArray();
            for (int i = 0; i < len / 2; i++) {
                bytes[i] = (byte) ((("").indexOf(chars[i * 2]) << 4)
                        | ("").indexOf(chars[i * 2 + 1]));
            }

            // With the 27 used here the chain key is 27 ^ 7 = 28, and the first byte is XORed with
            // 50.
            byte key = (byte) (keyBase ^ 7);
            byte prev = (byte) (bytes[0] ^ 50);
            bytes[0] = prev;

            for (int i = 1; i < bytes.length; i++) {
                byte b = bytes[i];
                prev = (byte) (prev ^ b ^ key);
                bytes[i] = prev;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void lazyLoad() {
        if (getArguments() != null) {
            // Once arguments exist, both strings are required; a missing one is null and the split
            // below throws NullPointerException.
            String stringList = getArguments().getString(stringDecrypt("", 27));
            String mStringList = getArguments().getString(stringDecrypt("", 27));
            // split takes a regular expression and drops trailing empty pieces, so both strings
            // must give the same count. If clist is shorter, clist.get(i) throws
            // IndexOutOfBoundsException.
            nlist = new ArrayList<>(Arrays.asList(stringList.split(stringDecrypt("", 27))));
            clist = new ArrayList<>(Arrays.asList(mStringList.split(stringDecrypt("", 27))));
            for (int i = 0; i < nlist.size(); i++) {
                HashMap<String, Object> map = new HashMap<>();
                map.put(stringDecrypt("", 27), nlist.get(i));
                map.put(stringDecrypt("", 27), clist.get(i));
                listmap.add(map);
            }
            // Started before setAdapter so the change in the list's contents is animated.
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            ToolAdapter adapter = new ToolAdapter(listmap);
            binding.rv.setAdapter(adapter);
        }
    }
}
