/*
 * Binds the item_vxat_apk layout, a card holding a content text, an icon card, an image and a name
 * text, to final fields. The inflate overloads create the hierarchy and pass it to bind. bind
 * checks the four children in order and constructs the binding only if all of them exist;
 * otherwise it throws naming the first missing id. stringDecrypt forms the start of that message.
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

public final class ItemVxatApkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  private ItemVxatApkBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVxatApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVxatApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_vxat_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVxatApkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a card fails with ClassCastException
      // before any child id is checked.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemVxatApkBinding((MaterialCardView) rootView, cardview, content, iconCard, image,
          name);
    }
    // id here is whichever lookup broke out. getResourceName turns it into a package:type/name
    // string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 69).concat(missingId));
  }
  /**
   * Decodes two characters per byte through their alphabet indexes and then reverses a chained
   * XOR, returning an empty string if anything throws.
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
      byte mask = (byte) (key ^ 0x38);
      // With key 69 from bind, mask is 0x45 ^ 0x38 = 0x7D. Byte 0 is XORed with 0x75 alone, and
      // each later byte with the previous output and the mask.
      byte prev = (byte) (decoded[0] ^ 0x75);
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
