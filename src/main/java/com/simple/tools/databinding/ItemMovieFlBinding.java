/*
 * Inflates the item_movie_fl layout and binds its single text child beneath a card root. inflate
 * passes the root to bind, which looks up the text view by id and either builds the instance or
 * throws a NullPointerException naming the missing id.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemMovieFlBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public static ItemMovieFlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the view is attached afterwards when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_fl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemMovieFlBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public static ItemMovieFlBinding bind(@NonNull View rootView) {
    // Stays set to R.id.text when the lookup fails, so the message names that id.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new ItemMovieFlBinding((MaterialCardView) rootView, text);
    }
    String missingId = stringDecrypt("", 33).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }

  /**
   * Exceptions raised while decoding are printed and swallowed, and an empty string is returned.
   */
  public static String stringDecrypt(String c, int seed) {
    try {
      int l = c.length() / 2;
      char[] a = c.toCharArray();
      byte[] b = new byte[l];
      // Each pair of characters encodes one byte.
      for (int i = 0; i < l; i++) {
        b[i] = (byte) (("".indexOf(a[i * 2]) << 4) | "".indexOf(a[i * 2 + 1]));
      }
      // Undo the chained XOR; the first byte only uses a fixed key.
      b[0] = (byte) (b[0] ^ 0x6A);
      for (int i = 1; i < l; i++) {
        // The fixed key is 33 ^ 0x5A = 0x7B. Already decoded 0x10 followed by raw 0x20 gives 0x20
        // ^ 0x10 ^ 0x7B = 0x4B.
        b[i] = (byte) (b[i] ^ b[i - 1] ^ seed ^ 0x5A);
      }
      return new String(b, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
