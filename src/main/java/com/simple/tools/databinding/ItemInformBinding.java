/*
 * Binds the item_inform layout, a MaterialCardView root with a date text, an icon card, a
 * shapeable image and a name text. inflate creates the view tree, and bind casts the root and then
 * resolves the children by id in the order date, iconCard, imageview1 and name. The first id that
 * cannot be found is reported by resource name in a NullPointerException whose prefix comes from
 * stringDecrypt.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.simple.tools.R;

public final class ItemInformBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, obtained by casting in bind.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final MaterialCardView iconCard;

  /**
   * This is typed as ShapeableImageView. findChildViewById's result is cast on assignment, so the
   * layout must declare this class or a subclass.
   */
  @NonNull
  public final ShapeableImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public static ItemInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run on the new root before it is placed in any parent.
    View root = inflater.inflate(R.layout.item_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemInformBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView date, @NonNull MaterialCardView iconCard,
      @NonNull ShapeableImageView imageview1, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.date = date;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.name = name;
  }

  @NonNull
  public static ItemInformBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first and sets no id, so a wrong root type surfaces as
      // ClassCastException.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ShapeableImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemInformBinding((MaterialCardView) rootView, cardview, date, iconCard, imageview1,
          name);
    }
    // id still holds the value assigned just before the failing lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        84).concat(missingId));
  }

  /**
   * Decodes character pairs into bytes by their positions in a lookup string, then unmasks them
   * with a chained XOR seeded by 115 for the first byte. Failures print a stack trace and fall
   * through to the final return.
   */
  public static String stringDecrypt(String string, int key) {
    try {
      // Integer division drops a trailing odd character: 5 characters give 2 bytes.
      int len = string.length()/2;
      char[] arr = string.toCharArray();
      byte[] ret = new byte[len];
      for (int i = 0; i < len; i++) {
        ret[i] = (byte) ((("".indexOf(arr[2 * i]) << 4)
            | ""
            .indexOf(arr[(2 * i) + 1]))
            & 0xff);
      }

      // Because & binds before ^, this is key ^ 28, so bind's 84 becomes 72.
      key = (byte) (key ^ 28 & 0xff);
      ret[0] = (byte) ((ret[0] ^ 115) & 0xff);
      for (int i = 1; i < ret.length; i++) {
        // Each byte depends on the decoded byte before it, so bytes cannot be processed out of
        // order.
        ret[i] = (byte) ((ret[i] ^ ret[i - 1] ^ key) & 0xff);
      }
      return new String(ret, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
