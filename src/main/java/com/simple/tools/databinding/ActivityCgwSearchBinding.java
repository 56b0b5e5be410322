/*
 * Holds the RecyclerView, the search AppCompatEditText, the SmartRefreshLayout and the toolbar of
 * the activity_cgw_search layout, rooted in a CoordinatorLayout. bind looks them up by id in the
 * order rv, search_edit, srl, toolbar and constructs the binding only if all are present. inflate
 * builds the tree first and then defers to bind. A missing id surfaces as a NullPointerException
 * carrying its resource name.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class ActivityCgwSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * The view id is search_edit, while the field is named searchEdit.
   */
  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCgwSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
      @NonNull AppCompatEditText searchEdit, @NonNull SmartRefreshLayout srl,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rv = rv;
    this.searchEdit = searchEdit;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCgwSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCgwSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-specific layout params, while the
    // decision to attach is left to the flag below.
    View root = inflater.inflate(R.layout.activity_cgw_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCgwSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // If search_edit is absent, id is already R.id.search_edit when the break happens, so that
      // name is reported rather than rv's.
      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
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

      // The cast assumes a CoordinatorLayout root; bind on any other root type throws
      // ClassCastException here.
      return new ActivityCgwSearchBinding((CoordinatorLayout) rootView, rv, searchEdit, srl,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
