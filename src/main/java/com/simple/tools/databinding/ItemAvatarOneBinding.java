/*
 * Binds the item_avatar_one layout, a MaterialCardView root that contains a nested card, an image
 * view and a text view, into a holder of final typed references. inflate creates the hierarchy and
 * passes it to bind. bind finds the three children by id in order and exposes the root a second
 * time as cardview1. If a child is missing, bind throws a NullPointerException naming that id's
 * resource, after a prefix from stringDecrypt.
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

public final class ItemAvatarOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * card is a child found by id, while cardview1 is the root itself.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private ItemAvatarOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.card = card;
    this.cardview1 = cardview1;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      // The card lookup comes before the root cast, so a missing card is reported even when the
      // root is of the wrong type.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The cast runs only after card was found; a root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemAvatarOneBinding((MaterialCardView) rootView, card, cardview1, image, text);
    }
    // Converts the id of the first missing child into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(stringDecrypt("",106).concat(missingId));
  }
  // Decodes a hex string whose bytes are chained with XOR.
  public static String stringDecrypt(String str, int key) {
    try {
        int length = str.length() / 2;
        byte[] result_data = new byte[length];
        char[] data = str.toCharArray();

        // Example: key 106 (0x6A) XOR 0x28 gives an xorKey of 0x42.
        byte xorKey=(byte) (key ^ 0x28);
        int i;
        for (i = 0; i < length; i++) {
            int i2 = i * 2;
            result_data[i] = (byte) ("".indexOf(data[i2 + 1]) | "".indexOf(data[i2]) << 4);
            if (i == 0) {
                // Only the first byte uses the constant 22; for example, a raw 0x10 becomes 0x06.
                result_data[i] = (byte) (result_data[i] ^ (byte)22);
            } else {
                int i3 = i - 1;
                // Continuing that example, a raw 0x20 next becomes 0x64 (0x06 XOR 0x20 XOR 0x42),
                // chaining each output byte to the one before it.
                result_data[i] = (byte) (result_data[i3] ^ result_data[i] ^ xorKey);
            }
        }
        return new String(result_data,"");
    } catch (Exception e) {
        // A failure while decoding is printed, and the method returns an empty string instead of
        // throwing.
        e.printStackTrace();
        return "";
    }
}
}
