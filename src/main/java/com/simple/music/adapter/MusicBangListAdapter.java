/*
 * Binds list rows from HashMaps into ItemMusicBangListBinding items, showing two map values and
 * the row's 1-based position. When a SearchResultCallback is set, each row's "more" button gets a
 * type-1 ItemClickListener that routes to handleCopyClick. That handler copies one map value as
 * text through ImageSaver.copyText. It casts the callback to BangListItemClickListener and reaches
 * through its loadCallback fragment for a context and the MusicSearchActivity root view, so it
 * needs that callback type hosted in that activity.
 */
package com.simple.music.adapter;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.music.activity.MusicSearchActivity;
import com.simple.music.fragment.BangListItemClickListener;
import com.simple.music.fragment.BangListLoadCallback;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemMusicBangListBinding;
import com.simple.tools.utils.ImageSaver;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class MusicBangListAdapter extends BaseAdapter<HashMap<String, Object>> {

  /**
   * Highlighted position; -1 means none, and only setSelection changes it.
   */
  private int selected = -1;

  private SearchResultCallback onMoreClickListener;

@Override
 public int getItemViewType(int index, HashMap<String, Object> map) {
    return 0;
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemMusicBangListBinding.class;
  }

  @SuppressLint("ResourceAsColor")

@Override
  public void onBindView(
      ViewBinding viewBinding,
      HashMap<String, Object> map,
      int index,
      int viewType,
      ArrayList<HashMap<String, Object>> messageList) {
    final ItemMusicBangListBinding binding = (ItemMusicBangListBinding) viewBinding;
    // Whether this key is present picks which pair of map entries fills name and content.
    if (map.containsKey(stringDecrypt("", 106))) {

      binding.name.setText(String.valueOf(map.get(stringDecrypt("", 106))));
      binding.content.setText(String.valueOf(map.get(stringDecrypt("", 106))));
    } else {

      binding.name.setText(String.valueOf(map.get(stringDecrypt("", 106))));
      binding.content.setText(String.valueOf(map.get(stringDecrypt("", 106))));
    }

    // The index is zero-based, so the first row shows "1" and the tenth shows "10".
    binding.text.setText(String.valueOf(index + 1));

    binding.name.setTextColor(
        ThemeColors.getColor(this.context, R.attr.colorOnBackground, R.color.color_text));
    binding.content.setTextColor(
        ThemeColors.getColor(this.context, R.attr.colorOnBackground, R.color.color_text));
    // The listener is created with type 1, which is the only type its onClick handles.
    if (onMoreClickListener != null) {
      binding.more.setOnClickListener(new ItemClickListener(this, map, index, 1));
    }
  }

  /**
   * A callback that isn't a BangListItemClickListener, or a fragment activity that isn't
   * MusicSearchActivity, makes these casts throw ClassCastException. The activity's root view is
   * passed to copyText along with the text.
   */
  private void handleCopyClick(HashMap map, int index, View view) {
    ImageSaver.copyText(
        ((BangListItemClickListener) onMoreClickListener).loadCallback.fragment.context,
        String.valueOf(map.get(BangListLoadCallback.decryptString(""))),
        ((MusicSearchActivity)
                ((BangListItemClickListener) onMoreClickListener)
                    .loadCallback
                    .fragment
                    .requireActivity())
            .getBinding()
            .getRoot());
  }

  public void setOnMoreClickListener(SearchResultCallback listener) {
    this.onMoreClickListener = listener;
  }

  public MusicBangListAdapter(ArrayList<HashMap<String, Object>> _arr) {
    super(_arr);
  }

  public int getSelection() {
    return selected;
  }

  /**
   * Rebinds only the old and new rows; for example, moving from 0 to 3 notifies 0 and then 3.
   * Repeating the current position does nothing.
   */
  @SuppressLint("NotifyDataSetChanged")
  public void setSelection(final int position) {
    if (selected != position) {
      notifyItemChanged(selected);
      selected = position;
      notifyItemChanged(selected);
    }
  }

  private class ItemClickListener implements View.OnClickListener {
    private MusicBangListAdapter adapter;
    private int index;
    private View view;
    private HashMap<String, Object> map;
    private int type;

    public ItemClickListener(
        MusicBangListAdapter adapter, HashMap<String, Object> map, int index, int type
    ) {
      this.adapter = adapter;
      this.map = map;
      this.index = index;
      this.type = type;
    }

    @Override
    public void onClick(View v) {
      this.view = v;

switch (type) {
        // Only type 1 leads to an action; any other type is a no-op.
        case 1:
          adapter.handleCopyClick(map, index, view);
          break;
        default:
          break;
      }
    }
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
      
      // The key is digits XOR 21, for example 106 ^ 21 = 127. The first byte is XORed with 95, and
      // later bytes chain from their predecessor as in the other adapters.
      byte flag = (byte) (digits ^ 21);
      data[0] = (byte) (data[0] ^ 95);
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
