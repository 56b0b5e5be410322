/*
 * Turns a JSON response into fragments and title strings held by the activity. onSuccess closes
 * the shared loading dialog and passes the body to a ResponseStep tagged 21 on a new single-thread
 * executor. populateCategories parses the body into a list of maps and stores it on the activity.
 * For the first five entries it builds a CgwListFragment with one value as its argument and
 * records a title, then posts a DeferredTask back to the UI thread. Key strings are kept as hex
 * and turned back into text by decode each time they are used.
 */
package com.simple.yellow.cgw;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.utils.ImageSaver;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CgwActivityCallback extends BodyReader {
  public final CgwActivity activity;

  public static void populateCategories(CgwActivityCallback callback, String body) {
    final HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
    }.getType());
    // The inner value comes back as an untyped Object, so it is written back to JSON and read
    // again to get a typed list of maps.
    final ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson()
                      .fromJson(
                      GsonFactory.getSingletonGson().toJson(map.get(decode("45445454"))),
                      new TypeToken<ArrayList<HashMap<String, Object>>>() {
                      }.getType()
                                             );
    final var activity = callback.activity;
    CgwActivity.setListmap(activity, list);
    // Exactly five entries are used, so the list must hold at least five or get(i) throws; any
    // further entries get no fragment.
    for (int i = 0; i < 5; ++i) {
      final var bundle = new Bundle();
      // Gson stores JSON numbers as Double, so the value is read as text, parsed and rounded: a
      // JSON 12 held as 12.0 becomes the argument "12".
      bundle.putString(decode("484c"), String.valueOf((int) Math.round(Double.parseDouble(String.valueOf(((HashMap) CgwActivity.getListmap(activity).get(i)).get(decode("484c")))))));
      final Fragment fragment = new CgwListFragment();
      fragment.setArguments(bundle);
      CgwActivity.getFragments(activity).add(fragment);
      // Titles are added in the same order as fragments, so index i in both lists refers to the
      // same entry.
      CgwActivity.getStrings(activity).add(String.valueOf(((HashMap) CgwActivity.getListmap(activity).get(i)).get(decode("4f4e4d49"))));
    }
    // The step tagged 19 goes through runOnUiThread, so it runs on the main thread after both
    // lists are filled.
    activity.runOnUiThread(new androidx.constraintlayout.helper.widget.DeferredTask(19, callback));
  }

  public CgwActivityCallback(CgwActivity activity) {
    super(2);
    this.activity = activity;
  }

  public static String decode(String b) {
    try {
      // Input is read two characters at a time as lowercase hex, and a trailing odd character is
      // dropped; uppercase or non-hex characters give -1 from indexOf and corrupt that byte
      // without throwing.
      final var length = b.length() / 2;
      final var data = b.toCharArray();
      final var out = new byte[length];
      for (var i = 0; i < length; ++i) {
        final var high = data[i * 2];
        final var low = data[i * 2 + 1];
        final var value = (byte) (("0123456789abcdef".indexOf(high) << 4) | "0123456789abcdef".indexOf(low));
        out[i] = value;
      }
      final var uk = 65;
      // The first byte is XORed with 33, and each later byte with the previous result and 65, so
      // every output byte depends on all the bytes before it.
      byte b_ = (byte) (out[0] ^ 33);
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

  @Override
  public final void onSuccess(int code, Object value) {
    String text = (String) value;
    // The dialog is closed before any parsing, so it closes even if parsing later fails.
    ImageSaver.loadingDialog.dismiss();
	  // A new executor is created for each response; shutdown lets the queued task finish but
	  // refuses further work.
	  ExecutorService executor = Executors.newSingleThreadExecutor();
	  executor.execute(new androidx.constraintlayout.motion.widget.ResponseStep(21, this, text));
	  executor.shutdown();
  }

  @Override
  public final void onFailure(Exception e) {
    // A failed request only closes the dialog and leaves the activity's lists as they were.
    ImageSaver.loadingDialog.dismiss();
  }
}
