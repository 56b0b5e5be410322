/*
 * Holds typed references to the views of the layout_toast layout: a Lottie animation and a text
 * view inside a MaterialCardView root. The inflate overloads inflate without attaching, add the
 * root to the parent only on request and pass it to bind. bind finds both children by id or throws
 * naming the first missing one, and stringDecrypt supplies that message's prefix from a
 * chained-XOR hex string.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the card root, not the parent, so bind gets the expected view.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    // A null parent here with the flag set throws at addView.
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

  private LayoutToastBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.text = text;
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // lottie is checked before text, so if both are missing the error names lottie.
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a MaterialCardView.
      return new LayoutToastBinding((MaterialCardView) rootView, lottie, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 52).concat(missingId));
  }

  // Decodes a hex string whose bytes are chained with XOR.
  public static String stringDecrypt(String src, int s) {
    try {
      byte ss = (byte) s;
      // One byte per two hex characters, the first supplying the high four bits.
      byte[] buff = new byte[src.length() / 2];
      char[] chars = src.toCharArray();

      for (int i = 0; i < buff.length; i++) {
        buff[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[(i * 2) + 1]));
      }

      // For bind's 52 (0x34), XOR with 0x78 gives a key byte of 0x4c.
      ss ^= 0x78;
      buff[0] ^= 0x46;
      // Each byte is XORed in place with the decoded byte before it, then with the key.
      for (int i = 1; i < buff.length; i++) {
        buff[i] ^= buff[i - 1];
        buff[i] ^= ss;
      }
      return new String(buff, "");
    } catch (Exception ex) {
      // Exceptions are printed and replaced by an empty string.
      ex.printStackTrace();
      return "";
    }
  }
}
