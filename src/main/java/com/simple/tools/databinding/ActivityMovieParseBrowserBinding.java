/*
 * Binds the activity_movie_parse_browser layout to four children found by id beneath its
 * CoordinatorLayout root: an AppCompatImageView, two LinearLayoutCompat views and a
 * MaterialToolbar. Inflation leads to bind, which stops at the first missing id with a
 * NullPointerException naming it, so a returned binding has all four fields set.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.simple.tools.R;

public final class ActivityMovieParseBrowserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView tipHide;

  @NonNull
  public final LinearLayoutCompat tipLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * web is typed as a LinearLayoutCompat, so code using this field sees only that type's methods.
   */
  @NonNull
  public final LinearLayoutCompat web;

  private ActivityMovieParseBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView tipHide, @NonNull LinearLayoutCompat tipLayout,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat web) {
    this.rootView = rootView;
    this.tipHide = tipHide;
    this.tipLayout = tipLayout;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieParseBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieParseBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that root is the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_movie_parse_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieParseBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tipHide, tipLayout, toolbar, web. A missing tipLayout means toolbar
    // and web are never searched, and the message names tipLayout.
    missingId: {
      id = R.id.tipHide;
      AppCompatImageView tipHide = ViewBindings.findChildViewById(rootView, id);
      if (tipHide == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayoutCompat tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web;
      LinearLayoutCompat web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; otherwise ClassCastException.
      return new ActivityMovieParseBrowserBinding((CoordinatorLayout) rootView, tipHide, tipLayout,
          toolbar, web);
    }
    // Reached only through a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
