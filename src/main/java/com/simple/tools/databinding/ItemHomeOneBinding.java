/*
 * Gives typed access to the item_home_one layout, a ConstraintLayout root holding a banner pager,
 * a RecyclerView, two cards, three image views, two text views and a nested ConstraintLayout. Both
 * inflate overloads create the tree and finish in bind. bind looks up all ten children by id in a
 * fixed order and returns only when every one is present. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The views are only located here;
 * the banner and list get no adapter or other setup.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHomeOneBinding implements ViewBinding {
  /**
   * Unlike the card-rooted item bindings, the root here is a ConstraintLayout, so getRoot returns
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The class comes from an external banner library. The layout must declare this exact class
   * under this id, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final AppCompatImageView colorLayout;

  @NonNull
  public final MaterialCardView go;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialCardView newCard;

  @NonNull
  public final AppCompatImageView newImage;

  /**
   * Only the reference is stored. Callers must set the adapter and layout manager before the list
   * can show items.
   */
  @NonNull
  public final RecyclerView newRv;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * This is a separate nested layout found by id; it is not the root.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  private ItemHomeOneBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
      @NonNull AppCompatImageView colorLayout, @NonNull MaterialCardView go,
      @NonNull AppCompatImageView img, @NonNull MaterialCardView newCard,
      @NonNull AppCompatImageView newImage, @NonNull RecyclerView newRv,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.colorLayout = colorLayout;
    this.go = go;
    this.img = img;
    this.newCard = newCard;
    this.newImage = newImage;
    this.newRv = newRv;
    this.subtitle = subtitle;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params come from inflating against it, while the view itself is attached
    // only if requested.
    View root = inflater.inflate(R.layout.item_home_one, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneBinding bind(@NonNull View rootView) {
    // The root is not cast until every child has been found, so missing ids are reported before
    // any check of the root's class.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Resource ids use underscores while the fields use camel case, so R.id.color_layout is
      // stored as colorLayout.
      id = R.id.color_layout;
      AppCompatImageView colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.go;
      MaterialCardView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.new_card;
      MaterialCardView newCard = ViewBindings.findChildViewById(rootView, id);
      if (newCard == null) {
        break missingId;
      }

      id = R.id.new_image;
      AppCompatImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.new_rv;
      // The lookups go in declared order. If, say, new_image and new_rv are both missing, only
      // new_image reaches the message.
      RecyclerView newRv = ViewBindings.findChildViewById(rootView, id);
      if (newRv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      // A root of a class other than ConstraintLayout fails here with ClassCastException.
      return new ItemHomeOneBinding((ConstraintLayout) rootView, banner, colorLayout, go, img,
          newCard, newImage, newRv, subtitle, title, titleLayout);
    }
    // Example: if every view up to new_image is found but new_rv is not, id holds R.id.new_rv and
    // the message ends with its package:id/new_rv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",32).concat(missingId));
  }

  /**
   * Uses the same nibble-pair and chained-XOR steps as the other bindings, with this class's own
   * constants. Any failure is printed and an empty string is returned.
   */
  public static String stringDecrypt(String encryptedHex, int context) {
    try {
      int length = encryptedHex.length() / 2;
      final char[] encryptedHexChars = encryptedHex.toCharArray();
      final byte[] encryptedBytes = new byte[length];
      for (int index = 0; index < length; index++) {
        final int position = index * 2;
        final int highNibble = "".indexOf(encryptedHexChars[position]) << 4;
        encryptedBytes[index] = (byte) ("".indexOf(encryptedHexChars[position + 1]) | highNibble);
      }
      // ItemBingWallpaperBinding also passes context 32, but here the key is 0x20 XOR 0x24 = 0x04,
      // where there it is 0x7F.
      byte key = (byte) (context ^ 0x24);
      byte previousEncryptedByte = (byte) (encryptedBytes[0] ^ 0x3a);
      encryptedBytes[0] = previousEncryptedByte;
      for (int i = 1; i < length; i++) {
        // Each decoded byte feeds the next step, so an error in one byte carries into every byte
        // after it.
        previousEncryptedByte = (byte) (previousEncryptedByte ^ encryptedBytes[i] ^ key);
        encryptedBytes[i] = previousEncryptedByte;
      }
      return new String(encryptedBytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
