/*
 * Holds typed references to the eleven views bound from the fragment_lanzou_one layout, whose root
 * is a CoordinatorLayout. They include an AppBarLayout, a MaterialToolbar, a BannerViewPager, a
 * TabLayout, a ViewPager2, several MaterialCardViews, and notice title and content text views.
 * Both inflate methods end in bind, which resolves every view by id in a fixed order. The first
 * view it cannot find stops the lookups and is named in a NullPointerException, so an instance
 * exists only when every field is non-null.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.simple.tools.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentLanzouOneBinding implements ViewBinding {
  /**
   * The root given to bind, cast to CoordinatorLayout; getRoot is its only accessor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as BannerViewPager, so the view with id banner must be that class or bind's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final ConstraintLayout haderLayout;

  @NonNull
  public final MaterialCardView noticeCard;

  @NonNull
  public final AppCompatTextView noticeContent;

  @NonNull
  public final AppCompatTextView noticeTitle;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView trapezium;

  /**
   * Bound from the resource id view_pager; like every other field, it is set only after a
   * successful lookup.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, with arguments in field order.
   */
  private FragmentLanzouOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BannerViewPager banner,
      @NonNull MaterialCardView bannerCard, @NonNull ConstraintLayout haderLayout,
      @NonNull MaterialCardView noticeCard, @NonNull AppCompatTextView noticeContent,
      @NonNull AppCompatTextView noticeTitle, @NonNull TabLayout tab,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView trapezium,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.haderLayout = haderLayout;
    this.noticeCard = noticeCard;
    this.noticeContent = noticeContent;
    this.noticeTitle = noticeTitle;
    this.tab = tab;
    this.toolbar = toolbar;
    this.trapezium = trapezium;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that bind received, which is the inflated root when called through inflate.
    return rootView;
  }

  @NonNull
  public static FragmentLanzouOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanzouOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root for that parent type;
    // attaching by hand afterwards keeps bind working on the inflated root, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lanzou_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanzouOneBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives the break and can name the missing
    // view in the message.
    int id;
    // The block only exits normally through its return, so the lines after it run only after a
    // failed lookup; later lookups are skipped once one fails.
    missingId: {
      // Example: if appbar, banner and banner_card are found but hader_layout is not, id is
      // R.id.hader_layout when the break happens, and the message ends with that resource's
      // package:id/entry name.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_card;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, R.id.banner_card);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.hader_layout;
      ConstraintLayout haderLayout = ViewBindings.findChildViewById(rootView, R.id.hader_layout);
      if (haderLayout == null) {
        break missingId;
      }

      id = R.id.notice_card;
      MaterialCardView noticeCard = ViewBindings.findChildViewById(rootView, R.id.notice_card);
      if (noticeCard == null) {
        break missingId;
      }

      id = R.id.notice_content;
      AppCompatTextView noticeContent = ViewBindings.findChildViewById(rootView, R.id.notice_content);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_title;
      AppCompatTextView noticeTitle = ViewBindings.findChildViewById(rootView, R.id.notice_title);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trapezium;
      MaterialCardView trapezium = ViewBindings.findChildViewById(rootView, R.id.trapezium);
      if (trapezium == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new FragmentLanzouOneBinding((CoordinatorLayout) rootView, appbar, banner, bannerCard,
          haderLayout, noticeCard, noticeContent, noticeTitle, tab, toolbar, trapezium, viewPager);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // stringDecrypt returns a String on every path, so concat always has a receiver and the
    // resource name ends the message.
    throw new NullPointerException(stringDecrypt("", 62).concat(missingId));
  }

  // Decodes an obfuscated string: character pairs form bytes, each XOR-chained with the previous byte and the key.
  public static String stringDecrypt(String str, int key) {
    // Any exception in this block is caught, printed, and turned into an empty result.
    try {
      // Two characters form one byte and an odd last character is dropped: 9 characters give 4
      // bytes.
      int str_len = str.length() / 2;
      char[] char_arr = str.toCharArray();
      byte[] byte_arr = new byte[str_len];

      for (int i = 0; i < str_len; i++) {
        // The position of each character in the lookup string supplies four bits, high bits from
        // the first of the pair and low bits from the second.
        byte_arr[i] = (byte) (("".indexOf(char_arr[i * 2]) << 4) | ("".indexOf(char_arr[i * 2 + 1])));
      }

      // The first byte is masked with 126 only, since it has no predecessor.
      byte_arr[0] = (byte) (byte_arr[0] ^ 0 ^ 126);
      // With bind's key 62 this gives 62 ^ 50 = 12.
      byte xor_key = (byte) (key ^ 50);

      // Must run in ascending order, because each step XORs with the previous byte after that byte
      // was already rewritten.
      for (int i = 1; i < byte_arr.length; i++) {
        byte_arr[i] = (byte) (byte_arr[i] ^ byte_arr[i - 1] ^ xor_key);
      }

      // The bytes become text in the charset named by the second argument.
      return new String(byte_arr, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached only after an exception, so callers get an empty string rather than null.
    return "";
  }
}
