/*
 * Loads list data for a CgwListFragment. onSuccess ends the swipe refresh as successful and passes
 * the body to a ResponseStep tagged 22 on a new single-thread executor. loadList unwraps two JSON
 * levels into a list of maps, stores it on the fragment, and posts a DeferredTask tagged 20
 * through the fragment's context. onFailure ends the refresh as failed.
 */
package com.simple.yellow.cgw;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.FragmentListBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CgwListFragmentCallback extends BodyReader {
  public final CgwListFragment fragment;

  // Runs on a background thread and posts the parsed list back to the UI thread.
  public static void loadList(CgwListFragmentCallback callback, String text) {
    // Malformed JSON and null-driven errors are only logged here; the fragment keeps its previous
    // list and no UI step is posted.
    try {
      final HashMap<String, Object> map1 = GsonFactory.getSingletonGson().fromJson(text, new TypeToken<HashMap<String, Object>>() {
      }.getType());
      // If the outer key is missing, map2 is null, so map2.get throws NullPointerException and the
      // catch handles it. Each level is written back to JSON and read again to turn the untyped
      // Object into a typed map.
      final HashMap<String, Object> map2 = GsonFactory.getSingletonGson()
                           .fromJson(
                           GsonFactory.getSingletonGson().toJson(map1.get(decode("51405050"))),
                           new TypeToken<HashMap<String, Object>>() {
                           }.getType()
                                                  );
      final ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson()
                        .fromJson(
                        GsonFactory.getSingletonGson().toJson(map2.get(decode("5649445f544e5f"))),
                        new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType()
                                               );
      final var fragment = callback.fragment;
      CgwListFragment.setListmap(fragment, list);
      // The list is stored before the UI step is posted, so that step sees the new list.
      fragment.context.runOnUiThread(new androidx.constraintlayout.helper.widget.DeferredTask(20, callback));
    } catch (JsonSyntaxException | NullPointerException e) {
      e.printStackTrace();
    }
  }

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
      byte b_ = (byte) (out[0] ^ 53);
      out[0] = b_;
      for (int i = 1; i < length; ++i) {
        b_ = (byte) (b_ ^ out[i] ^ 69);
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
      // This uses the same hex-then-chained-XOR scheme as the other decode methods in this
      // package. The first byte is XORed with 53, and each later byte with the previous result and
      // 69; the hex literals only read correctly with these constants.
      final var length = b.length() / 2;
      final var data = b.toCharArray();
      final var out = new byte[length];
      for (var i = 0; i < length; ++i) {
        final var high = data[i * 2];
        final var low = data[i * 2 + 1];
        final var value = (byte) (("0123456789abcdef".indexOf(high) << 4) | "0123456789abcdef".indexOf(low));
        out[i] = value;
      }
      final var uk = 69;
      byte b_ = (byte) (out[0] ^ 53);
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

  public CgwListFragmentCallback(CgwListFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(int code, Object value) {
    String text = (String) value;
    // The refresh is marked successful as soon as the response arrives, before the body is parsed
    // on the background thread.
    fragment.binding.srl.finishRefresh(true);
    try {
	    ExecutorService executor = Executors.newSingleThreadExecutor();
	    // Parsing runs on a one-task executor that is shut down right after submission, so its
	    // thread ends once the task is done.
	    executor.execute(new androidx.constraintlayout.motion.widget.ResponseStep(22, this, text));
	    executor.shutdown();
    } catch (JsonSyntaxException | NullPointerException e) {
      e.printStackTrace();
    }
  }

  @Override
  public final void onFailure(Exception e) {
    // Passing false ends the refresh as failed; the fragment's list is left unchanged.
    fragment.binding.srl.finishRefresh(false);
  }
}
