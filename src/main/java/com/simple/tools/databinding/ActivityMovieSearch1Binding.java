/*
 * Binds the activity_movie_search1 layout. bind finds two RecyclerViews, an AppCompatEditText and
 * a MaterialToolbar by id under a CoordinatorLayout root and passes them to the private
 * constructor. The inflate methods inflate the layout and call bind. A missing id aborts with a
 * NullPointerException carrying its resource name, so no partly filled binding is returned.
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
import com.simple.tools.R;

public final class ActivityMovieSearch1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final RecyclerView flRv;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMovieSearch1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView dataRv, @NonNull RecyclerView flRv,
      @NonNull AppCompatEditText searchEdit, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dataRv = dataRv;
    this.flRv = flRv;
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieSearch1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieSearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout; with attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_movie_search1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieSearch1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here with id unchanged. Example: if search_edit is
    // absent, dataRv and flRv are found but discarded, toolbar is never searched, and the message
    // names search_edit.
    missingId: {
      id = R.id.dataRv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      // The resource id is fl_rv while the field is flRv; messages use the resource form.
      id = R.id.fl_rv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new ActivityMovieSearch1Binding((CoordinatorLayout) rootView, dataRv, flRv, searchEdit,
          toolbar);
    }
    // Only a break reaches here; the message is the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
