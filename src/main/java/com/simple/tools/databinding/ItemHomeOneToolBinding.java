/*
 * Gives typed access to the item_home_one_tool layout, a MaterialCardView root that contains a
 * ConstraintLayout, an icon inside its own card, and two text views. Both inflate overloads build
 * the tree and end in bind, which can also bind a root inflated elsewhere. bind resolves the
 * children in a fixed order, starting with back, and throws a NullPointerException that names the
 * first missing id. The root card is also exposed as card.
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

public final class ItemHomeOneToolBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout back;

  /**
   * Same object as rootView. bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A nested card found by id, separate from the root card.
   */
  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatTextView name;

  private ItemHomeOneToolBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout back, @NonNull MaterialCardView card,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.content = content;
    this.icon = icon;
    this.iconCard = iconCard;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the flag below decides whether it is added to parent.
    View root = inflater.inflate(R.layout.item_home_one_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups is back, content, icon, icon_card, name, and the first one missing is
      // the one reported.
      id = R.id.back;
      ConstraintLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This cast runs only after back is found, so a missing back is reported before the root's
      // class is checked. A root of another class then fails here with ClassCastException.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemHomeOneToolBinding((MaterialCardView) rootView, back, card, content, icon,
          iconCard, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result for context 76, followed by the resource name of the
    // missing id.
    throw new NullPointerException(stringDecrypt("",76).concat(missingId));
  }

  /**
   * Uses the same nibble-pair and chained-XOR steps as the other bindings, with this class's
   * constants. Any exception is printed and yields an empty string.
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
      // For the call above, context 76 (0x4C) gives a key of 0x4C XOR 0x51 = 0x1D.
      byte key = (byte) (context ^ 0x51);
      // The first byte is unmasked with the seed alone and starts the chain that every later byte
      // depends on.
      byte previousEncryptedByte = (byte) (encryptedBytes[0] ^ 0xd);
      encryptedBytes[0] = previousEncryptedByte;
      for (int i = 1; i < length; i++) {
        previousEncryptedByte = (byte) (previousEncryptedByte ^ encryptedBytes[i] ^ key);
        encryptedBytes[i] = previousEncryptedByte;
      }
      // The bytes are read with a charset given by name, and a name the platform does not know
      // throws an exception, which is handled by the catch below.
      return new String(encryptedBytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
