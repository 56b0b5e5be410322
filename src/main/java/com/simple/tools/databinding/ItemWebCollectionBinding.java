/*
 * Holds typed references to the views of the item_web_collection layout, so callers get each child
 * without repeated lookups. Both inflate overloads inflate the layout without attaching it and may
 * then add it to the parent themselves. Each hands the root to bind, which looks up every child by
 * id and throws with the resource name of the first one it cannot find. The root must be a
 * MaterialCardView, and it also serves as newCard. stringDecrypt rebuilds bytes from hex and
 * undoes an XOR chain to form the prefix of bind's error message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemWebCollectionBinding implements ViewBinding {
  /**
   * The view bind received, cast to MaterialCardView; getRoot hands it back.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView colorLayout;

  /**
   * Same object as rootView, because bind assigns the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final MaterialCardView newCard;

  @NonNull
  public final AppCompatImageView newImage;

  @NonNull
  public final RecyclerView newRv;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public static ItemWebCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params, so the call returns the layout's
    // own root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.item_web_collection, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so a parent is
    // required in that case.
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

  private ItemWebCollectionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView colorLayout, @NonNull MaterialCardView newCard,
      @NonNull AppCompatImageView newImage, @NonNull RecyclerView newRv,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.colorLayout = colorLayout;
    this.newCard = newCard;
    this.newImage = newImage;
    this.newRv = newRv;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ItemWebCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order and id always holds the one being tried, so if new_image
      // and time are both absent the error names new_image.
      id = R.id.color_layout;
      AppCompatImageView colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      // No lookup happens here, so a root of another type throws ClassCastException after
      // color_layout is found and before the later lookups run.
      MaterialCardView newCard = (MaterialCardView) rootView;

      id = R.id.new_image;
      AppCompatImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.new_rv;
      RecyclerView newRv = ViewBindings.findChildViewById(rootView, id);
      if (newRv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all six searched children were found, so no field is null.
      return new ItemWebCollectionBinding((MaterialCardView) rootView, colorLayout, newCard,
          newImage, newRv, subtitle, time, title, titleLayout);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 17).concat(missingId));
  }

  // Decodes a hex string whose bytes are chained with XOR.
  public static String stringDecrypt(String src, int s) {
    try {
      byte ss = (byte) s;
      // Two hex characters make one byte, and integer division drops a trailing odd character.
      byte[] buff = new byte[src.length() / 2];
      char[] chars = src.toCharArray();

      for (int i = 0; i < buff.length; i++) {
        // The index of the first character gives the high four bits and the second gives the low
        // four.
        buff[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[(i * 2) + 1]));
      }

      // The key byte comes from the caller's s: for bind's 17 (0x11), XOR with 0x0b gives 0x1a.
      ss ^= 0x0b;
      buff[0] ^= 0x5b;
      // Works in place from left to right, so each byte is XORed with the previous byte after that
      // byte was already decoded, and then with the key.
      for (int i = 1; i < buff.length; i++) {
        buff[i] ^= buff[i - 1];
        buff[i] ^= ss;
      }
      return new String(buff, "");
    } catch (Exception ex) {
      // Any exception is printed and an empty string is returned, so bind's concat still receives
      // a non-null prefix.
      ex.printStackTrace();
      return "";
    }
  }
}
