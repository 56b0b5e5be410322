/*
 * Handles the response of the list request started by ZbhzActivity. On success it parses the JSON
 * body, extracts one list of maps and hands it to ZbhzOneAdapter. The item click listener is given
 * both this callback and that list. On success and on failure it closes the shared loading dialog.
 */
package com.simple.yellow.zbhz;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.analytics.SharedCallback;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListResponseCallback extends BodyReader {
  public final ZbhzActivity activity;

  public ListResponseCallback(ZbhzActivity activity) {
    super(2);
    this.activity = activity;
  }

  /**
   * Builds one byte per character pair, using the high nibble and then the low nibble from the
   * lookup string. It unmasks the first byte with 26 and each later byte with the previous
   * unmasked byte and 10. Exceptions are printed and give an empty result.
   */
  public static String decryptString(String source) {
    try {
      int hexStrLen = source.length();
      byte[] byteArr = new byte[hexStrLen / 2];
      char[] array = source.toCharArray();
      for (int i = 0;i < (byteArr.length);i++) {
        int pos = i * 2;
        byte high = (byte) ("".indexOf(array[pos]) << 4);
        byte low = (byte) "".indexOf(array[pos + 1]);
        byteArr[i] = (byte)(high | low);
      }
      byte k = 10;
      byteArr[0] = (byte) (byteArr[0] ^ 26);
      int len = byteArr.length;
      for (int i = 1;i < len;i++) {
        byte temp = byteArr[i];
        byteArr[i] = (byte) (temp ^ byteArr[i - 1] ^ k);
      }
      return new String(byteArr, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override
  public final void onSuccess(int i, Object header) {
    final String body = (String) header;
    final ZbhzActivity activity = this.activity;
    // Closed first so the dialog disappears even if parsing throws.
    CommonUtils.loadingDialog.dismiss();
    try {
      HashMap<String, Object> map = GsonFactory.getSingletonGson()
          .fromJson(body, new ZbhzActivity$1$1().getType());
      // The serialise-then-parse round trip converts the untyped map value into an ArrayList of
      // HashMaps; a null map from an unparsable body throws the NullPointerException caught below.
      ArrayList<HashMap<String, Object>> list =
          GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(
                  map.get(ListResponseCallback.decryptString(""))),
              new ZbhzActivity$1$2().getType());
      TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
      BaseAdapter<HashMap<String, Object>> adapter = new ZbhzOneAdapter(list);
      adapter.setOnItemClickListener(new SharedCallback(19, this, list));
      // No layout manager is set here, unlike the detail grid.
      activity.binding.rv.setAdapter(adapter);
    } catch (JsonSyntaxException | NullPointerException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onFailure(Exception e) {
    CommonUtils.loadingDialog.dismiss();
  }
}
