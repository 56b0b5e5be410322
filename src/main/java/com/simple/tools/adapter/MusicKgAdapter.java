/*
 * Shows a ranked list of map-backed rows in ItemMusicBangListBinding views. When a more-listener
 * is set, a tap on a row's more button becomes a network request. onBindView fills each row and
 * wires the button to onMoreClick, which reaches the presenter and activity through the listener,
 * shows a loading indicator and enqueues a request whose callback receives the tapped item.
 */
package com.simple.tools.adapter;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.activity.MusicKgActivity;
import com.simple.tools.activity.MusicKgMoreListener;
import com.simple.tools.activity.MusicKgDownloadCallback;
import com.simple.tools.activity.MusicKgPresenter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityMusicKgBinding;
import com.simple.tools.databinding.ItemMusicBangListBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class MusicKgAdapter extends BaseAdapter<HashMap<String,Object>> {

  /**
   * When set, this must be a MusicKgMoreListener, because onMoreClick casts it to that type to
   * reach its presenter.
   */
  private OnMoreClickListener onMoreClickListener;
  
  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemMusicBangListBinding.class;
  }
  
  public void setOnMoreClickListener(OnMoreClickListener listener) {
    onMoreClickListener = listener;
  }
  /**
   * -1 means no row has been selected yet.
   */
  private int selected = -1;
  
  @SuppressLint("NotifyDataSetChanged")
  public void setSelection(final int position) {
    // Refreshes both the old and the new row so both are bound again; passing the current index
    // does nothing.
    if (selected != position) {
      int oldSelected = selected;
      notifyItemChanged(oldSelected);
      selected = position;
      notifyItemChanged(position);
    }
  }
  
  public int getSelection() {
    return selected;
  }
  public MusicKgAdapter(ArrayList<HashMap<String,Object>> adapterList) {
    super(adapterList);
  }

  @SuppressLint("ResourceAsColor")
  @Override
  public void onBindView(
      ViewBinding binding, 
      HashMap<String,Object> item, 
      int position, int viewType,
      ArrayList<HashMap<String,Object>> mAdapterList
    ) {
    ItemMusicBangListBinding b = (ItemMusicBangListBinding) binding;
    b.name.setText(String.valueOf(item.get(stringDecrypt("", 32))));
    b.content.setText(String.valueOf(item.get(stringDecrypt("", 32))));
    // The rank is 1-based: position 0 shows "1".
    b.text.setText(String.valueOf(position + 1));
    b.name.setTextColor(ThemeColors.getColor(context, R.attr.colorOnSecondary, R.color.color_foreground));
    b.content.setTextColor(ThemeColors.getColor(context, R.attr.colorOnSecondary, R.color.color_foreground));
    // Without a listener, this method sets no click handler on the more button.
    if (onMoreClickListener != null) {
            b.more.setOnClickListener(v -> onMoreClick(item, position, v));
    }
  }
  private void onMoreClick(final HashMap<String,Object> item, final int position, final View view) {
    MusicKgPresenter presenter = ((MusicKgMoreListener) onMoreClickListener).presenter;
    MusicKgActivity activity = presenter.activity;
    AppUtils.showLoading(activity.context);
    // The request string joins decoded pieces, the type at the activity's current type index, the
    // 1-based position and the text of the activity's input field.
    android.support.v4.media.CommonHelpers.getRequest(MusicKgPresenter.decode("")
        + MusicKgActivity.getTypes(activity)[MusicKgActivity.getTypeIndex(activity)]
        + MusicKgPresenter.decode("") + (position + 1)
        + MusicKgPresenter.decode("")
        + ((ActivityMusicKgBinding) activity.binding).textInputEditText1.getText(), null, null)
        .enqueue(new MusicKgDownloadCallback(presenter, item));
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
                // Each output byte takes two input characters, high nibble first. A trailing odd
                // character is ignored because the loop stops at length / 2.
                bytes[t] = (byte) (("".indexOf(ch[2 * t]) << 4)
                | "".indexOf(ch[2 * t + 1]));
            }
            // 32 is 0x20, and 0x20 ^ 0x28 gives 0x08, the byte mixed into every byte after the
            // first.
            key = key ^ 0x28;
            byte chiper_key = (byte) key;
            byte previous = (byte) (bytes[0] ^ 0x52);
            bytes[0] = previous;
            for (int t = 1; t < length / 2; t++) {
                // Each byte also depends on the previous decoded byte, so decoding must run front
                // to back.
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
