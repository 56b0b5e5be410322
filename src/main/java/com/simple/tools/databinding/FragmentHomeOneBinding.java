/*
 * Binds the fragment_home_one layout, the largest set in this package. It holds thirteen views
 * under a CoordinatorLayout root: an app bar with a toolbar, a BannerViewPager, a
 * SmartRefreshLayout, several cards, a RecyclerView and text views. inflate builds the tree and
 * passes it to bind. bind resolves every id and constructs the binding only if all are found;
 * otherwise it throws naming the first missing one. Several resource ids use underscores while the
 * fields use camel case, so a field name and its layout id do not always match.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeOneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final AppCompatImageView colorLayout;

  /**
   * Bound from R.id.hader_layout. Renaming the field does not change the id it is looked up by.
   */
  @NonNull
  public final ConstraintLayout haderLayout;

  @NonNull
  public final MaterialCardView newCard;

  /**
   * Bound from R.id.new_image.
   */
  @NonNull
  public final AppCompatImageView newImage;

  /**
   * Bound from R.id.new_rv.
   */
  @NonNull
  public final RecyclerView newRv;

  /**
   * Bound from R.id.notice_card. Its text view noticeContent is bound from R.id.notice_content.
   */
  @NonNull
  public final MaterialCardView noticeCard;

  @NonNull
  public final AppCompatTextView noticeContent;

  /**
   * A SmartRefreshLayout. This binding only locates it and adds no refresh behavior.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Card bound from R.id.yjfk. The binding attaches no behavior to it.
   */
  @NonNull
  public final MaterialCardView yjfk;

  /**
   * Called only from bind once all thirteen lookups have succeeded.
   */
  private FragmentHomeOneBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BannerViewPager banner, @NonNull AppCompatImageView colorLayout,
      @NonNull ConstraintLayout haderLayout, @NonNull MaterialCardView newCard,
      @NonNull AppCompatImageView newImage, @NonNull RecyclerView newRv,
      @NonNull MaterialCardView noticeCard, @NonNull AppCompatTextView noticeContent,
      @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView time,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView yjfk) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.colorLayout = colorLayout;
    this.haderLayout = haderLayout;
    this.newCard = newCard;
    this.newImage = newImage;
    this.newRv = newRv;
    this.noticeCard = noticeCard;
    this.noticeContent = noticeContent;
    this.srl = srl;
    this.time = time;
    this.toolbar = toolbar;
    this.yjfk = yjfk;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_home_one, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOneBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in field order, and any null breaks out with id set to the id that
    // failed. If both new_image and time are missing, the message names new_image because it is
    // checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      AppCompatImageView colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      // The id here is hader_layout, not haderLayout. The layout's id must match this spelling or
      // bind throws.
      id = R.id.hader_layout;
      ConstraintLayout haderLayout = ViewBindings.findChildViewById(rootView, id);
      if (haderLayout == null) {
        break missingId;
      }

      id = R.id.newCard;
      MaterialCardView newCard = ViewBindings.findChildViewById(rootView, id);
      if (newCard == null) {
        break missingId;
      }

      id = R.id.new_image;
      AppCompatImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.new_rv;
      RecyclerView newRv = ViewBindings.findChildViewById(rootView, id);
      if (newRv == null) {
        break missingId;
      }

      id = R.id.notice_card;
      MaterialCardView noticeCard = ViewBindings.findChildViewById(rootView, id);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.notice_content;
      AppCompatTextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yjfk;
      MaterialCardView yjfk = ViewBindings.findChildViewById(rootView, id);
      if (yjfk == null) {
        break missingId;
      }

      // Reached only when every view was found. A root that is not a CoordinatorLayout throws
      // ClassCastException.
      return new FragmentHomeOneBinding((CoordinatorLayout) rootView, appbar, banner, colorLayout,
          haderLayout, newCard, newImage, newRv, noticeCard, noticeContent, srl, time, toolbar,
          yjfk);
    }
    // Gives the package-qualified name of the missing id as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
