/*
 * Binds the views of the mdtv layout, whose root is a ConstraintLayout holding an app bar, a
 * toolbar, a bottom navigation bar and a ViewPager2. Callers get an instance from inflate or bind.
 * bind fails fast with a NullPointerException naming the first of the four required ids it cannot
 * find, so a returned binding has every field set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.simple.tools.R;

public final class ActivityMdtvBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMdtvBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView bottomNavigation, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMdtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added explicitly, so a true attachToParent with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_mdtv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdtvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; breaking out early leaves id at the first missing child.
    missingId: {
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

      // Casting the root here throws ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new ActivityMdtvBinding((ConstraintLayout) rootView, appbar, bottomNavigation, toolbar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package-qualified name for the message.
    throw new NullPointerException(stringDecrypt("",21).concat(missingId));
  }

  public static String stringDecrypt(String str, int key1) {
    try {
      // Each output byte consumes two input characters.
      int len = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] bytes = new byte[len];
      for (int i=0;i<len;i++) {
        bytes[i] = (byte) (("".indexOf(chars[i*2])<<4)| "".indexOf(chars[i*2+1]));
      }
      // Combines key1 with a fixed constant into the byte that is XORed into every position after
      // the first.
      byte pwd1 = (byte) (key1^32);
      bytes[0] = (byte) (bytes[0]^88);
      for (int i=1;i<len;i++) {
        // The XOR is chained: each byte is mixed with its already processed predecessor, so the
        // loop must run from the start upward.
        bytes[i] = (byte) (bytes[i]^bytes[i-1]^pwd1);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
