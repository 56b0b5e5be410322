/*
 * Binds the activity_start layout, whose root is a MotionLayout rather than a CoordinatorLayout,
 * and exposes seven of its views: a bottom linear layout, three text views, an image, a circular
 * progress indicator and a card. inflate builds the tree and passes the root to bind, which finds
 * each child by id and only then constructs the binding. A missing child makes bind throw with
 * that child id's resource name.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.simple.tools.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final MaterialCardView skip;

  @NonNull
  public final AppCompatTextView skipText;

  private ActivityStartBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView name,
      @NonNull CircularProgressIndicator progressCircular, @NonNull MaterialCardView skip,
      @NonNull AppCompatTextView skipText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.content = content;
    this.image = image;
    this.name = name;
    this.progressCircular = progressCircular;
    this.skip = skip;
    this.skipText = skipText;
  }

  /**
   * Returns the MotionLayout type, so callers can use its methods without casting.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches this view itself; when attachToParent is true, addView attaches
    // the root afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the error path knows which view was missing.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The id resource is progress_circular while the field is progressCircular; renaming the id
      // in the layout means changing this lookup.
      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialCardView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipText;
      AppCompatTextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MotionLayout; any other root type
      // throws ClassCastException.
      return new ActivityStartBinding((MotionLayout) rootView, bottomLayout, content, image, name,
          progressCircular, skip, skipText);
    }
    // For example, if bottomLayout through image are found but name is not, id is R.id.name here
    // and its resource name is the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
