/*
 * Shows a fresh set of search results in CgwSearchActivity. onSuccess parses the body on the
 * calling thread through two JSON levels into a list of maps and replaces the activity's list with
 * it. It then installs a new CgwListAdapter built over that list, with item clicks sent to a
 * ViewActionDispatcher tagged 26. Unlike load-more, the whole adapter is replaced instead of being
 * told about an inserted range. decode uses 54 and 126 as its XOR constants.
 */
package com.simple.yellow.cgw;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.activity.ViewActionDispatcher;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityCgwSearchBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class CgwSearchResultCallback extends BodyReader {
  public final CgwSearchActivity activity;

  /**
   * Hex plus chained XOR like decode, for the detail request's address; the alphabet is hidden.
   */
  public static String decodeXor(String b) {
    try {
      final var length = b.length() / 2;
      final var data = b.toCharArray();
      final var out = new byte[length];
      for (var i = 0; i < length; ++i) {
        out[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
      }
      byte b_ = (byte) (out[0] ^ 54);
      out[0] = b_;
      for (int i = 1; i < length; ++i) {
        b_ = (byte) (b_ ^ out[i] ^ 126);
        out[i] = b_;
      }
      return new String(out, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  public static String decode(String b) {
    try {
      // Each pair of lowercase hex characters becomes one byte. Because every later byte is XORed
      // with the previous result, one wrong input byte spoils all output after it.
      final var length = b.length() / 2;
      final var data = b.toCharArray();
      final var out = new byte[length];
      for (var i = 0; i < length; ++i) {
        final var high = data[i * 2];
        final var low = data[i * 2 + 1];
        final var value = (byte) (("0123456789abcdef".indexOf(high) << 4) | "0123456789abcdef".indexOf(low));
        out[i] = value;
      }
      final var uk = 126;
      byte b_ = (byte) (out[0] ^ 54);
      out[0] = b_;
      for (int i = 1; i < length; ++i) {
        b_ = (byte) (b_ ^ out[i] ^ uk);
        out[i] = b_;
      }
      return new String(out, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  public CgwSearchResultCallback(CgwSearchActivity activity) {
    super(2);
    this.activity = activity;
  }

  @Override
  public final void onSuccess(int code, Object value) {
    String text = (String) value;
    // The refresh finishes as successful once the results are shown. A parse failure finishes it as
    // failed and leaves the current adapter in place.
    try {
      final HashMap<String, Object> map1 = GsonFactory.getSingletonGson().fromJson(text, new TypeToken<HashMap<String, Object>>() {
      }.getType());
      // If the outer key is missing, map2 is null, so map2.get throws NullPointerException and the
      // catch below runs.
      final HashMap<String, Object> map2 = GsonFactory.getSingletonGson()
                             .fromJson(
                             GsonFactory.getSingletonGson().toJson(map1.get(decode("527b6b6b"))),
                             new TypeToken<HashMap<String, Object>>() {
                             }.getType()
                                                    );
      // Writing the value back to JSON and reading it again turns the untyped value into a typed
      // list of maps.
      final ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson()
                        .fromJson(
                        GsonFactory.getSingletonGson().toJson(map2.get(decode("55727f646f7564"))),
                        new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType()
                                               );
			final var activity = this.activity;
			CgwSearchActivity.setListmap(activity, list);
			// The adapter is built from getListmap after setListmap, so it receives the list that
			// was just stored.
			final BaseAdapter<HashMap<String, Object>> adapter = new CgwListAdapter(CgwSearchActivity.getListmap(activity));
      adapter.setOnItemClickListener(new ViewActionDispatcher(26, this));
      activity.binding.rv.setAdapter(adapter);
      activity.binding.srl.finishRefresh(true);
    } catch (JsonSyntaxException | NullPointerException e) {
      e.printStackTrace();
      activity.binding.srl.finishRefresh(false);
    }
  }

  @Override
  public final void onFailure(Exception e) {
    // A failed request ends the refresh as failed and keeps whatever adapter and list were already
    // shown.
    activity.binding.srl.finishRefresh(false);
  }
}
