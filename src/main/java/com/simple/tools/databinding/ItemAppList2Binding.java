/*
 * Binds the item_app_list2 layout, whose root is a MaterialCardView, to a holder with a text view
 * for content, an icon card containing a ShapeableImageView, a name text view and a
 * SlantedTextView. Both inflate overloads build the views and call bind. bind resolves each child
 * by id in a fixed order and throws, naming the first missing id, if any lookup fails. The
 * cardview field is the root card itself, so it always resolves. stringDecrypt rebuilds the start
 * of the error message.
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
import com.haozhang.lib.SlantedTextView;
import com.simple.tools.R;

public final class ItemAppList2Binding implements ViewBinding {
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
  public final AppCompatTextView name;

  @NonNull
  public final SlantedTextView st;

  @NonNull
  public static ItemAppList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_app_list2, parent, false);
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

  private ItemAppList2Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull ShapeableImageView imageview1,
      @NonNull AppCompatTextView name, @NonNull SlantedTextView st) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.name = name;
    this.st = st;
  }

  @NonNull
  public static ItemAppList2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardview is the root itself, cast with no lookup; a root that is not a MaterialCardView
      // throws ClassCastException here before any child is searched.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // Children are looked up in the order content, icon_card, imageview1, name, st, and the
      // first one missing ends the search.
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

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // st is checked last, so the error names it only when every earlier child was found.
      id = R.id.st;
      SlantedTextView st = ViewBindings.findChildViewById(rootView, id);
      if (st == null) {
        break missingId;
      }

      // The first two arguments are the same object, so getRoot() and cardview are
      // interchangeable.
      return new ItemAppList2Binding((MaterialCardView) rootView, cardview, content, iconCard,
          imageview1, name, st);
    }
    // id still holds the failed lookup's id; getResourceName turns it into the full resource name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",27).concat(missingId));
  }

  public static String stringDecrypt(String str, int key) {
    try {
        // Characters are consumed in pairs, one byte per pair, and an odd trailing character is
        // dropped.
        int len = str.length() / 2;
        char[] chars = str.toCharArray();
        byte[] res = new byte[len];
        for (int i = 0; i < len; i++) {
            res[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
        }
        // For the key 27 used in bind, b = 27 ^ 44 = 55.
        byte b = (byte) (key ^ 44);//加密密钥
        res[0] = (byte) (res[0] ^ 26);
        // The loop must run forward from index 1, because each byte is XORed with b and with the
        // decoded byte before it.
        for (int i = 1; i < res.length; i++) {
            res[i] = (byte) (res[i - 1] ^ res[i] ^ b); //解密算法
        }
        return new String(res, "");
    } catch (Exception e) {
        e.printStackTrace();
    }
    return "";
}
}
