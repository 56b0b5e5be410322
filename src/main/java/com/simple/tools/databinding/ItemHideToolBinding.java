/*
 * Binds the item_hide_tool layout, a MaterialCardView root holding an icon card, an image and a
 * title. inflate creates the tree and hands it to bind. bind casts the root, then looks up the
 * three children in order and throws a NullPointerException naming the first one missing.
 * stringDecrypt builds the start of that message with its own constants.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemHideToolBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root view itself, taken by cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public static ItemHideToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHideToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached, so attachment happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_hide_tool, parent, false);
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

  private ItemHideToolBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemHideToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id is assigned. A ClassCastException here leaves id unset, but it
      // never reaches the code that reads id.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHideToolBinding((MaterialCardView) rootView, cardview, iconCard, image, title);
    }
    // This is reached only through a break, so id holds iconCard, image or title, whichever lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        54).concat(missingId));
  }

  /**
   * The method reads hex-like character pairs through a lookup string, unmasks the first byte with
   * 32, and chains each later byte with its predecessor and the key. Any exception is printed, and
   * the method falls through to the final return.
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

      // This evaluates as key ^ 52, so the 54 passed from bind becomes 54 ^ 52 = 2.
      key = (byte) (key ^ 52 & 0xff);
      ret[0] = (byte) ((ret[0] ^ 32) & 0xff);
      for (int i = 1; i < ret.length; i++) {
        // The XOR uses the already transformed previous byte, so decoding must run left to right.
        ret[i] = (byte) ((ret[i] ^ ret[i - 1] ^ key) & 0xff);
      }
      return new String(ret, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
