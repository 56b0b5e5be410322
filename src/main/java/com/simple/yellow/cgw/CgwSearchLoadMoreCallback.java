/*
 * Appends one more page of search results to CgwSearchActivity. onSuccess parses the body on the
 * calling thread, unwrapping two JSON levels into a list of maps. It keeps that page with
 * setListmap1, appends it to the main list, and tells the RecyclerView adapter only about the new
 * range. The load-more indicator always ends: true on success, false when parsing or the request
 * fails.
 */
package com.simple.yellow.cgw;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.ActivityCgwSearchBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class CgwSearchLoadMoreCallback extends BodyReader {
  public final CgwSearchActivity activity;

  public static String decode(String input) {
    try {
      // Lowercase hex pairs become bytes. The first byte is XORed with 7, and each later byte with
      // the previous result and 2; non-hex characters give -1 instead of being rejected.
      final var length = input.length() / 2;
      final var data = input.toCharArray();
      final var out = new byte[length];
      for (var i = 0; i < length; ++i) {
        final var high = data[i * 2];
        final var low = data[i * 2 + 1];
        final var value = (byte) (("0123456789abcdef".indexOf(high) << 4) | "0123456789abcdef".indexOf(low));
        out[i] = value;
      }
      final var uk = 2;
      byte b = (byte) (out[0] ^ 7);
      out[0] = b;
      for (int i = 1; i < length; ++i) {
        b = (byte) (b ^ out[i] ^ uk);
        out[i] = b;
      }
      return new String(out, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  public CgwSearchLoadMoreCallback(CgwSearchActivity activity) {
    super(2);
    this.activity = activity;
  }

  @Override
  public final void onSuccess(int code, Object value) {
    String text = (String) value;
    try {
      final HashMap<String, Object> map1 = GsonFactory.getSingletonGson().fromJson(text, new TypeToken<HashMap<String, Object>>() {
      }.getType());
      final HashMap<String, Object> map2 = GsonFactory.getSingletonGson()
                             .fromJson(
                             GsonFactory.getSingletonGson().toJson(map1.get(decode("63071717"))),
                             new TypeToken<HashMap<String, Object>>() {
                             }.getType()
                                                    );
      // The page is kept separately so its size is still known after it is merged into the main
      // list.
      CgwSearchActivity.setListmap1(
          activity,
          GsonFactory.getSingletonGson()
              .fromJson(
                  GsonFactory.getSingletonGson().toJson(map2.get(decode("640e0318130918"))),
                  new TypeToken<ArrayList<HashMap<String, Object>>>() {
                  }.getType()
              )
          );
      CgwSearchActivity.getListmap(activity).addAll(CgwSearchActivity.getListmap1(activity));
      // The insert starts at the new total minus the page size: 20 existing rows plus a page of 10
      // gives 30, so rows 20 through 29 are announced.
      activity.binding.rv.getAdapter().notifyItemRangeInserted(CgwSearchActivity.getListmap(activity).size() - CgwSearchActivity.getListmap1(activity).size(), CgwSearchActivity.getListmap1(activity).size());
      activity.binding.srl.finishLoadMore(true);
    } catch (JsonSyntaxException | NullPointerException e) {
      // A parse failure ends the load as failed but does not call pageBack, unlike onFailure.
      e.printStackTrace();
      activity.binding.srl.finishLoadMore(false);
    }
  }

  @Override
  public final void onFailure(Exception e) {
    // pageBack runs only when the request itself fails, and before the indicator is ended.
    CgwSearchActivity.pageBack(activity);
    activity.binding.srl.finishLoadMore(false);
  }
}
