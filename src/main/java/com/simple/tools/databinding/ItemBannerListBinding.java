/*
 * Gives typed access to the item_banner_list layout, a MaterialCardView root that holds a single
 * image view. Both inflate overloads build the tree and pass the root to bind. bind either returns
 * the binding or throws a NullPointerException that names the missing id.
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

public final class ItemBannerListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  private ItemBannerListBinding(@NonNull MaterialCardView rootView,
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
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent separately, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerListBinding bind(@NonNull View rootView) {
    // The root is not cast until the image lookup succeeds, so a missing image is reported even
    // when the root is not a MaterialCardView.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root of another class fails here with ClassCastException.
      return new ItemBannerListBinding((MaterialCardView) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result for this fixed context, followed by the resource
    // name of the missing image id.
    throw new NullPointerException(stringDecrypt("",15).concat(missingId));
  }

  /**
   * Uses the same pair-to-byte and chained-XOR steps as the other bindings, but with this class's
   * constants. A failure during decoding is printed and yields an empty string.
   */
  public static String stringDecrypt(String encryptedHex, int context) {
    try {
      int length = encryptedHex.length() / 2;
      final char[] encryptedHexChars = encryptedHex.toCharArray();
      final byte[] encryptedBytes = new byte[length];
      for (int index = 0; index < length; index++) {
        final int position = index * 2;
        final int highNibble = "".indexOf(encryptedHexChars[position]) << 4;
        encryptedBytes[index] = (byte) ("".indexOf(encryptedHexChars[position + 1]) | highNibble);
      }
      // For the call above, context 15 gives a key of 0x0F XOR 0x57 = 0x58.
      byte key = (byte) (context ^ 0x57);
      // Only the first byte is XORed with the fixed seed constant; every later byte depends on the
      // one before it.
      byte previousEncryptedByte = (byte) (encryptedBytes[0] ^ 0x5d);
      encryptedBytes[0] = previousEncryptedByte;
      for (int i = 1; i < length; i++) {
        previousEncryptedByte = (byte) (previousEncryptedByte ^ encryptedBytes[i] ^ key);
        encryptedBytes[i] = previousEncryptedByte;
      }
      return new String(encryptedBytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
