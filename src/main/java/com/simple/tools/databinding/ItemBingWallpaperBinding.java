/*
 * Gives typed access to the item_bing_wallpaper layout, a MaterialCardView root with an image and
 * two text views. Both inflate overloads create the tree and end in bind. bind checks the children
 * one at a time and throws a NullPointerException that names the first one it cannot find. The
 * binding holds final references that never change after construction.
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

public final class ItemBingWallpaperBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private ItemBingWallpaperBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageview1 = imageview1;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBingWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBingWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view, keeps the parent's layout params and
    // still passes the item root to bind.
    View root = inflater.inflate(R.layout.item_bing_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBingWallpaperBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong class throws ClassCastException
    // before the children are checked.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    missingId: {
      // The lookups run in the order imageview1, subtitle, title. If several are missing, only the
      // first is reported.
      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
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

      return new ItemBingWallpaperBinding((MaterialCardView) rootView, cardview, imageview1,
          subtitle, title);
    }
    // Example: if subtitle is absent, id still holds R.id.subtitle here, and its full resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",32).concat(missingId));
  }

  /**
   * Decodes pairs of characters into bytes through a lookup string, then undoes a running XOR with
   * a key derived from context. Any exception is printed and gives an empty string.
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
      // For the call above, context 32 gives a key of 0x20 XOR 0x5F = 0x7F.
      byte key = (byte) (context ^ 0x5f);
      byte previousEncryptedByte = (byte) (encryptedBytes[0] ^ 0x4d);
      encryptedBytes[0] = previousEncryptedByte;
      for (int i = 1; i < length; i++) {
        // Each byte is XORed with the previous result and the key, so the bytes must be processed
        // from first to last.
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
