/*
 * Maps the item_app_list layout onto final fields: a MaterialCardView root with eight descendants
 * found by id, including text views, card views, two kinds of image view and a SlantedTextView.
 * inflate creates the hierarchy and delegates to bind. bind resolves the ids one at a time in a
 * fixed order and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find. The message prefix comes from stringDecrypt.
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
import com.haozhang.lib.SlantedTextView;
import com.simple.tools.R;

public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * cardview is not a child; bind fills it with the root, so it and getRoot refer to the same
   * view.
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
  public final SlantedTextView st;

  private ItemAppListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
      @NonNull ShapeableImageView imageview1, @NonNull AppCompatImageView img,
      @NonNull MaterialCardView materialbutton1, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView size, @NonNull SlantedTextView st) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.img = img;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.size = size;
    this.st = st;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view parent-specific layout params without attaching it;
    // addView below attaches it only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id check, so a root of another type throws ClassCastException
      // before the lookups.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // id is set before every lookup, so when a lookup returns null the break leaves that id for
      // the error message.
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

      id = R.id.st;
      SlantedTextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The root is passed twice, as
      // rootView and as cardview.
      return new ItemAppListBinding((MaterialCardView) rootView, cardview, content, iconCard,
          imageview1, img, materialbutton1, name, size, st);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",22).concat(missingId));
  }
  // Decodes a hex string whose bytes are chained with XOR.
  public static String stringDecrypt(String str, int key) {
    try {
        int length = str.length() / 2;
        byte[] result_data = new byte[length];
        char[] data = str.toCharArray();

        // Example: key 22 (0x16) XOR 0x57 gives an xorKey of 0x41.
        byte xorKey=(byte) (key ^ 0x57);
        int i;
        for (i = 0; i < length; i++) {
            int i2 = i * 2;
            result_data[i] = (byte) ("".indexOf(data[i2 + 1]) | "".indexOf(data[i2]) << 4);
            if (i == 0) {
                // The first byte is masked only with 9; for example, a raw 0x10 becomes 0x19.
                result_data[i] = (byte) (result_data[i] ^ (byte)9);
            } else {
                int i3 = i - 1;
                // Continuing that example, a raw 0x20 in the next position becomes 0x78 (0x19 XOR
                // 0x20 XOR 0x41), so every byte depends on all the bytes before it.
                result_data[i] = (byte) (result_data[i3] ^ result_data[i] ^ xorKey);
            }
        }
        return new String(result_data,"");
    } catch (Exception e) {
        // Exceptions are printed and swallowed, and an empty string is returned in their place.
        e.printStackTrace();
        return "";
    }
}
}
