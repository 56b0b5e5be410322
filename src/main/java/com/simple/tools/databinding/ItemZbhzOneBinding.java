/*
 * Holds typed references to the views of the item_zbhz_one layout, whose root is a
 * MaterialCardView. The inflate overloads inflate without attaching, add the root to the parent
 * only on request and pass it to bind. bind looks up four children in a fixed order and throws a
 * NullPointerException naming the first missing id. stringDecrypt rebuilds the message prefix from
 * hex through a chained XOR.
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

public final class ItemZbhzOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child card found by id, which is a different view from rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public static ItemZbhzOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbhzOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return this layout's root instead of the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.item_zbhz_one, parent, false);
    // A parent is required when attachToParent is true, or addView throws.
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

  private ItemZbhzOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.position = position;
    this.text = text;
  }

  @NonNull
  public static ItemZbhzOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress, so for example a missing image and text report image.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView, even after all four
      // children were found.
      return new ItemZbhzOneBinding((MaterialCardView) rootView, cardView, image, position, text);
    }
    // The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 68).concat(missingId));
  }

  // Decodes a hex string whose bytes are chained with XOR.
  public static String stringDecrypt(String src, int s) {
    try {
      byte ss = (byte) s;
      // Each pair of hex characters yields one byte, with the first giving the high four bits.
      byte[] buff = new byte[src.length() / 2];
      char[] chars = src.toCharArray();

      for (int i = 0; i < buff.length; i++) {
        buff[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[(i * 2) + 1]));
      }

      // For bind's 68 (0x44), XOR with 0x1e gives a key byte of 0x5a.
      ss ^= 0x1e;
      buff[0] ^= 0x28;
      // In place, each byte is XORed with the already decoded byte before it, then with the key.
      for (int i = 1; i < buff.length; i++) {
        buff[i] ^= buff[i - 1];
        buff[i] ^= ss;
      }
      return new String(buff, "");
    } catch (Exception ex) {
      // Failures are printed and turned into an empty string.
      ex.printStackTrace();
      return "";
    }
  }
}
