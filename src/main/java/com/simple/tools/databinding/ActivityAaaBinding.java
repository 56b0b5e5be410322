/*
 * Binds the views of the activity_aaa layout to typed fields. inflate builds the view tree without
 * attaching it, optionally adds it to a parent, and then passes the root to bind. bind looks up
 * each required child by id and throws if one is absent. stringDecrypt builds the prefix of that
 * exception message from a hex string and a chained XOR. Fields are set only in the private
 * constructor, so a binding can be obtained only through inflate or bind.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class ActivityAaaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the parent is never dereferenced, and the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated view itself rather
    // than the parent; bind needs that view because it casts the root to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_aaa, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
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

  private ActivityAaaBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull SmartRefreshLayout srl,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAaaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so one error path serves every view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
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

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root throws a
      // ClassCastException here.
      return new ActivityAaaBinding((CoordinatorLayout) rootView, appbar, ctl, srl, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",68).concat(missingId));
  }

  public static String stringDecrypt(String str, int l) {
    try {

      //16进制->8位2进制
      int len = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] ret = new byte[len];

      for (int i = 0; i < len; i++) {
        // Each output byte packs two input characters: the position of the first in the lookup
        // string becomes the high nibble and the second becomes the low nibble; an odd trailing
        // character is dropped by the halving.
        ret[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
      }

      //核心算法
      //异或运算是一个自反运算
      int key = l ^ 0x4b;
      // Decoding must run left to right, because each later byte is XORed with the already-decoded
      // byte before it and then with key. For the call with 68, key is 0x44 ^ 0x4B = 0x0F.
      ret[0] = (byte) (ret[0] ^ 0x16);
      for (int i = 1; i < ret.length; i++) {
        ret[i] = (byte) (ret[i] ^ ret[i - 1]);
        ret[i] = (byte) (ret[i] ^ key);
      }

      String toStrRet = new String(ret, "");
      return toStrRet;

    } catch (Exception e) {
      // Any exception in the conversion is printed and swallowed, and the method returns an empty
      // string instead of throwing.
      e.printStackTrace();
      return "";

    }
  }
}
