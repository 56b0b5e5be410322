/*
 * Binds the views of the activity_avatar_two layout, which include a RecyclerView inside a
 * SmartRefreshLayout under a collapsing app bar. inflate inflates without attaching, optionally
 * adds the root to a parent, and then calls bind. bind looks up each child by id in order and
 * throws, naming the first one missing. The coordinator field reuses the root view. stringDecrypt
 * builds the exception message prefix with a chained XOR.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class ActivityAvatarTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the same view as rootView, because bind assigns the root rather than looking up a child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public static ActivityAvatarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so no addView call is made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind requires.
    View root = inflater.inflate(R.layout.activity_avatar_two, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityAvatarTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.rv = rv;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAvatarTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the code after this block reports
    // that id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This step cannot fail on a null lookup, because the root itself is used; it throws a
      // ClassCastException only if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed for both rootView and coordinator, so the two fields alias one view.
      return new ActivityAvatarTwoBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl, rv,
          srl, toolbar);
    }
    // The missing id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",51).concat(missingId));
  }

  public static String stringDecrypt(String str, int l) {
    try {

      //16进制->8位2进制
      int len = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] ret = new byte[len];

      for (int i = 0; i < len; i++) {
        // Two hex characters make one byte, high nibble first; an odd final character is ignored
        // because the length is halved.
        ret[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
      }

      //核心算法
      //异或运算是一个自反运算
      int key = l ^ 0x54;
      // The first byte is XORed with 3 alone; each later byte is XORed with the previous decoded
      // byte and then with key.
      ret[0] = (byte) (ret[0] ^ 3);
      for (int i = 1; i < ret.length; i++) {
        ret[i] = (byte) (ret[i] ^ ret[i - 1]);
        ret[i] = (byte) (ret[i] ^ key);
      }

      String toStrRet = new String(ret, "");
      return toStrRet;

    } catch (Exception e) {
      // Exceptions are printed and the method returns an empty string, so callers never see them.
      e.printStackTrace();
      return "";

    }
  }
}
