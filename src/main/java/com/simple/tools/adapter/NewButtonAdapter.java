/*
 * Binds each map in the list to an ItemButtonBinding whose text view shows one centred value from
 * the map. Every row uses the same binding class and view type 0.
 */
package com.simple.tools.adapter;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class NewButtonAdapter extends BaseAdapter<HashMap<String,Object>> {

  public NewButtonAdapter(ArrayList<HashMap<String,Object>> adapterList) {
    super(adapterList);
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemButtonBinding.class;
  }

  @Override
  public void onBindView(
      ViewBinding binding, 
      HashMap<String,Object> item, 
      int position, int viewType,
      ArrayList<HashMap<String,Object>> mAdapterList
    ) {
    ItemButtonBinding b = (ItemButtonBinding) binding;
    b.text.setText(String.valueOf(item.get(stringDecrypt("", 11))));
    // Gravity is set on each bind, so every reused view ends up centred.
    b.text.setGravity(Gravity.CENTER);
  }

  @Override
  public int getItemViewType(final int position, final HashMap<String,Object> item) {
    return 0;
  }
  
  // Hex-decodes the input, then undoes a chained XOR derived from the key.
  public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length();
            byte[] bytes = new byte[length / 2];
            char[] ch = encrypted.toCharArray();
            for (int t = 0; t < length / 2; t++) {
                bytes[t] = (byte) (("".indexOf(ch[2 * t]) << 4)
                | "".indexOf(ch[2 * t + 1]));
            }
            // 11 is 0x0b, and 0x0b ^ 0x04 gives 0x0f as the chaining byte.
            key = key ^ 0x04;
            byte chiper_key = (byte) key;
            // The first byte is only XORed with a fixed constant. From the second byte on, each
            // result depends on the one before.
            byte previous = (byte) (bytes[0] ^ 0x7b);
            bytes[0] = previous;
            for (int t = 1; t < length / 2; t++) {
                previous = (byte) (previous ^ bytes[t] ^ chiper_key);
                bytes[t] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
