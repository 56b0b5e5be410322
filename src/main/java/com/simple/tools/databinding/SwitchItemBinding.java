/*
 * Binds the switch_item layout, whose root is itself the single MaterialSwitch, so hide and
 * getRoot return the same view. inflate builds the view and forwards it to bind, which only checks
 * the root for null and casts it. stringDecrypt supplies the message for the null case.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.simple.tools.R;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  @NonNull
  public final MaterialSwitch hide;

  private SwitchItemBinding(@NonNull MaterialSwitch rootView, @NonNull MaterialSwitch hide) {
    this.rootView = rootView;
    this.hide = hide;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added by addView
    // after inflation that never attaches.
    View root = inflater.inflate(R.layout.switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // There is no child lookup, so a null root is the only case reported with a message. A root
    // that is not a MaterialSwitch throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 97));
    }

    MaterialSwitch hide = (MaterialSwitch) rootView;

    return new SwitchItemBinding((MaterialSwitch) rootView, hide);
  }
  /**
   * Packs each pair of characters into a byte through their alphabet indexes, then reverses a
   * chained XOR. Any exception is printed and an empty string returned.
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
      byte mask = (byte) (key ^ 0x28);
      // With key 97 from bind, mask is 0x61 ^ 0x28 = 0x49. The first byte is XORed with 0x28, and
      // each later one with the previous output and the mask.
      byte prev = (byte) (decoded[0] ^ 0x28);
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
