/*
 * Binds the item_history layout: a MaterialCardView root containing an image, an inner card found
 * by the id layout, and name and time texts. inflate builds the tree from R.layout.item_history
 * and passes it to bind. bind casts the root and then resolves the four children in order,
 * throwing a NullPointerException with the resource name of the first missing one. stringDecrypt
 * produces the message prefix.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root cast by bind, not a child lookup.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  /**
   * This is a MaterialCardView found by the id layout below the root, separate from cardview1.
   */
  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, and attaching is left to the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.item_history, parent, false);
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

  private ItemHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image,
      @NonNull MaterialCardView layout, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
    this.layout = layout;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No id is set before this cast, so a root that is not a MaterialCardView fails with
      // ClassCastException, not the missing-id error.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The found view is assigned to a MaterialCardView, so a layout declaring another class at
      // this id throws ClassCastException here.
      id = R.id.layout;
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemHistoryBinding((MaterialCardView) rootView, cardview1, image, layout, name,
          time);
    }
    // Only a break lands here, so id is the last id assigned: image, layout, name or time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        33).concat(missingId));
  }

  /**
   * Pairs of characters become bytes through a lookup string, the first byte is XORed with 21, and
   * each later byte is XORed with the decoded byte before it and the adjusted key.
   */
  public static String stringDecrypt(String string, int key) {
    try {
      // Odd lengths lose their last character: 9 characters give 4 bytes.
      int len = string.length()/2;
      char[] arr = string.toCharArray();
      byte[] ret = new byte[len];
      for (int i = 0; i < len; i++) {
        ret[i] = (byte) ((("".indexOf(arr[2 * i]) << 4)
            | ""
            .indexOf(arr[(2 * i) + 1]))
            & 0xff);
      }

      // Precedence makes this key ^ 113, so the 33 passed from bind becomes 80.
      key = (byte) (key ^ 113 & 0xff);
      ret[0] = (byte) ((ret[0] ^ 21) & 0xff);
      for (int i = 1; i < ret.length; i++) {
        // The chain starts at index 1 because ret[0] has no predecessor and was unmasked on its
        // own.
        ret[i] = (byte) ((ret[i] ^ ret[i - 1] ^ key) & 0xff);
      }
      return new String(ret, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
