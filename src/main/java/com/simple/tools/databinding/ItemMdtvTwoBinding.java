/*
 * Inflates the item_mdtv_two layout and exposes its card root and seven child views as final
 * fields. The inflate overloads hand the root to bind. bind casts the root, then checks the
 * children in a fixed order: content, icon_card, imageview1, img, materialbutton1, name, size. It
 * stops at the first one it cannot find and throws a NullPointerException naming that id. Once
 * every lookup succeeds, the private constructor stores the views, and getRoot returns the cast
 * root.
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

public final class ItemMdtvTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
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

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public static ItemMdtvTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMdtvTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done manually below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mdtv_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemMdtvTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull ShapeableImageView imageview1,
      @NonNull AppCompatImageView img, @NonNull MaterialCardView materialbutton1,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.img = img;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.size = size;
  }

  @NonNull
  public static ItemMdtvTwoBinding bind(@NonNull View rootView) {
    // Keeps the most recently requested id. For example, if content, icon_card, imageview1 and img
    // resolve but materialbutton1 does not, id holds R.id.materialbutton1 when the block is left.
    int id;
    missingId: {
      // Casts the root before any lookup, so a root that is not a MaterialCardView fails here with
      // ClassCastException, even when every child exists.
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

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Reaching this return means each of the seven lookups found a view, which keeps the
      // @NonNull promise on every field.
      return new ItemMdtvTwoBinding((MaterialCardView) rootView, cardview, content, iconCard,
          imageview1, img, materialbutton1, name, size);
    }
    // Appends the missing view's resource name, taken from the root's Resources, to the prefix
    // that stringDecrypt returns.
    String missingId = stringDecrypt("", 91).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }

  /**
   * Decoding failures are printed rather than thrown, so callers always get a String, empty in the
   * failure case.
   */
  public static String stringDecrypt(String c, int seed) {
    try {
      // The integer division makes an odd-length input ignore its last character.
      int l = c.length() / 2;
      char[] a = c.toCharArray();
      byte[] b = new byte[l];
      // Each pair of characters encodes one byte.
      for (int i = 0; i < l; i++) {
        b[i] = (byte) (("".indexOf(a[i * 2]) << 4) | "".indexOf(a[i * 2 + 1]));
      }
      // Undo the chained XOR; the first byte only uses a fixed key.
      b[0] = (byte) (b[0] ^ 0x72);
      for (int i = 1; i < l; i++) {
        // The constant part of the key is 91 ^ 0x65 = 0x3E. Each byte is also XORed with the
        // already decoded byte before it, so one wrong byte corrupts everything after it.
        b[i] = (byte) (b[i] ^ b[i - 1] ^ seed ^ 0x65);
      }
      return new String(b, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
