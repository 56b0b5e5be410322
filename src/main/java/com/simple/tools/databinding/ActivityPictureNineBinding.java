/*
 * Binds the activity_picture_nine layout: a LinearLayoutCompat root holding two buttons, a
 * GridLayout, an image view, two nested LinearLayoutCompat containers and a toolbar. inflate
 * creates the tree and delegates to bind. bind resolves the seven ids in a fixed order and
 * constructs the binding only if every one resolves; otherwise it throws with the resource name of
 * the first id not found.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.simple.tools.R;

public final class ActivityPictureNineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * This is the framework android.widget.GridLayout, not an AndroidX variant, so the field exposes
   * only the platform class's API.
   */
  @NonNull
  public final GridLayout grid;

  @NonNull
  public final AppCompatImageView image;

  /**
   * layoutProgress and layoutResult share the root's type, LinearLayoutCompat, but they are
   * separate children found by their own ids.
   */
  @NonNull
  public final LinearLayoutCompat layoutProgress;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPictureNineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull GridLayout grid,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat layoutProgress,
      @NonNull LinearLayoutCompat layoutResult, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.grid = grid;
    this.image = image;
    this.layoutProgress = layoutProgress;
    this.layoutResult = layoutResult;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build the root's
    // LayoutParams for parent without adding it. addView below adds it once, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureNineBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the seven lookups so that the break path reports the exact
    // one that failed.
    int id;
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.grid;
      GridLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayoutCompat layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      LinearLayoutCompat layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPictureNineBinding((LinearLayoutCompat) rootView, button1, button2, grid,
          image, layoutProgress, layoutResult, toolbar);
    }
    // Reached only through break. For example, with layoutResult missing, the message names
    // id/layoutResult and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
