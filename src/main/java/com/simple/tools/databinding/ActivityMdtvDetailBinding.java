/*
 * Collects typed references to the views of the mdtv detail layout: an app bar, a collapsing
 * toolbar layout, a toolbar, a RecyclerView and a SmartRefreshLayout. The inflate overloads create
 * the tree and delegate to bind. bind verifies the five required children by id before building
 * the binding, so a caller holding an instance can use every field without null checks.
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

public final class ActivityMdtvDetailBinding implements ViewBinding {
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

  private ActivityMdtvDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolbar) {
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
  public static ActivityMdtvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdtvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here. Attaching happens on the next line, so
    // bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_mdtv_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdtvDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id set to that view's id, skipping the
    // constructor.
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

      // Reached only after all five lookups returned views; the root cast fails with
      // ClassCastException for a root of another type.
      return new ActivityMdtvDetailBinding((CoordinatorLayout) rootView, appbar, ctl, rv, srl,
          toolbar);
    }
    // Looks up the resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",16).concat(missingId));
  }

  public static String stringDecrypt(String str, int key1) {
    try {
      // Number of bytes to produce, one per character pair.
      int len = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] bytes = new byte[len];
      for (int i=0;i<len;i++) {
        bytes[i] = (byte) (("".indexOf(chars[i*2])<<4)| "".indexOf(chars[i*2+1]));
      }
      // key1 XORed with a fixed constant gives the key used for every byte after the first.
      byte pwd1 = (byte) (key1^79);
      // The first byte has no predecessor, so it is XORed with its own fixed constant only.
      bytes[0] = (byte) (bytes[0]^9);
      for (int i=1;i<len;i++) {
        bytes[i] = (byte) (bytes[i]^bytes[i-1]^pwd1);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Failures are logged via printStackTrace and the method then returns an empty string.
      e.printStackTrace();
    }
    return "";
  }
}
