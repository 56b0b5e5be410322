/*
 * Binds the activity_picture_color layout to fourteen typed views below a CoordinatorLayout root:
 * seven text views, two buttons, two cards, an image view, a PickerCursorView and a toolbar. The
 * inflate overloads build the view tree and pass its root to bind, which resolves every id in
 * declaration order. Only when all fourteen are found does bind call the private constructor, so a
 * binding never holds a partial set of views. A miss stops the lookups and throws with the missing
 * id's resource name.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;
import com.simple.tools.widget.PickerCursorView;

public final class ActivityPictureColorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final AppCompatImageView mImageView1;

  @NonNull
  public final PickerCursorView mImageView2;

  @NonNull
  public final MaterialCardView mLayout1;

  @NonNull
  public final AppCompatTextView mTVa;

  @NonNull
  public final AppCompatTextView mTVb;

  @NonNull
  public final AppCompatTextView mTVc;

  @NonNull
  public final AppCompatTextView mTVg;

  @NonNull
  public final AppCompatTextView mTVr;

  @NonNull
  public final AppCompatTextView mTVx;

  @NonNull
  public final AppCompatTextView mTVy;

  @NonNull
  public final MaterialButton suo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton xztp;

  /**
   * Parameters follow the same order as the fields and as bind's lookups. bind passes them by
   * position, so reordering one side without the other would silently swap same-typed views such
   * as the seven text views.
   */
  private ActivityPictureColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView copy, @NonNull AppCompatImageView mImageView1,
      @NonNull PickerCursorView mImageView2, @NonNull MaterialCardView mLayout1,
      @NonNull AppCompatTextView mTVa, @NonNull AppCompatTextView mTVb,
      @NonNull AppCompatTextView mTVc, @NonNull AppCompatTextView mTVg,
      @NonNull AppCompatTextView mTVr, @NonNull AppCompatTextView mTVx,
      @NonNull AppCompatTextView mTVy, @NonNull MaterialButton suo,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton xztp) {
    this.rootView = rootView;
    this.copy = copy;
    this.mImageView1 = mImageView1;
    this.mImageView2 = mImageView2;
    this.mLayout1 = mLayout1;
    this.mTVa = mTVa;
    this.mTVb = mTVb;
    this.mTVc = mTVc;
    this.mTVg = mTVg;
    this.mTVr = mTVr;
    this.mTVx = mTVx;
    this.mTVy = mTVy;
    this.suo = suo;
    this.toolbar = toolbar;
    this.xztp = xztp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returned typed as CoordinatorLayout, narrowing ViewBinding's View return type so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPictureColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's LayoutParams. Attaching is left to the addView
    // call, so it happens at most once.
    View root = inflater.inflate(R.layout.activity_picture_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureColorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a name below.
    int id;
    missingId: {
      id = R.id.copy;
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.mImageView1;
      AppCompatImageView mImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (mImageView1 == null) {
        break missingId;
      }

      id = R.id.mImageView2;
      // findChildViewById is generic, so the cast to PickerCursorView happens at this assignment.
      // A view of another class with this id throws ClassCastException here instead of yielding
      // null.
      PickerCursorView mImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (mImageView2 == null) {
        break missingId;
      }

      id = R.id.mLayout1;
      MaterialCardView mLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mLayout1 == null) {
        break missingId;
      }

      // The seven text views are looked up one after another. Because they share a type, only the
      // id assignments keep each one matched to its own field.
      id = R.id.mTVa;
      AppCompatTextView mTVa = ViewBindings.findChildViewById(rootView, id);
      if (mTVa == null) {
        break missingId;
      }

      id = R.id.mTVb;
      AppCompatTextView mTVb = ViewBindings.findChildViewById(rootView, id);
      if (mTVb == null) {
        break missingId;
      }

      id = R.id.mTVc;
      AppCompatTextView mTVc = ViewBindings.findChildViewById(rootView, id);
      if (mTVc == null) {
        break missingId;
      }

      id = R.id.mTVg;
      AppCompatTextView mTVg = ViewBindings.findChildViewById(rootView, id);
      if (mTVg == null) {
        break missingId;
      }

      id = R.id.mTVr;
      AppCompatTextView mTVr = ViewBindings.findChildViewById(rootView, id);
      if (mTVr == null) {
        break missingId;
      }

      id = R.id.mTVx;
      AppCompatTextView mTVx = ViewBindings.findChildViewById(rootView, id);
      if (mTVx == null) {
        break missingId;
      }

      id = R.id.mTVy;
      AppCompatTextView mTVy = ViewBindings.findChildViewById(rootView, id);
      if (mTVy == null) {
        break missingId;
      }

      id = R.id.suo;
      MaterialButton suo = ViewBindings.findChildViewById(rootView, id);
      if (suo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.xztp;
      MaterialButton xztp = ViewBindings.findChildViewById(rootView, id);
      if (xztp == null) {
        break missingId;
      }

      return new ActivityPictureColorBinding((CoordinatorLayout) rootView, copy, mImageView1,
          mImageView2, mLayout1, mTVa, mTVb, mTVc, mTVg, mTVr, mTVx, mTVy, suo, toolbar, xztp);
    }
    // For example, if xztp is the only view missing, all thirteen earlier lookups pass and the
    // message names id/xztp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
