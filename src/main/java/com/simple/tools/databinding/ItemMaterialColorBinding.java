/*
 * Binds the item_material_color layout, whose root is itself a MaterialCardView, to typed fields.
 * The inflate overloads inflate the layout and call bind. bind performs no child lookups and
 * simply casts the root, so cardview and the root are the same view object. stringDecrypt only
 * builds the message for a null root.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemMaterialColorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  private ItemMaterialColorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview) {
    this.rootView = rootView;
    this.cardview = cardview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialColorBinding bind(@NonNull View rootView) {
    // This is the only failure bind reports itself. A non-null root of the wrong type fails
    // instead at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 124));
    }

    // cardview is the root, not a child, so getRoot() and cardview return the same view.
    MaterialCardView cardview = (MaterialCardView) rootView;

    return new ItemMaterialColorBinding((MaterialCardView) rootView, cardview);
  }
  // Hex-decodes the input and undoes a chained XOR derived from the key.
  public static String stringDecrypt(String encrypted, int key) {
    try {
        // Two input characters form one byte, and an odd final character is ignored.
        int len = encrypted.length() / 2;
        char[] data = encrypted.toCharArray();
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) ("".indexOf(data[i * 2]) << 4 |
                    "".indexOf(data[i * 2 + 1]));
        }

        // With key 124 from the null check above, keyByte is 124 ^ 18 = 110.
        byte keyByte = (byte) (key ^ 18);
        bytes[0] ^= 26;
        for (int i = 1; i < len; i++) {
            // Each byte depends on the already decoded byte before it, so decoding runs strictly
            // left to right.
            bytes[i] ^= bytes[i - 1] ^ keyByte;
        }
        return new String(bytes, "");
    } catch (Exception e) {
        // Input under two characters fails at bytes[0]. Every exception is printed and yields an
        // empty string.
        e.printStackTrace();
        return "";
    }
}
}
