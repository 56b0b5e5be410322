/*
 * Binds the views of the activity_download layout: a CoordinatorLayout root holding an app bar
 * with a collapsing toolbar and a toolbar, a refresh layout and a RecyclerView. The inflate
 * overloads turn the resource into a view tree and pass its root to bind. bind finds each of the
 * five children by id and builds the binding from them. A child that cannot be found aborts bind
 * with a NullPointerException, whose message is a prefix from stringDecrypt followed by that
 * child's resource name.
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

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * The tree's root view; bind stores here the view it was given, after casting it.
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

  private ActivityDownloadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull MaterialToolbar toolbar) {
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
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets inflate build the root's layout parameters for
    // that parent's type.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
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
      // findChildViewById searches the views below rootView, so this lookup fails unless a view
      // with this id is present in the tree.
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

      // Constructed only when all five views were found, which matches the non-null annotations on
      // the fields.
      return new ActivityDownloadBinding((CoordinatorLayout) rootView, appbar, ctl, rv, srl,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 6) + missingId);
  }

  public static String stringDecrypt(String strData, int key) {
        try {
            // length counts bytes, at two input characters per byte.
            int length = strData.length() / 2;
            char[] chars = strData.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                data[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
            }
            // xk mixes the caller's key with a fixed constant, and the same value is used for
            // every byte after the first.
            byte xk = (byte) (key ^ 0x42);
            data[0] = (byte) (data[0] ^ 0x60);
            byte n = data[0];
            for (int i = 1; i < length; i++) {
                n = (byte) (n ^ data[i] ^ xk);
                data[i] = n;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the stack trace is printed and an empty string is returned instead
            // of the error being propagated.
            return "";
        }
    }
}
