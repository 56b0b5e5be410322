/*
 * Gives typed access to the views of the activity_iptv_1 layout: a collapsing app bar with a
 * toolbar, a text input, and a RecyclerView. The inflate overloads create the tree and delegate to
 * bind. bind finds each view by id and either builds the binding or throws with the first missing
 * id. The coordinator field is the root itself rather than a looked-up child.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.simple.tools.R;

public final class ActivityIptv1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityIptv1Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull RecyclerView rv, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.rv = rv;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIptv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIptv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so the root
    // returned is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_iptv_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIptv1Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it identifies the failed lookup.
    int id;
    // Lookups run in order appbar, ctl, rv, text input edit text, text input layout, toolbar. The
    // first null jumps past the return to the error path.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CoordinatorLayout, before any later
      // lookup runs.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityIptv1Binding((CoordinatorLayout) rootView, appbar, coordinator, ctl, rv,
          textInputEditText, textInputLayout, toolbar);
    }
    // getResourceName converts the missing id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",46).concat(missingId));
  }
  /**
   * Same scheme as its siblings, with its own constants. Pairs of characters become bytes by their
   * positions in a lookup string, the first byte is XORed with firstKey, and each later byte with
   * the prior decoded byte and xorKey ^ 7. For xorKey 46, that key is 41. Failures print a stack
   * trace and yield an empty string.
   */
  public static String stringDecrypt(String str, int xorKey) {
    try {
      //转码
      byte[] input = new byte[str.length() / 2];
      char[] val = str.toCharArray();
      for (int i = 0; i < input.length; i++) {
        input[i] = (byte) (
            ("".indexOf(val[i * 2]) << 4 | "".indexOf(val[i * 2 + 1])));
      }
      //解密
      byte firstKey = 122;
      byte xorKeyV2 = (byte) (xorKey ^ 7);

      input[0] ^= firstKey;
      byte v4 = input[0];
      for (int i = 1; i < input.length; i++) {
        byte inputVal = input[i];
        // Chained: the result feeds the next byte through v4.
        byte v6 = (byte) (v4 ^ inputVal ^ xorKeyV2);
        input[i] = v6;
        v4 = v6;
      }
      return new String(input, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
