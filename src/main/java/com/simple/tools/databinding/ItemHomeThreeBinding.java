/*
 * Binds the item_home_three layout to typed fields: a LinearLayoutCompat root holding a ChipGroup
 * and a MaterialCardView. Each inflate overload inflates the layout and passes the root to bind,
 * and callers may also call bind on a root they already have. bind looks up each child by id and
 * throws if one is absent, so every public field is non-null once an instance exists.
 * stringDecrypt only builds the text of that exception.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.simple.tools.R;

public final class ItemHomeThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  private ItemHomeThreeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ChipGroup group,
      @NonNull MaterialCardView groupCard) {
    this.rootView = rootView;
    this.group = group;
    this.groupCard = groupCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first child id that
    // was not found. group is checked before group_card.
    missingId: {
      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_card;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayoutCompat.
      return new ItemHomeThreeBinding((LinearLayoutCompat) rootView, group, groupCard);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 45)
      .concat(missingId));
  }
  // Hex-decodes the input and undoes a chained XOR derived from the key.
  public static String stringDecrypt(String encrypted, int key) {
    try {
        // Characters are read in pairs, one byte per pair, so a trailing odd character is dropped:
        // a 7-character input gives 3 bytes.
        int len = encrypted.length() / 2;
        char[] data = encrypted.toCharArray();
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) ("".indexOf(data[i * 2]) << 4 |
                    "".indexOf(data[i * 2 + 1]));
        }

        // For the call above with key 45, keyByte is 45 ^ 114 = 95.
        byte keyByte = (byte) (key ^ 114);
        bytes[0] ^= 84;
        for (int i = 1; i < len; i++) {
            // bytes[i - 1] has already been transformed, so each step depends on the one before
            // and the loop must run left to right.
            bytes[i] ^= bytes[i - 1] ^ keyByte;
        }
        return new String(bytes, "");
    } catch (Exception e) {
        // An input shorter than two characters leaves bytes empty, so bytes[0] throws and ends up
        // here. Every exception is printed and turned into an empty string.
        e.printStackTrace();
        return "";
    }
}
}
