/*
 * Binds the activity_photo_view layout, a CoordinatorLayout holding an image view and a toolbar,
 * and exposes both as final fields. Both inflate overloads end in bind. bind checks image first
 * and then toolbar, and throws a NullPointerException carrying the resource name of the first one
 * that is absent.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.simple.tools.R;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPhotoViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.image = image;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left unattached, then added by hand only if
    // attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be the CoordinatorLayout root of this layout; the cast fails for any other
      // view type.
      return new ActivityPhotoViewBinding((CoordinatorLayout) rootView, image, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
