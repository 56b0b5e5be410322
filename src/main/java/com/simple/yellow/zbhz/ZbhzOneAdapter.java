/*
 * RecyclerView adapter for the list screen. It binds each map to an ItemZbhzOneBinding row,
 * setting the text from one map entry and loading an image URL from another. The image is loaded
 * with Glide at full size and immediate priority, with a cross-fade.
 */
package com.simple.yellow.zbhz;

import android.annotation.SuppressLint;
import android.support.v4.media.CommonHelpers;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemZbhzOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class ZbhzOneAdapter extends BaseAdapter<HashMap<String, Object>> {
  public ZbhzOneAdapter(ArrayList<HashMap<String, Object>> data) {
    super(data);
  }

  @Override
  public int getItemViewType(int position, HashMap<String, Object> item) {
    // All rows share one layout, so every item has view type 0.
    return 0;
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    // Returns the binding class rather than a view; the same class is used for every view type.
    return ItemZbhzOneBinding.class;
  }

  @Override
  @SuppressLint("") public void onBindView(ViewBinding binding, HashMap<String, Object> data,
      int position, int itemViewType, ArrayList<HashMap<String, Object>> datas) {
    ItemZbhzOneBinding mBinding = (ItemZbhzOneBinding) binding;
    // String.valueOf turns a missing entry into the text "null" instead of throwing.
    mBinding.text.setText(String.valueOf(data.get(stringDecrypt("",39))));
    // The position label in the shared item layout is hidden for this list.
    mBinding.position.setVisibility(View.GONE);
    // SIZE_ORIGINAL asks Glide for full-resolution images, which are then center-cropped into the
    // view. The request is wrapped by CommonHelpers.crossFade with 300 and true before it goes
    // into the image view.
    CommonHelpers.crossFade(300, true,
        Glide.with(context).load(String.valueOf(data.get(stringDecrypt("",39)))).centerCrop().override(
            Target.SIZE_ORIGINAL,
            Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(mBinding.image);
  }

  /**
   * The pair-to-byte conversion uses the lookup string. The first byte is unmasked with 76, and
   * each later byte with the previous unmasked byte and k = key ^ 61 (key 39 gives 26). Exceptions
   * give an empty result.
   */
  public static String stringDecrypt(String source,int key) {
    try {
      int hexStrLen = source.length();
      byte[] byteArr = new byte[hexStrLen / 2];
      char[] array = source.toCharArray();
      for (int j = 0; j < byteArr.length; j++) {
        byte high = (byte) ("".indexOf(array[j * 2]) << 4);
        byte low = (byte) "".indexOf(array[(j * 2) + 1]);
        byteArr[j] = (byte) (high | low);
      }
      byte k = (byte) (key ^ 61);
      byteArr[0] = (byte) (byteArr[0] ^ 76);
      for (int i = 1; i < byteArr.length; i++) {
        byte temp = byteArr[i];
        byteArr[i] = (byte) (temp ^ byteArr[i - 1] ^ k);
      }
      return new String(byteArr, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
