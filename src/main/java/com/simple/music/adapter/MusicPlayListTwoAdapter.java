/*
 * Shows playlist cards from HashMaps. Each card has a title and a Glide image, passed through
 * CommonHelpers.crossFade, in ItemPlayListTwoBinding. All rows use that one layout.
 */
package com.simple.music.adapter;

import android.support.v4.media.CommonHelpers;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemPlayListTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicPlayListTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

@Override
 public int getItemViewType(int index, HashMap<String, Object> map) {
    // Each index becomes its own view type, but onCreateView ignores it and returns the same
    // binding class for every row.
    return index;
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemPlayListTwoBinding.class;
  }

  @Override
  public void onBindView(
      ViewBinding viewBinding,
      HashMap<String, Object> map,
      int index,
      int viewType,
      ArrayList<HashMap<String, Object>> messageList) {
    final ItemPlayListTwoBinding binding = (ItemPlayListTwoBinding) viewBinding;

    binding.title.setText(String.valueOf(map.get(stringDecrypt("", 100))));
    // The image URL comes from the map and is loaded center-cropped at IMMEDIATE priority before
    // the cross-fade wrapper targets binding.image.
    CommonHelpers.crossFade(300, true,
        Glide.with(context)
            .load(String.valueOf(map.get(stringDecrypt("", 100))))
            .centerCrop()
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .priority(Priority.IMMEDIATE))
        .into(binding.image);
  }

  public MusicPlayListTwoAdapter(ArrayList<HashMap<String, Object>> _arr) {
    super(_arr);
  }

  // Decodes a hex-encoded, XOR-chained string
public static String stringDecrypt(String encrypt, int digits) {
    try {
      int length = (encrypt.length() / 2);
      char[] encrypted = encrypt.toCharArray();
      byte[] data = new byte[length];

for (int i = 0; i < length; ++i) {
        int digit = ("").indexOf(encrypted[i * 2]) << 4;
        digit |= "".indexOf(encrypted[(i * 2) + 1]);
        data[i] = (byte) digit;
      }
      
      // The key is digits XOR 67, for example 100 ^ 67 = 39. The first byte is XORed with 126.
      byte flag = (byte) (digits ^ 67);
      data[0] = (byte) (data[0] ^ 126);
      for (int i = 1; i < length; ++i) {
        data[i] = (byte) (data[i] ^ data[i - 1] ^ flag);
      }
      
      String decrypt = new String(data, "");
      return decrypt;
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
