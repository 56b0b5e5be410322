/*
 * Holds typed references to the views of the activity_icon_search layout, whose root is a
 * CoordinatorLayout. The inflate overloads create the tree from that layout and pass it to bind.
 * bind fills each field by a lookup by id, in field order, and builds the binding only after every
 * lookup succeeds. The coordinator field is the root view itself rather than a separate child, so
 * it and getRoot return the same object. On the first failed lookup, bind throws a
 * NullPointerException naming that id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class ActivityIconSearchBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also stored as coordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, with every argument already checked non-null.
   */
  private ActivityIconSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull ExtendedFloatingActionButton fab, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputLayout textInputLayout1, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.fab = fab;
    this.rv = rv;
    this.srl = srl;
    this.textInputEditText1 = textInputEditText1;
    this.textInputLayout1 = textInputLayout1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_icon_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still names the view that failed,
      // and no later lookups run.
      id = R.id.appbar;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it needs no lookup or null check; a root of another
      // type throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv and srl are looked up separately, so both ids must be present in the tree even if one
      // view sits inside the other.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast again for the rootView
      // field.
      return new ActivityIconSearchBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl,
          fab, rv, srl, textInputEditText1, textInputLayout1, toolbar);
    }
    // Converts the failed id into its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of stringDecrypt followed by the missing view's name; with i = 115
    // the key byte inside is 115 ^ 109 = 30.
    throw new NullPointerException(stringDecrypt("",115).concat(missingId));
  }

	/**
	 * Reads s as character pairs, each giving one byte from two lookup positions, high four bits
	 * first. The first byte is XORed with a constant, and each later byte with the byte before it
	 * and a key derived from i. The bytes are then decoded with a named charset.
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
			// One key byte, derived from i alone, is used for every position after the first.
			byte b = (byte) (i ^ 109);
			bArr[0] = (byte) (bArr[0] ^ 13);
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
