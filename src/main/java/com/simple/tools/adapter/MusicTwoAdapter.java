/*
 * Fills ItemMusicBangListBinding rows from maps with a name, a content line and a 1-based rank.
 * The content comes from a list nested in the map, which is normalised with a Gson round trip
 * before its entries are joined.
 */
package com.simple.tools.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String,Object>> {

  public MusicTwoAdapter(ArrayList<HashMap<String,Object>> adapterList) {
    super(adapterList);
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemMusicBangListBinding.class;
  }

  @Override
  public void onBindView(
      ViewBinding binding, 
      HashMap<String,Object> item, 
      int position, int viewType,
      ArrayList<HashMap<String,Object>> mAdapterList
    ) {
    ItemMusicBangListBinding b = (ItemMusicBangListBinding) binding;
    b.name.setText(String.valueOf(item.get(stringDecrypt("", 118))));
    // Serialising to JSON and parsing back turns whatever object the map holds into a list of
    // maps, or null when the value is missing.
    ArrayList<HashMap<String, Object>> info = new Gson().fromJson(new Gson().toJson(
    item.get(stringDecrypt("", 118))), new TypeToken<
    ArrayList<HashMap<String, Object>>>(){}.getType());
    // The first entry seeds the builder and the loop adds the separator before each later entry.
    // Three entries give a, separator, b, separator, c, with no trailing separator. A null or
    // empty list leaves the content empty.
    final StringBuilder sb = new StringBuilder(info == null || info.isEmpty() ? "" : String.valueOf(info.get(0).get(stringDecrypt("", 118))));
    for (int i = 1; info != null && i < info.size(); i++) {
      sb.append(stringDecrypt("", 118));
      sb.append(info.get(i).get(stringDecrypt("", 118)));
    }
    b.content.setText(sb);
    b.text.setText(String.valueOf(position + 1));
  }

  @Override
  public int getItemViewType(final int position, final HashMap<String,Object> item) {
    // Returns the position itself, so each row gets its own view-type value.
    return position;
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
            // 118 is 0x76, and 0x76 ^ 0x65 gives 0x13 as the chaining byte.
            key = key ^ 0x65;
            byte chiper_key = (byte) key;
            byte previous = (byte) (bytes[0] ^ 0x2c);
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
