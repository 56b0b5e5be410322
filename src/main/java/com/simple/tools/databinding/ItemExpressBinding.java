/*
 * Gives typed access to the item_express layout, a MaterialCardView root holding two text views.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves each text
 * view by id and throws a NullPointerException that names the first id it does not find.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemExpressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, since bind fills both from the cast root.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView name;

  private ItemExpressBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent separately rather than attached by the inflater, so bind
    // receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressBinding bind(@NonNull View rootView) {
    // This cast happens before the lookups, so a wrong root class throws ClassCastException even
    // when both children exist.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    missingId: {
      // content is checked before name, so when both are missing the message names content.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both card arguments are the same root object.
      return new ItemExpressBinding((MaterialCardView) rootView, cardview, content, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is appended to the stringDecrypt result for context 70.
    throw new NullPointerException(stringDecrypt("",70).concat(missingId));
  }

  /**
   * Follows the same nibble-pair and chained-XOR steps as the other bindings, with this class's
   * constants. Errors are printed and produce an empty string.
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
      // For the call above, context 70 (0x46) gives a key of 0x46 XOR 0x25 = 0x63.
      byte key = (byte) (context ^ 0x25);
      // The first byte is XORed with the seed alone and then serves as the starting value of the
      // chain.
      byte previousEncryptedByte = (byte) (encryptedBytes[0] ^ 0x22);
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
