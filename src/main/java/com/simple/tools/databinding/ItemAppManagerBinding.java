/*
 * Gives typed access to the views of the item_app_manager layout, whose root is a MaterialCardView
 * holding an image, a ConstraintLayout and three text views. Both inflate overloads build the view
 * tree and hand the root to bind, which can also be called directly on a root inflated elsewhere.
 * bind looks up each child by id in a fixed order and stops at the first one not found, reporting
 * its resource name in a NullPointerException. The fields are final, so a binding keeps pointing
 * at the same views for its whole life.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemAppManagerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind fills both from the one root, so either name reaches the outer
   * card.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView cardview2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout linear2;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView versionName;

  private ItemAppManagerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull MaterialCardView cardview2,
      @NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout linear2,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView size,
      @NonNull AppCompatTextView versionName) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview2 = cardview2;
    this.imgIcon = imgIcon;
    this.linear2 = linear2;
    this.name = name;
    this.size = size;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately lets the parent supply layout params
    // while bind still gets the item root. inflate with true would return the parent instead.
    View root = inflater.inflate(R.layout.item_app_manager, parent, false);
    // parent may be null only when attachToParent is false; with true, a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppManagerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another class fails with ClassCastException
    // rather than with the missing-id message.
    MaterialCardView cardview = (MaterialCardView) rootView;

    // id is set before each lookup so that after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.cardview2;
      // The result goes into a typed local, so a view that has this id but another class throws
      // ClassCastException instead of returning null.
      MaterialCardView cardview2 = ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linear2;
      ConstraintLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.version_name;
      AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      return new ItemAppManagerBinding((MaterialCardView) rootView, cardview, cardview2, imgIcon,
          linear2, name, size, versionName);
    }
    // Example: if imgIcon is absent, the block exits with id equal to R.id.imgIcon, and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",21).concat(missingId));
  }

  /**
   * Each pair of input characters becomes one byte, with the first character's position in a
   * lookup string as the high nibble and the second's as the low nibble. The bytes are then
   * unchained in place by XOR and read with a named charset. Any exception is printed and an empty
   * string is returned.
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
      // The key mixes the caller's context with a constant of this class, so each class uses its
      // own key for a given context.
      byte key = (byte) (context ^ 0x1f);
      byte previousEncryptedByte = (byte) (encryptedBytes[0] ^ 0x55);
      encryptedBytes[0] = previousEncryptedByte;
      for (int i = 1; i < length; i++) {
        // Each output byte is its input XOR the previous output XOR key. Example: previous 0x41,
        // input 0x03 and key 0x0A give 0x48, which then becomes the previous value for the next
        // byte.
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
