/*
 * Binds the activity_wallpaper_two layout. inflate builds it and bind resolves ten required views
 * by id below a CoordinatorLayout root into final fields, among them two MaterialButtonToggleGroup
 * views and four MaterialButton views. Fields are camel case while four of the ids use
 * underscores, so field and id names do not match character for character. The first id not found
 * ends binding with a NullPointerException that names it.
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
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class ActivityWallpaperTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * toggle and toggle2 share a type, so only their ids decide which group each field receives.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialButtonToggleGroup toggle2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton wallpaperLayoutHorizontal;

  @NonNull
  public final MaterialButton wallpaperLayoutVertical;

  @NonNull
  public final MaterialButton wallpaperSortHot;

  @NonNull
  public final MaterialButton wallpaperSortNewest;

  /**
   * Private; only bind constructs it, once all ten views are non-null.
   */
  private ActivityWallpaperTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialButtonToggleGroup toggle,
      @NonNull MaterialButtonToggleGroup toggle2, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton wallpaperLayoutHorizontal,
      @NonNull MaterialButton wallpaperLayoutVertical, @NonNull MaterialButton wallpaperSortHot,
      @NonNull MaterialButton wallpaperSortNewest) {
    this.rootView = rootView;
    this.ctl = ctl;
    this.rv = rv;
    this.srl = srl;
    this.toggle = toggle;
    this.toggle2 = toggle2;
    this.toolbar = toolbar;
    this.wallpaperLayoutHorizontal = wallpaperLayoutHorizontal;
    this.wallpaperLayoutVertical = wallpaperLayoutVertical;
    this.wallpaperSortHot = wallpaperSortHot;
    this.wallpaperSortNewest = wallpaperSortNewest;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is not attached and its root layout attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is the layout's top view; attaching,
    // when requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallpaper_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperTwoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out leaves id at the first missing view and
    // skips the rest.
    missingId: {
      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle2;
      MaterialButtonToggleGroup toggle2 = ViewBindings.findChildViewById(rootView, id);
      if (toggle2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id is wallpaper_layout_horizontal while the field is wallpaperLayoutHorizontal; error
      // messages show the underscore form.
      id = R.id.wallpaper_layout_horizontal;
      MaterialButton wallpaperLayoutHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperLayoutHorizontal == null) {
        break missingId;
      }

      id = R.id.wallpaper_layout_vertical;
      MaterialButton wallpaperLayoutVertical = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperLayoutVertical == null) {
        break missingId;
      }

      id = R.id.wallpaper_sort_hot;
      MaterialButton wallpaperSortHot = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperSortHot == null) {
        break missingId;
      }

      id = R.id.wallpaper_sort_newest;
      MaterialButton wallpaperSortNewest = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperSortNewest == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a CoordinatorLayout.
      return new ActivityWallpaperTwoBinding((CoordinatorLayout) rootView, ctl, rv, srl, toggle,
          toggle2, toolbar, wallpaperLayoutHorizontal, wallpaperLayoutVertical, wallpaperSortHot,
          wallpaperSortNewest);
    }
    // Example: if wallpaper_sort_hot is absent, eight lookups pass, id is R.id.wallpaper_sort_hot,
    // and the message is its resource name, ending in id/wallpaper_sort_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
