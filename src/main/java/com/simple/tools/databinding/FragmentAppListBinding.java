/*
 * Binds the fragment_app_list layout, giving typed fields for its five child views under a
 * CoordinatorLayout root. A binding comes from inflate, which builds the tree and then calls bind,
 * or from bind directly on an existing tree. bind checks the children in the order kong, layout,
 * rv, srl, sx, and throws with the name of the first one it cannot find. So every field of a
 * constructed binding refers to a view that was present.
 */
package com.simple.tools.databinding;

import com.simple.tools.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The AppCompatImageView found under the id kong.
   */
  @NonNull
  public final AppCompatImageView kong;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The MaterialButton found under the id sx, the last id bind checks.
   */
  @NonNull
  public final MaterialButton sx;

  /**
   * Private, and called only after bind has found all five child views.
   */
  private FragmentAppListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView kong, @NonNull ConstraintLayout layout, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialButton sx) {
    this.rootView = rootView;
    this.kong = kong;
    this.layout = layout;
    this.rv = rv;
    this.srl = srl;
    this.sx = sx;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root comes back detached and unattached.
   */
  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's root rather than parent. When
   * attachToParent is true, addView attaches that root, and parent must then be non-null.
   */
  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a CoordinatorLayout for the cast in the return, which runs only after all
   * five lookups have succeeded.
   */
  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its id names the failure.
    int id;
    missingId: {
      // The id is recorded before each lookup. For example, if kong and layout exist but rv does
      // not, id is R.id.rv when the block is left.
      id = R.id.kong;
      AppCompatImageView kong = ViewBindings.findChildViewById(rootView, R.id.kong);
      if (kong == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.sx;
      MaterialButton sx = ViewBindings.findChildViewById(rootView, R.id.sx);
      if (sx == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. This return skips the exception path.
      return new FragmentAppListBinding((CoordinatorLayout) rootView, kong, layout, rv, srl, sx);
    }
    // Gives the full package:type/entry name of the missing id for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // Key 116 picks this class's message prefix, and the resource name follows it.
    throw new NullPointerException(stringDecrypt("",116).concat(resourceName));
  }

  // Decodes the hex pairs, then undoes the chained XOR with the key.
  public static String stringDecrypt(String enString, int deKey) {
    // Any exception in the conversion prints a stack trace and leads to the empty-string return at
    // the end.
    try {
      int len = enString.length() / 2;
      char[] enBytes = enString.toCharArray();
      byte[] data = new byte[len];
      for (int i = 0; i < len; i++) {
        data[i] = (byte) ((("".indexOf(enBytes[i * 2]) << 4) | "".indexOf(enBytes[i * 2 + 1])));
      }
      // Combines deKey with a constant into b, the byte used at every position except the first.
      byte b = (byte) (deKey ^ 0x1d);
      // The first byte has no predecessor, so it is XORed only with its own constant.
      data[0] = (byte) (data[0] ^ 9);
      // The loop goes forward because data[i - 1] must already be converted when byte i is
      // processed.
      for (int i = 1; i < len; ++i) {
        data[i] = (byte) (data[i] ^ data[i - 1] ^ b);
      }
      return new String(data, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
