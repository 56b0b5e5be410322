/*
 * Wraps the menu_icon layout, a card containing one image, so callers can reach both without
 * lookups. inflate builds the hierarchy and passes it to bind. bind casts the root to the card and
 * finds the image by id, throwing with the id's resource name when the image is absent.
 * stringDecrypt provides that message's prefix.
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

public final class MenuIconBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView headCard;

  @NonNull
  public final AppCompatImageView headImage;

  private MenuIconBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView headCard,
      @NonNull AppCompatImageView headImage) {
    this.rootView = rootView;
    this.headCard = headCard;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added by addView
    // after inflation that never attaches.
    View root = inflater.inflate(R.layout.menu_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuIconBinding bind(@NonNull View rootView) {
    // headCard and rootView are the same object, and a root of another type throws
    // ClassCastException here.
    MaterialCardView headCard = (MaterialCardView) rootView;

    int id = R.id.head_image;
    AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
    // With only one child there is no labelled block; the throw happens inline while id is still
    // head_image.
    if (headImage == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("", 44).concat(missingId));
    }
    return new MenuIconBinding((MaterialCardView) rootView, headCard, headImage);
  }
  /**
   * Converts character pairs into bytes through their alphabet indexes, then undoes a chained XOR.
   * Failures are printed and return an empty string.
   */
  public static String stringDecrypt(String str, int key) {
    try {
      int length = str.length() / 2;
      char[] hexChars = str.toCharArray();
      byte[] decoded = new byte[length];
      for (int i = 0; i < length; i++) {
        int offset = i * 2;
        int hi = "".indexOf(hexChars[offset]) << 4;
        int lo = "".indexOf(hexChars[offset + 1]);
        decoded[i] = (byte) (hi | lo);
      }
      // Simple XOR decryption with key
      byte mask = (byte) (key ^ 0x4f);
      // With key 44 from bind, mask is 0x2C ^ 0x4F = 0x63. After the first byte is XORed with
      // 0x30, each later byte is XORed with its predecessor's output and the mask.
      byte prev = (byte) (decoded[0] ^ 0x30);
      decoded[0] = prev;
      for (int i = 1; i < length; i++) {
        prev = (byte) (prev ^ decoded[i] ^ mask);
        decoded[i] = prev;
      }
      return new String(decoded, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
