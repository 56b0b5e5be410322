/*
 * Binds the item_material_color_detail layout to typed fields: a MaterialCardView root containing
 * two text views, a copy card and an image view. The inflate overloads inflate the layout and call
 * bind. bind casts the root, then finds content, copy, img and title by id in that order. The
 * first missing child triggers a NullPointerException carrying its resource name, so a constructed
 * binding always has every view. cardview is the root itself, not a separate child. stringDecrypt
 * only supplies the exception prefix.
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

public final class ItemMaterialColorDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView title;

  private ItemMaterialColorDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView copy, @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.copy = copy;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialColorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialColorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. The manual addView below
    // requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_color_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialColorDetailBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a MaterialCardView throws
    // ClassCastException before any child is searched. cardview and rootView end up as the same
    // object.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    // id tracks the child being looked up. A break leaves the missing child's id for the message,
    // and content is checked first.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as cardview.
      return new ItemMaterialColorDetailBinding((MaterialCardView) rootView, cardview, content,
          copy, img, title);
    }
    // The resource name of the first missing child is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 92)
      .concat(missingId));
  }
  // Hex-decodes the input and undoes a chained XOR derived from the key.
  public static String stringDecrypt(String encrypted, int key) {
    try {
        // Characters are paired into bytes. For example, a 4-character input gives 2 bytes and an
        // odd final character is dropped.
        int len = encrypted.length() / 2;
        char[] data = encrypted.toCharArray();
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) ("".indexOf(data[i * 2]) << 4 |
                    "".indexOf(data[i * 2 + 1]));
        }

        // Using key 92 from the call above, keyByte is 92 ^ 59 = 103.
        byte keyByte = (byte) (key ^ 59);
        bytes[0] ^= 40;
        for (int i = 1; i < len; i++) {
            // Because bytes[i - 1] is already decoded, each byte depends on every earlier one, and
            // the loop order is required.
            bytes[i] ^= bytes[i - 1] ^ keyByte;
        }
        return new String(bytes, "");
    } catch (Exception e) {
        // An input shorter than two characters fails at bytes[0]. Any exception is printed and
        // replaced by an empty string.
        e.printStackTrace();
        return "";
    }
}
}
