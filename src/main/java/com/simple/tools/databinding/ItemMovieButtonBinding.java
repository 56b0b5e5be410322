/*
 * Binds the item_movie_button layout, a MaterialCardView root with one text view. inflate creates
 * the tree and passes it to bind, which finds the text view by id and either returns the binding
 * or throws a NullPointerException carrying the id's resource name. stringDecrypt builds the
 * message prefix.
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

public final class ItemMovieButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the only child view held, looked up below the root by the id text.
   */
  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public static ItemMovieButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.item_movie_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemMovieButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public static ItemMovieButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is only one lookup, so any failure names text.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast directly with no separate field for it, so a root of another type throws
      // ClassCastException.
      return new ItemMovieButtonBinding((MaterialCardView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        113).concat(missingId));
  }

  /**
   * Converts character pairs to bytes through a lookup string, XORs the first byte with 75, and
   * XORs each later byte with its decoded predecessor and the adjusted key.
   */
  public static String stringDecrypt(String string, int key) {
    try {
      int len = string.length()/2;
      char[] arr = string.toCharArray();
      byte[] ret = new byte[len];
      for (int i = 0; i < len; i++) {
        ret[i] = (byte) ((("".indexOf(arr[2 * i]) << 4)
            | ""
            .indexOf(arr[(2 * i) + 1]))
            & 0xff);
      }

      // Evaluates as key ^ 115, so bind's 113 becomes 2.
      key = (byte) (key ^ 115 & 0xff);
      ret[0] = (byte) ((ret[0] ^ 75) & 0xff);
      for (int i = 1; i < ret.length; i++) {
        ret[i] = (byte) ((ret[i] ^ ret[i - 1] ^ key) & 0xff);
      }
      return new String(ret, "");
    } catch (Exception e) {
      // The exception is printed and not rethrown, so bind still builds its message.
      e.printStackTrace();
    }
    return "";
  }
}
