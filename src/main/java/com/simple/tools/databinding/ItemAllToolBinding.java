/*
 * Gives typed access to the views of the item_all_tool layout: a MaterialCardView root holding
 * eleven descendants found by id, including card views, a chip group, image views, text views and
 * a constraint layout. inflate builds the view hierarchy and passes it to bind. bind checks each
 * id in a fixed order, stops at the first one it cannot find, and otherwise passes every view to
 * the private constructor. The fields are final and set once, so the binding reflects the
 * hierarchy as it was at bind time. A missing view causes a NullPointerException naming its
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.simple.tools.R;

public final class ItemAllToolBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * oneCard is the root itself, not a separate child, so it is the same view that getRoot returns.
   */
  @NonNull
  public final MaterialCardView oneCard;

  @NonNull
  public final MaterialCardView oneCardview;

  @NonNull
  public final MaterialCardView oneGo;

  @NonNull
  public final ChipGroup oneGroup;

  @NonNull
  public final MaterialCardView oneGroupCard;

  @NonNull
  public final AppCompatImageView oneIcon;

  @NonNull
  public final MaterialCardView oneImage;

  @NonNull
  public final AppCompatImageView oneImg;

  @NonNull
  public final AppCompatTextView oneSubTitle;

  @NonNull
  public final AppCompatTextView oneText;

  @NonNull
  public final AppCompatTextView oneTitle;

  @NonNull
  public final ConstraintLayout oneTitleLayout;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share the types
   * MaterialCardView or AppCompatTextView, so swapping two of them would still compile but bind
   * the wrong views.
   */
  private ItemAllToolBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView oneCard,
      @NonNull MaterialCardView oneCardview, @NonNull MaterialCardView oneGo,
      @NonNull ChipGroup oneGroup, @NonNull MaterialCardView oneGroupCard,
      @NonNull AppCompatImageView oneIcon, @NonNull MaterialCardView oneImage,
      @NonNull AppCompatImageView oneImg, @NonNull AppCompatTextView oneSubTitle,
      @NonNull AppCompatTextView oneText, @NonNull AppCompatTextView oneTitle,
      @NonNull ConstraintLayout oneTitleLayout) {
    this.rootView = rootView;
    this.oneCard = oneCard;
    this.oneCardview = oneCardview;
    this.oneGo = oneGo;
    this.oneGroup = oneGroup;
    this.oneGroupCard = oneGroupCard;
    this.oneIcon = oneIcon;
    this.oneImage = oneImage;
    this.oneImg = oneImg;
    this.oneSubTitle = oneSubTitle;
    this.oneText = oneText;
    this.oneTitle = oneTitle;
    this.oneTitleLayout = oneTitleLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params; attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any id is checked.
      MaterialCardView oneCard = (MaterialCardView) rootView;

      // Each step sets id before searching. If both one_go and one_title were missing, the error
      // would name one_go, because lookups run in this order and the first miss breaks out.
      id = R.id.one_cardview;
      MaterialCardView oneCardview = ViewBindings.findChildViewById(rootView, id);
      if (oneCardview == null) {
        break missingId;
      }

      id = R.id.one_go;
      MaterialCardView oneGo = ViewBindings.findChildViewById(rootView, id);
      if (oneGo == null) {
        break missingId;
      }

      id = R.id.one_group;
      ChipGroup oneGroup = ViewBindings.findChildViewById(rootView, id);
      if (oneGroup == null) {
        break missingId;
      }

      id = R.id.one_group_card;
      MaterialCardView oneGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (oneGroupCard == null) {
        break missingId;
      }

      id = R.id.one_icon;
      AppCompatImageView oneIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneIcon == null) {
        break missingId;
      }

      id = R.id.one_image;
      MaterialCardView oneImage = ViewBindings.findChildViewById(rootView, id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.one_img;
      AppCompatImageView oneImg = ViewBindings.findChildViewById(rootView, id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.one_sub_title;
      AppCompatTextView oneSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneSubTitle == null) {
        break missingId;
      }

      id = R.id.one_text;
      AppCompatTextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.one_title;
      AppCompatTextView oneTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTitle == null) {
        break missingId;
      }

      id = R.id.one_title_layout;
      ConstraintLayout oneTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneTitleLayout == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups returned views. The root is passed both
      // as rootView and as oneCard.
      return new ItemAllToolBinding((MaterialCardView) rootView, oneCard, oneCardview, oneGo,
          oneGroup, oneGroupCard, oneIcon, oneImage, oneImg, oneSubTitle, oneText, oneTitle,
          oneTitleLayout);
    }
    // Turns the saved numeric id into its full resource name, so the message identifies the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",56).concat(missingId));
  }
  // Decodes a hex string whose bytes are chained with XOR.
  public static String stringDecrypt(String str, int key) {
    try {
        int length = str.length() / 2;
        byte[] result_data = new byte[length];
        char[] data = str.toCharArray();

        // Example: key 56 (0x38) XOR 0x52 gives an xorKey of 0x6A.
        byte xorKey=(byte) (key ^ 0x52);
        int i;
        for (i = 0; i < length; i++) {
            int i2 = i * 2;
            // Two characters make each byte: the index of the second character supplies the low
            // four bits, and the index of the first is shifted left by four.
            result_data[i] = (byte) ("".indexOf(data[i2 + 1]) | "".indexOf(data[i2]) << 4);
            if (i == 0) {
                result_data[i] = (byte) (result_data[i] ^ (byte)79);
            } else {
                int i3 = i - 1;
                // For example, raw bytes 0x10, 0x20 decode to 0x5F (0x10 XOR 79) and then 0x15
                // (0x5F XOR 0x20 XOR 0x6A), because each byte is chained to the decoded byte
                // before it.
                result_data[i] = (byte) (result_data[i3] ^ result_data[i] ^ xorKey);
            }
        }
        return new String(result_data,"");
    } catch (Exception e) {
        // Any exception while decoding is printed and yields an empty string, so the caller's
        // concat still runs.
        e.printStackTrace();
        return "";
    }
}
}
