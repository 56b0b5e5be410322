/*
 * Binds each HashMap row of a music list to an ItemMusicKwBinding item. The name and content texts
 * come from map values, and a cover image is loaded with Glide and passed through
 * CommonHelpers.crossFade into the image view. Whether one key is present decides which map
 * entries fill the texts and how the image source is built; the bundled ic_cover mipmap is one
 * possible source. A tap on the row's "more" button goes through the inner ItemClickListener to
 * handleMoreClick, which hands the row map to the ResponseCallback given to
 * setOnMoreClickListener. The selected position changes only through setSelection.
 */
package com.simple.music.adapter;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {

  /**
   * Position of the highlighted row; it starts at -1, meaning no row is selected.
   */
  private int selected = -1;

  /**
   * Receiver for "more" taps. While it is null, onBindView attaches no click listener.
   */
  private ResponseCallback onMoreClickListener;

/**
 * All rows share one layout, so every row gets view type 0.
 */
@Override
 public int getItemViewType(int index, HashMap<String, Object> map) {
    return 0;
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemMusicKwBinding.class;
  }

  @SuppressLint("ResourceAsColor")

@Override
  public void onBindView(
      ViewBinding viewBinding,
      HashMap<String, Object> map,
      int index,
      int viewType,
      ArrayList<HashMap<String, Object>> messageList) {
    // The cast holds because onCreateView returns ItemMusicKwBinding for every view type.
    final ItemMusicKwBinding binding = (ItemMusicKwBinding) viewBinding;
    // Whether this key is present picks which map entries supply the texts and the image source.
    if (map.containsKey(stringDecrypt("", 79))) {

      binding.name.setText(String.valueOf(map.get(stringDecrypt("", 79))));
      binding.content.setText(String.valueOf(map.get(stringDecrypt("", 79))));
      // Glide loads the URL string from the map, center-cropped at IMMEDIATE priority.
      // CommonHelpers.crossFade wraps the request with the arguments 300 and true before it
      // targets binding.image.
      CommonHelpers.crossFade(300, true,
          Glide.with(context)
              .load(String.valueOf(map.get(stringDecrypt("", 79))))
              .centerCrop()
              .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
              .priority(Priority.IMMEDIATE))
          .into(binding.image);

      // When this key is present, iconCard is shown and a second request is started into the same
      // image view; Glide clears the earlier request on that target, so this one wins. Without the
      // key, iconCard is hidden.
      if (map.containsKey(stringDecrypt("", 79))) {
        binding.iconCard.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> request = Glide.with(context)
            .load(String.valueOf(map.get(stringDecrypt("", 79))))
            .centerCrop()
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        CommonHelpers.crossFade(300, true, request.priority(Priority.IMMEDIATE))
            .into(binding.image);
      } else {
        binding.iconCard.setVisibility(View.GONE);
      }
    } else {

      // Rows without the first key take their texts from other entries and get an image source
      // built in one of three ways below.
      binding.name.setText(String.valueOf(map.get(stringDecrypt("", 79))));
      binding.content.setText(String.valueOf(map.get(stringDecrypt("", 79))));
      RequestBuilder<Drawable> request;
      // The source is the bundled R.mipmap.ic_cover when the key is absent and its value is empty.
      // If the value contains a marker substring, the source is a prefix plus the value with that
      // substring replaced. Otherwise it is the prefix plus the raw value.
      if (!map.containsKey(stringDecrypt("", 79))
          && TextUtils.isEmpty(String.valueOf(map.get(stringDecrypt("", 79))))) {
        if (!map.containsKey(stringDecrypt("", 79))
            && TextUtils.isEmpty(String.valueOf(map.get(stringDecrypt("", 79))))) {
          // Falls back to the bundled default image
          request = Glide.with(context)
              .load(R.mipmap.ic_cover)
              .centerCrop()
              .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else if (String.valueOf(map.get(stringDecrypt("", 79))).contains(stringDecrypt("", 79))) {
          request = Glide.with(context)
              .load(stringDecrypt("", 79) + String.valueOf(map.get(stringDecrypt("", 79)))
                  .replace(stringDecrypt("", 79), stringDecrypt("", 79)))
              .centerCrop()
              .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else {
          request = Glide.with(context)
              .load(stringDecrypt("", 79) + map.get(stringDecrypt("", 79)))
              .centerCrop()
              .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
      } else if (String.valueOf(map.get(stringDecrypt("", 79))).contains(stringDecrypt("", 79))) {
        request = Glide.with(context)
            .load(stringDecrypt("", 79) + String.valueOf(map.get(stringDecrypt("", 79)))
                .replace(stringDecrypt("", 79), stringDecrypt("", 79)))
            .centerCrop()
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
      } else {
        request = Glide.with(context)
            .load(stringDecrypt("", 79) + map.get(stringDecrypt("", 79)))
            .centerCrop()
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
      }
      // Every branch above assigns request, so the cross-fade and IMMEDIATE priority apply to
      // whichever source was chosen.
      CommonHelpers.crossFade(300, true, request.priority(Priority.IMMEDIATE))
          .into(binding.image);
    }

    // Text colors are set on every bind from ThemeColors, using colorOnBackground and color_text,
    // so recycled views never keep a stale color.
    binding.name.setTextColor(
        ThemeColors.getColor(this.context, R.attr.colorOnBackground, R.color.color_text));
    binding.content.setTextColor(
        ThemeColors.getColor(this.context, R.attr.colorOnBackground, R.color.color_text));
    // Each bind creates a type-0 listener that captures this row's map and index, so a tap reports
    // the row bound at that moment.
    if (onMoreClickListener != null) {
      binding.more.setOnClickListener(new ItemClickListener(this, map, index, 0));
    }
  }

  /**
   * Only the map reaches the callback's onSuccess; index and view are accepted but not forwarded.
   */
  private void handleMoreClick(HashMap map, int index, View view) {
    onMoreClickListener.onSuccess(map);
  }

  public void setOnMoreClickListener(ResponseCallback listener) {
    this.onMoreClickListener = listener;
  }

  public MusicAdapter(ArrayList<HashMap<String, Object>> _arr) {
    super(_arr);
  }

  public int getSelection() {
    return selected;
  }

  /**
   * Only the old and new positions are rebound. For example, moving from 2 to 5 calls
   * notifyItemChanged(2) and then notifyItemChanged(5). Passing the current position again does
   * nothing.
   */
  @SuppressLint("NotifyDataSetChanged")
  public void setSelection(final int position) {
    if (selected != position) {
      notifyItemChanged(selected);
      selected = position;
      notifyItemChanged(selected);
    }
  }

  /**
   * Per-row click handler that keeps the adapter, row map, index and an action type. Type 0
   * dispatches to handleMoreClick and other types are ignored.
   */
  private class ItemClickListener implements View.OnClickListener {
    private MusicAdapter adapter;
    private int index;
    private View view;
    private HashMap<String, Object> map;
    private int type;

    public ItemClickListener(
        MusicAdapter adapter, HashMap<String, Object> map, int index, int type
    ) {
      this.adapter = adapter;
      this.map = map;
      this.index = index;
      this.type = type;
    }

    @Override
    public void onClick(View v) {
      // The clicked view is stored so it can be passed on to the handler.
      this.view = v;

switch (type) {
        case 0:
          adapter.handleMoreClick(map, index, view);
          break;
        default:
          break;
      }
    }
  }

  // Decodes a hex-encoded, XOR-chained string
public static String stringDecrypt(String encrypt, int digits) {
    try {
      // Two input characters make one byte, so a trailing odd character is dropped by the integer
      // division.
      int length = (encrypt.length() / 2);
      char[] encrypted = encrypt.toCharArray();
      byte[] data = new byte[length];

// The first character's position in the lookup string gives the high nibble and the second
// character's position gives the low nibble.
for (int i = 0; i < length; ++i) {
        int digit = ("").indexOf(encrypted[i * 2]) << 4;
        digit |= "".indexOf(encrypted[(i * 2) + 1]);
        data[i] = (byte) digit;
      }
      
      // The chaining key is digits XOR 64; for example, the calls here pass 79, so the key is 79 ^
      // 64 = 15. The first byte is XORed with 70 only.
      byte flag = (byte) (digits ^ 64);
      data[0] = (byte) (data[0] ^ 70);
      // Each later byte is XORed with the previous byte, already decoded, and with the key. The
      // bytes must therefore be processed in order from index 1 upward.
      for (int i = 1; i < length; ++i) {
        data[i] = (byte) (data[i] ^ data[i - 1] ^ flag);
      }
      
      // The decoded bytes become a String through the named charset.
      String decrypt = new String(data, "");
      return decrypt;
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
