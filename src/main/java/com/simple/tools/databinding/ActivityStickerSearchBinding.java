/*
 * Inflates the activity_sticker_search layout and keeps typed references to its app bar,
 * collapsing toolbar, toolbar, extended floating button, RecyclerView, SmartRefreshLayout and a
 * text input with its layout. bind looks up eight of these by id. coordinator is the root itself,
 * so it and getRoot() refer to one object. A missing view stops bind with a NullPointerException
 * carrying stringDecrypt's output and the view's resource name. Both inflate overloads return
 * through bind.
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

public final class ActivityStickerSearchBinding implements ViewBinding {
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

  @NonNull
  public static ActivityStickerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params from a parent; attaching it is the
    // caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which bind requires. The
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_sticker_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityStickerSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton fab,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TextInputEditText textInputEditText1, @NonNull TextInputLayout textInputLayout1,
      @NonNull MaterialToolbar toolbar) {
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

  /**
   * Each character pair becomes one byte, with the characters' positions in the lookup string as
   * high and low nibbles. The bytes are then run through a seed-keyed XOR chain and decoded as a
   * String. A final unpaired character is skipped.
   */
  public static String stringDecrypt(String encoded, int seed) {
    try {
      byte[] bytes = new byte[encoded.length() / 2];
      char[] chars = encoded.toCharArray();

      // Decode pairs of characters into bytes
      for (int i = 0; i < bytes.length; ++i) {
        int pos = i * 2;
        bytes[i] = (byte) (("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1])) & 255);
      }
      // bind calls this with seed 1, so the mask is 1 ^ 106 = 107, or 0x6B.
      byte mask = (byte) (seed ^ 106);

      // Chained XOR over the decoded bytes
      byte current = (byte) (bytes[0] ^ 54);
      bytes[0] = current;
      for (int j = 1; j < bytes.length; ++j) {
        // Every output after the first mixes the previous output, the input byte and the mask.
        // With mask 0x6B, a previous output of 0x30 and an input of 0x0F yield 0x30 ^ 0x0F ^ 0x6B
        // = 0x54.
        current = (byte) (current ^ bytes[j] ^ mask);
        bytes[j] = current;
      }

      return new String(bytes, "");

    } catch (Exception e) {
      // Any exception is printed and replaced by an empty result, so the caller's message is still
      // built.
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Performs the lookups in declaration order inside the missingId block. The first null lookup
   * breaks out with id naming it, and the code after the block reports it.
   */
  @NonNull
  public static ActivityStickerSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their subtrees, so coordinator is
      // taken as the root itself by a cast instead of a lookup. A root of another type fails here
      // with ClassCastException before the remaining lookups.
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

      // Passes the root twice, once as rootView and once as coordinator.
      return new ActivityStickerSearchBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl, fab, rv, srl, textInputEditText1, textInputLayout1, toolbar);
    }
    // Turns the failing id into its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 1).concat(missingId));
  }
}
