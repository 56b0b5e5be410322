/*
 * Wraps the activity_decibel layout, a ConstraintLayout root holding one CompassServantView.
 * inflate builds the tree and passes it to bind. bind either finds the compassServant view and
 * returns the binding, or throws a NullPointerException naming that id.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simple.tools.R;
import com.simple.tools.widget.CompassServantView;

public final class ActivityDecibelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompassServantView compassServant;

  private ActivityDecibelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompassServantView compassServant) {
    this.rootView = rootView;
    this.compassServant = compassServant;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_decibel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecibelBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has one break, so the id reported on failure can
    // only be R.id.compassServant.
    missingId: {
      id = R.id.compassServant;
      CompassServantView compassServant = ViewBindings.findChildViewById(rootView, id);
      if (compassServant == null) {
        break missingId;
      }

      return new ActivityDecibelBinding((ConstraintLayout) rootView, compassServant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
