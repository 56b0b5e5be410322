/*
 * Binds the item_lanzou layout to typed fields: a MaterialCardView root holding the go card, the
 * rv RecyclerView, two text views, and the title_layout ConstraintLayout. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks the five children up one by one in a
 * fixed order and stops at the first that is missing, throwing NullPointerException with its
 * resource name. A constructed binding therefore holds all six views non-null. stringDecrypt only
 * produces the exception's prefix.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemLanzouBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView go;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  private ItemLanzouBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView go,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.go = go;
    this.rv = rv;
    this.subtitle = subtitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanzouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanzouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches. The manual addView below
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lanzou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanzouBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run go, rv, subtitle, title, then title_layout. If both rv and title are missing,
    // only rv is reported, because the first break wins.
    missingId: {
      // Reassigning id before every lookup is what lets the code after the block name the failing
      // child.
      id = R.id.go;
      MaterialCardView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // If the root is not a MaterialCardView, this cast throws ClassCastException. That is a
      // different exception from the missing-child case.
      return new ItemLanzouBinding((MaterialCardView) rootView, go, rv, subtitle, title,
          titleLayout);
    }
    // The full resource name of the first missing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 12)
      .concat(missingId));
  }
  // Hex-decodes the input and undoes a chained XOR derived from the key.
  public static String stringDecrypt(String encrypted, int key) {
    try {
        // The string is read as character pairs. For example, 10 characters give 5 bytes and 11
        // characters also give 5.
        int len = encrypted.length() / 2;
        char[] data = encrypted.toCharArray();
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) ("".indexOf(data[i * 2]) << 4 |
                    "".indexOf(data[i * 2 + 1]));
        }

        // With key 12 from the call above, keyByte is 12 ^ 91 = 87.
        byte keyByte = (byte) (key ^ 91);
        bytes[0] ^= 59;
        for (int i = 1; i < len; i++) {
            // bytes[i - 1] is already decoded when byte i is processed, so the loop cannot be
            // reordered or parallelised.
            bytes[i] ^= bytes[i - 1] ^ keyByte;
        }
        return new String(bytes, "");
    } catch (Exception e) {
        // A string shorter than two characters fails at bytes[0]. Every exception is printed and
        // turned into an empty string.
        e.printStackTrace();
        return "";
    }
}
}
