/*
 * Gives typed access to the views of the item_video_parse layout: the root card, two text views,
 * two inner cards and two images. inflate creates the hierarchy and hands it to bind, and bind can
 * also be called directly on a hierarchy inflated elsewhere. The lookup runs through six child ids
 * in a fixed order and stops at the first absent one. It then throws a NullPointerException whose
 * message ends with that id's resource name, and stringDecrypt builds the message prefix.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.simple.tools.R;

public final class ItemVideoParseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final ShapeableImageView imageview1;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialCardView materialbutton1;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Only bind calls this, after confirming that every child is non-null.
   */
  private ItemVideoParseBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull ShapeableImageView imageview1,
      @NonNull AppCompatImageView img, @NonNull MaterialCardView materialbutton1,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.img = img;
    this.materialbutton1 = materialbutton1;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_parse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoParseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardview is the root itself cast to a card, so it needs no lookup and can never be
      // reported missing.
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

      id = R.id.imageview1;
      ShapeableImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id but of another type surfaces as a
      // ClassCastException at this assignment, not as the missing-id error.
      id = R.id.materialbutton1;
      MaterialCardView materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemVideoParseBinding((MaterialCardView) rootView, cardview, content, iconCard,
          imageview1, img, materialbutton1, name);
    }
    // The break leaves id on the first missing view. For example, if content, icon_card and
    // imageview1 exist but img does not, img is named and materialbutton1 and name are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 114).concat(missingId));
  }
  /**
   * Each pair of characters becomes one byte built from two four-bit alphabet indexes, and an odd
   * final character is dropped. Any exception is printed and an empty string returned.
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
      byte mask = (byte) (key ^ 0x0f);
      // With key 114 from bind, mask is 0x72 ^ 0x0F = 0x7D. As an example of the chain, decoded
      // bytes 0x10 and 0x20 become 0x10 ^ 0x77 = 0x67, then 0x67 ^ 0x20 ^ 0x7D = 0x3A.
      byte prev = (byte) (decoded[0] ^ 0x77);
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
