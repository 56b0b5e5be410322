/*
 * Binds the fragment_home_three layout: a toolbar and two RecyclerViews, movieParseRv and
 * webCollectionRv, under a CoordinatorLayout root. The inflate overloads hand the inflated root to
 * bind. bind resolves the three ids in order and either builds the binding or throws with the
 * missing id's name.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.simple.tools.R;

public final class FragmentHomeThreeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView movieParseRv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Looked up last, so it is checked only after movieParseRv and toolbar were both found.
   */
  @NonNull
  public final RecyclerView webCollectionRv;

  private FragmentHomeThreeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView movieParseRv, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView webCollectionRv) {
    this.rootView = rootView;
    this.movieParseRv = movieParseRv;
    this.toolbar = toolbar;
    this.webCollectionRv = webCollectionRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_home_three, parent, false);
    // parent must be non-null in this branch, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeThreeBinding bind(@NonNull View rootView) {
    int id;
    // Checks movieParseRv, toolbar, then webCollectionRv. A missing view stops the checks with id
    // still naming it.
    missingId: {
      id = R.id.movieParseRv;
      RecyclerView movieParseRv = ViewBindings.findChildViewById(rootView, id);
      if (movieParseRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webCollectionRv;
      RecyclerView webCollectionRv = ViewBindings.findChildViewById(rootView, id);
      if (webCollectionRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentHomeThreeBinding((CoordinatorLayout) rootView, movieParseRv, toolbar,
          webCollectionRv);
    }
    // Looks up the name of the id that failed, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
