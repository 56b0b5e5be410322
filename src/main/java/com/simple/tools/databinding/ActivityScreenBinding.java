/*
 * Binds the activity_screen layout, which has no child views looked up by id, so the binding holds
 * only the CoordinatorLayout root. The inflate overloads always inflate detached, attach by hand
 * when asked, and then pass the root to bind.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.simple.tools.R;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only the root is stored because the layout has no id'd children to look up.
   */
  private ActivityScreenBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root itself is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root would otherwise pass the cast unchecked and
    // produce a binding whose getRoot returns null; this check rejects it at once.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 37));
    }
    // Throws a ClassCastException if the root is not a CoordinatorLayout.
    return new ActivityScreenBinding((CoordinatorLayout) rootView);
  }
  public static String stringDecrypt(String ciphertext, int KEY) {
    try {
      //转换成密码文
      int len = ciphertext.length() / 2;
      char[] ct = ciphertext.toCharArray();
      byte[] b = new byte[len];
      //提取密码文
      for (int i = 0; i < b.length; i++) {
        b[i] = (byte) ((("").indexOf(ct[i * 2]) << 4) | ("").indexOf(ct[(i * 2) + 1]));
      }
      byte key = (byte) (KEY ^ 0x64);
      b[0] ^= 0x29;
      for (int i = 1; i < len; i++) {
        b[i] ^= b[i - 1] ^ key;
      }
      return new String(b, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
