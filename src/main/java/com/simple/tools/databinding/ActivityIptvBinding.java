/*
 * Provides typed access to the five required views of the activity_iptv layout: app bar,
 * collapsing toolbar, toolbar, refresh layout and list. Either inflate method builds the tree and
 * passes it to bind, which finds each view in turn and throws at the first one absent. All
 * references are final, so the binding always reflects the tree it was created from.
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

public final class ActivityIptvBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; set from the view given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private ActivityIptvBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.rv = rv;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIptvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps only to create layout params. Attaching happens just below, so the returned
    // view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_iptv, parent, false);
    // Calling with attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIptvBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view. For
    // example, if rv is absent, the message carries R.id.rv even though srl and toolbar were never
    // checked.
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

      // Requires the root to be a CoordinatorLayout; otherwise the cast throws ClassCastException.
      return new ActivityIptvBinding((CoordinatorLayout) rootView, appbar, ctl, rv, srl, toolbar);
    }
    // Reached only through a break; turns the id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",62).concat(missingId));
  }

  // Decodes character pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String encoded, int key) {
    try {
      // One output byte for every two input characters, each mapped through the lookup alphabet to
      // four bits.
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        bytes[index] = (byte) (("").indexOf(chars[index * 2]) << 4
            | ("").indexOf(chars[index * 2 + 1]));
      }

      // The first byte is unmasked with its own constant. Every later byte is XORed with the
      // previous decoded byte and with keyByte, which mixes the key with this class's constant.
      byte keyByte = (byte) (key ^ 0x1a);
      byte previous = (byte) (bytes[0] ^ 0x23);
      bytes[0] = previous;
      for (int index = 1; index < length; index++) {
        previous = (byte) (bytes[index] ^ previous ^ keyByte);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Errors are printed and swallowed, and the method then returns an empty string.
      e.printStackTrace();
    }

    return "";
  }
}
