/*
 * Shows a header row followed by playlist rows. The view type is the row index, so index 0 gets
 * ItemMusicHeaderBinding and every other index gets ItemMusicSonglistBinding. Binding the header
 * wires its newGo button to move the MusicSearchActivity view pager to page 2. It also starts an
 * asynchronous HttpRequest whose response PlayListHeaderHolder handles with the header binding.
 * Playlist rows show a name, a formatted listen count and a Glide cover from their map.
 */
package com.simple.music.adapter;

import android.support.v4.media.CommonHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.music.activity.MusicSearchActivity;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemMusicHeaderBinding;
import com.simple.tools.databinding.ItemMusicSonglistBinding;

import java.util.ArrayList;
import java.util.HashMap;

import format.CountFormatter;
import httprequest.HttpRequest;
public class MusicPlayListAdapter extends BaseAdapter<HashMap<String, Object>> {

@Override
 public int getItemViewType(int index, HashMap<String, Object> map) {
    // Using the index makes every position a distinct view type; onCreateView only separates 0
    // from the rest.
    return index;
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      return ItemMusicHeaderBinding.class;
    } else {
      return ItemMusicSonglistBinding.class;
    }
  }

  @Override
  public void onBindView(
      ViewBinding viewBinding,
      HashMap<String, Object> map,
      int index,
      int viewType,
      ArrayList<HashMap<String, Object>> messageList) {

    if (viewType == 0) {
      final ItemMusicHeaderBinding binding = (ItemMusicHeaderBinding) viewBinding;
      binding.newGo.setOnClickListener(view -> switchToTab(view));

      // A new request is sent on each bind of position 0, including rebinds after scrolling. It
      // carries the WebView default user agent as a header value.
      HttpRequest httpReq = new HttpRequest();
      httpReq.url = stringDecrypt("", 79);
      httpReq.addHeader(stringDecrypt("", 79), WebSettings.getDefaultUserAgent(context));
      httpReq.build().enqueue(new PlayListHeaderHolder(this, binding));

} else {
      final ItemMusicSonglistBinding binding = (ItemMusicSonglistBinding) viewBinding;
      binding.name.setText(String.valueOf(map.get(stringDecrypt("", 79))));
      // The count goes through String.valueOf and then Integer.parseInt, so a missing or
      // non-integer value throws NumberFormatException while binding. For example, a stored value
      // of 12345 reaches CountFormatter as the int 12345.
      binding.listencnt.setText(CountFormatter.formatCount(Integer.parseInt(String.valueOf(map.get(stringDecrypt("", 79))))));
      CommonHelpers.crossFade(300, true,
          Glide.with(context)
              .load(String.valueOf(map.get(stringDecrypt("", 79))))
              .centerCrop()
              .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
              .priority(Priority.IMMEDIATE))
          .into(binding.image);
    }
  }

  /**
   * The cast requires the adapter's context to be a MusicSearchActivity.
   */
  private void switchToTab(View view) {
    ((MusicSearchActivity) this.context).getBinding().viewpager.setCurrentItem(2);
  }

  public MusicPlayListAdapter(ArrayList<HashMap<String, Object>> _arr) {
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
      
      // The key is digits XOR 91, for example 79 ^ 91 = 20. The first byte is XORed with 56.
      byte flag = (byte) (digits ^ 91);
      data[0] = (byte) (data[0] ^ 56);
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
