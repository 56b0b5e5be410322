/*
 * Binds the activity_cgw_detail layout's collapsing toolbar layout, AppCompatTextView and toolbar
 * to final fields, with a CoordinatorLayout as root. inflate passes the new root to bind. bind
 * alone decides whether the tree is usable and throws a NullPointerException naming the first
 * absent id.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.simple.tools.R;

public final class ActivityCgwDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityCgwDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatTextView text,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCgwDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCgwDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. It joins parent only through the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cgw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCgwDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup failed. When all three views exist, the return exits
    // first, so the error path is never reached.
    missingId: {
      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCgwDetailBinding((CoordinatorLayout) rootView, ctl, text, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
