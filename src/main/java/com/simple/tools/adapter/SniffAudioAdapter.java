/*
 * Fills ItemSniffAudioBinding rows from a list of string-keyed maps, one map per row. Each row
 * gets a name read from the map, a fixed caption, and a size parsed from the map and formatted.
 * Every map key and the caption text come from stringDecrypt, which turns character pairs into
 * bytes and unmixes them byte by byte before building the text.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemSniffAudioBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SniffAudioAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> bean) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSniffAudioBinding.class;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(
            ViewBinding viewBinding,
            HashMap<String, Object> bean,
            int position,
            int viewType,
            ArrayList<HashMap<String, Object>> _data) {
        // The cast holds because onCreateView returns ItemSniffAudioBinding.class for every view
        // type.
        ItemSniffAudioBinding binding = (ItemSniffAudioBinding) viewBinding;
        binding.name.setText(String.valueOf(bean.get(stringDecrypt("", 27))));
        binding.content.setText(stringDecrypt("", 27));
        // The stored size is read as text, has one substring replaced, is parsed to a double and
        // is rounded to a long, so "2048.6" becomes 2049 before formatSize. A non-numeric value
        // throws in parseDouble, and so does a missing key, which String.valueOf turns into
        // "null".
        binding.size.setText(AppUtils.formatSize(Math.round(Double.parseDouble(String.valueOf(bean.get(stringDecrypt("", 27))).replace(stringDecrypt("", 27), stringDecrypt("", 27))))));
    }

    public SniffAudioAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }

    // Decodes a hex string and undoes the chained XOR over its bytes.
    public static String stringDecrypt(String s, int offsetInt) {
        try {
            String key = "";
            int offset = offsetInt;
            // Two input characters make one byte, so a 7-character input yields 3 bytes and the
            // last character is dropped.
            int n = s.length() / 2;
            byte[] stringBytes = new byte[n];
            char[] chars = s.toCharArray();
            for (int j = 0; j < n; j++) {
                stringBytes[j] = (byte)(((key.indexOf(chars[2 * j]) << 4) | key.indexOf(chars[2 * j + 1])) & 255);
            }
            int keyOffset = offset;
            // With offset 27 the mixing byte is 27 ^ 15 = 20. Byte k decodes as its encoded value
            // XOR decoded byte k-1 XOR 20, so decoding must run left to right.
            byte random = (byte)(keyOffset ^ 15);
            byte prev = (byte)(stringBytes[0] ^ 110);
            stringBytes[0] = prev;
            for (int k = 1; k < n; k++) {
                prev = (byte)(stringBytes[k] ^ prev ^ random);
                stringBytes[k] = prev;
            }
            return new String(stringBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
