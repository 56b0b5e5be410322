/*
 * Binds the item_image layout, a MaterialCardView root containing one AppCompatImageView, to typed
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind finds the
 * image by id, throws NullPointerException with the id's resource name if it is absent, and
 * otherwise wraps the root and image. stringDecrypt supplies only that exception's prefix.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  private ItemImageBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is attached separately below and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the code after the block can name it if the image is
      // missing.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root of any other type than MaterialCardView makes this cast throw ClassCastException.
      return new ItemImageBinding((MaterialCardView) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 1)
      .concat(missingId));
  }
  // Hex-decodes the input and undoes a chained XOR derived from the key.
  public static String stringDecrypt(String encrypted, int key) {
    try {
        // Each byte comes from two characters, and an odd last character is ignored.
        int len = encrypted.length() / 2;
        char[] data = encrypted.toCharArray();
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) ("".indexOf(data[i * 2]) << 4 |
                    "".indexOf(data[i * 2 + 1]));
        }

        // For key 1, as passed above, keyByte is 1 ^ 35 = 34.
        byte keyByte = (byte) (key ^ 35);
        bytes[0] ^= 9;
        for (int i = 1; i < len; i++) {
            // Decoding is sequential because byte i is XORed with the already decoded byte i - 1.
            bytes[i] ^= bytes[i - 1] ^ keyByte;
        }
        return new String(bytes, "");
    } catch (Exception e) {
        // Input under two characters fails at bytes[0]. Every exception is printed and an empty
        // string is returned.
        e.printStackTrace();
        return "";
    }
}
}
