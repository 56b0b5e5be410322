/*
 * Binds the activity_volume layout. inflate inflates the resource and passes the root to bind,
 * which looks up eight required views by id under a CoordinatorLayout root and keeps each in a
 * final field. Six of them are TextInputEditText inputs, reached through their own fields instead
 * of tree searches. Binding ends at the first id not found with a NullPointerException that
 * carries the id's resource name.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.simple.tools.R;

public final class ActivityVolumeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  /**
   * One of six fields of the same TextInputEditText type; only the id decides which view lands
   * here, since a type check cannot tell these inputs apart.
   */
  @NonNull
  public final TextInputEditText haoshengEdit;

  @NonNull
  public final TextInputEditText lifangfenmiEdit;

  @NonNull
  public final TextInputEditText lifanghaomiEdit;

  @NonNull
  public final TextInputEditText lifanglimiEdit;

  @NonNull
  public final TextInputEditText lifangmiEdit;

  @NonNull
  public final TextInputEditText shengEdit;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityVolumeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull TextInputEditText haoshengEdit,
      @NonNull TextInputEditText lifangfenmiEdit,
      @NonNull TextInputEditText lifanghaomiEdit,
      @NonNull TextInputEditText lifanglimiEdit,
      @NonNull TextInputEditText lifangmiEdit,
      @NonNull TextInputEditText shengEdit,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.haoshengEdit = haoshengEdit;
    this.lifangfenmiEdit = lifangfenmiEdit;
    this.lifanghaomiEdit = lifanghaomiEdit;
    this.lifanglimiEdit = lifanglimiEdit;
    this.lifangmiEdit = lifangmiEdit;
    this.shengEdit = shengEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_volume, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolumeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, recording each id before searching; a null result breaks out
    // with id naming that view, so only the first gap is reported.
    missingId: {
      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.haoshengEdit;
      TextInputEditText haoshengEdit = ViewBindings.findChildViewById(rootView, id);
      if (haoshengEdit == null) {
        break missingId;
      }

      id = R.id.lifangfenmiEdit;
      TextInputEditText lifangfenmiEdit = ViewBindings.findChildViewById(rootView, id);
      if (lifangfenmiEdit == null) {
        break missingId;
      }

      id = R.id.lifanghaomiEdit;
      TextInputEditText lifanghaomiEdit = ViewBindings.findChildViewById(rootView, id);
      if (lifanghaomiEdit == null) {
        break missingId;
      }

      id = R.id.lifanglimiEdit;
      TextInputEditText lifanglimiEdit = ViewBindings.findChildViewById(rootView, id);
      if (lifanglimiEdit == null) {
        break missingId;
      }

      id = R.id.lifangmiEdit;
      TextInputEditText lifangmiEdit = ViewBindings.findChildViewById(rootView, id);
      if (lifangmiEdit == null) {
        break missingId;
      }

      id = R.id.shengEdit;
      TextInputEditText shengEdit = ViewBindings.findChildViewById(rootView, id);
      if (shengEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once all eight views are found; the cast needs the layout's top view to be a
      // CoordinatorLayout.
      return new ActivityVolumeBinding((CoordinatorLayout) rootView, ctl, haoshengEdit, lifangfenmiEdit, lifanghaomiEdit, lifanglimiEdit, lifangmiEdit, shengEdit, toolbar);
    }
    // Example: if the layout lacked shengEdit, the six lookups before it pass, id is
    // R.id.shengEdit, and the message is its resource name, ending in id/shengEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
