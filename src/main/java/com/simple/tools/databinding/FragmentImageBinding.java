/*
 * Holds typed references to the image view and its MaterialCardView in the fragment_image layout,
 * whose root is a ConstraintLayout. Both inflate methods end in bind, which finds the two views by
 * id (image first, then image_card) and throws, naming the first one that is missing.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  /**
   * Private; only bind builds instances, and only after both lookups succeed.
   */
  private FragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView imageCard) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's own root; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id:
    // R.id.image_card when only image was found.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, R.id.image_card);
      if (imageCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentImageBinding((ConstraintLayout) rootView, image, imageCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // stringDecrypt returns a String on every path, so concat always has a receiver.
    throw new NullPointerException(stringDecrypt("", 124).concat(missingId));
  }

  // Decodes an obfuscated string: character pairs form bytes, each XOR-chained with the previous byte and the key.
  public static String stringDecrypt(String str, int key) {
    try {
      int str_len = str.length() / 2;
      char[] char_arr = str.toCharArray();
      byte[] byte_arr = new byte[str_len];

      for (int i = 0; i < str_len; i++) {
        byte_arr[i] = (byte) (("".indexOf(char_arr[i * 2]) << 4) | ("".indexOf(char_arr[i * 2 + 1])));
      }

      // The first byte has no predecessor, so it is masked with 29 alone.
      byte_arr[0] = (byte) (byte_arr[0] ^ 0 ^ 29);
      // The key 124 passed from bind gives 124 ^ 55 = 75.
      byte xor_key = (byte) (key ^ 55);

      for (int i = 1; i < byte_arr.length; i++) {
        byte_arr[i] = (byte) (byte_arr[i] ^ byte_arr[i - 1] ^ xor_key);
      }

      return new String(byte_arr, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached only after an exception, which has already been printed.
    return "";
  }
}
