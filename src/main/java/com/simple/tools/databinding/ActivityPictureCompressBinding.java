/*
 * Binds the activity_picture_compress layout, whose root is a LinearLayoutCompat, to two buttons,
 * an image view, a text view, a slider and a toolbar. The two inflate overloads create the tree
 * and defer to bind. bind also accepts a root inflated elsewhere, checks the six ids in order and
 * builds the binding only when all of them are present. getRoot hands the same root back typed as
 * LinearLayoutCompat.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.simple.tools.R;

public final class ActivityPictureCompressBinding implements ViewBinding {
  /**
   * Unlike the CoordinatorLayout-rooted bindings, this root is a LinearLayoutCompat, and both
   * getRoot and bind's cast use that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final Slider quality;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPictureCompressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView info, @NonNull Slider quality,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.image = image;
    this.info = info;
    this.quality = quality;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get its LayoutParams. addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_picture_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureCompressBinding bind(@NonNull View rootView) {
    // After a failed lookup, id identifies that view. For example, a missing info view leaves id
    // at R.id.info once button1, button2 and image have succeeded.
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

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.quality;
      Slider quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; any other view type fails at this cast even if
      // every child was found.
      return new ActivityPictureCompressBinding((LinearLayoutCompat) rootView, button1, button2,
          image, info, quality, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
