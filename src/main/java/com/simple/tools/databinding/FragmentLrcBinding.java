/*
 * Inflates or wraps the fragment_lrc layout, a ConstraintLayout root that must contain an LrcView
 * with id lrcview. Both inflate overloads pass the new view to bind. bind looks up that single
 * child and either returns a binding holding it or throws a NullPointerException carrying the
 * missing id's resource name.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simple.tools.R;

import me.wcy.lrcview.LrcView;

public final class FragmentLrcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LrcView lrcview;

  /**
   * Private, so instances come only from bind, which has already checked that lrcview is non-null.
   */
  private FragmentLrcBinding(@NonNull ConstraintLayout rootView, @NonNull LrcView lrcview) {
    this.rootView = rootView;
    this.lrcview = lrcview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_lrc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLrcBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is checked, so on a break id can only be lrcview.
    missingId: {
      id = R.id.lrcview;
      LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
      if (lrcview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentLrcBinding((ConstraintLayout) rootView, lrcview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 66).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with a seed-derived key.
  public static String stringDecrypt(String encoded, int seed) {
    try {
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // Byte 0 uses a fixed constant, and every later byte uses this key and the byte decoded
      // before it. The result therefore depends on both the seed and the order of the input.
      byte key = (byte) (seed ^ 0x6d);
      byte previous = (byte) (bytes[0] ^ 0x33);
      bytes[0] = previous;
      for (int index = 1; index < length; index++) {
        previous = (byte) (previous ^ bytes[index] ^ key);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any failure while decoding is printed and swallowed here, so bind still throws its
      // NullPointerException, not a decoding exception.
      e.printStackTrace();
      return "";
    }
  }
}
