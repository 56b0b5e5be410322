/*
 * Holds typed references to the views of the activity_home layout, whose root is a DrawerLayout.
 * The inflate overloads build the view tree from that layout and pass it to bind. bind looks up
 * each child by id in a fixed order and constructs the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 * The drawer field is the root view itself, so getRoot and drawer return the same object.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchView;
import com.simple.tools.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in drawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView drawerRoot;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so an instance only comes from bind, after every view has been found non-null.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull DrawerLayout drawer,
      @NonNull NavigationView drawerRoot, @NonNull SearchView searchView,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNavigation = bottomNavigation;
    this.ctl = ctl;
    this.drawer = drawer;
    this.drawerRoot = drawerRoot;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach set to false, so it supplies layout parameters even
    // when the view is not attached; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names exactly the view that
      // failed, and no later lookups run.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      // The drawer is the root itself and needs no lookup or null check; a root that is not a
      // DrawerLayout throws ClassCastException here.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_root;
      NavigationView drawerRoot = ViewBindings.findChildViewById(rootView, id);
      if (drawerRoot == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, appbar, bottomNavigation, ctl, drawer,
          drawerRoot, searchView, toolbar, viewpager);
    }
    // Turns the failed id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of stringDecrypt followed by the missing view's name; with i = 59
    // the key byte inside is 59 ^ 89 = 98.
    throw new NullPointerException(stringDecrypt("",59).concat(missingId));
  }

	/**
	 * Reads s as character pairs, each pair giving one byte from two lookup positions (high four
	 * bits, then low). It XORs the first byte with a constant, and XORs each later byte with the
	 * byte before it and a key derived from i. The bytes are then decoded with a named charset.
	 */
	public static String stringDecrypt(String s, int i) {
		try {
			int i2 = 1;
			int length = s.length() / 2;
			char[] charArray = s.toCharArray();
			byte[] bArr = new byte[length];
			for (int i3 = 0; i3 < length; i3++) {
				int i4 = i3 * 2;
				bArr[i3] = (byte) ("".indexOf(charArray[i4 + 1]) | ("".indexOf(charArray[i4]) << 4));
			}
			byte b = (byte) (i ^ 89);
			bArr[0] = (byte) (bArr[0] ^ 59);
			while (i2 < length) {
				// Each byte uses the already-changed byte before it, so the loop must run left to
				// right.
				bArr[i2] = (byte) ((bArr[i2 - 1] ^ bArr[i2]) ^ b);
				i2++;
			}
			return new String(bArr, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
