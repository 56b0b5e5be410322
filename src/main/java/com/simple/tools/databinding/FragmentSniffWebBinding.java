/*
 * Binds the fragment_sniff_web layout, whose root is a LinearLayoutCompat and which exposes no
 * child views. Both inflate overloads build the tree and hand it to bind, which only null-checks
 * the root and casts it. stringDecrypt supplies the message for the null case.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.simple.tools.R;

public final class FragmentSniffWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView does it when attachToParent is true, and that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sniff_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private FragmentSniffWebBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentSniffWebBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only error case here.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("",19));
    }

    // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
    return new FragmentSniffWebBinding((LinearLayoutCompat) rootView);
  }

  public static String stringDecrypt(String str, int key) {
    try {
        int len = str.length() / 2;
        char[] chars = str.toCharArray();
        byte[] res = new byte[len];
        for (int i = 0; i < len; i++) {
            res[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
        }
        // For the key 19 passed in bind, b = 19 ^ 8 = 27; each decoded byte is then mixed with the
        // one before it, in order.
        byte b = (byte) (key ^ 8);//加密密钥
        res[0] = (byte) (res[0] ^ 29);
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
