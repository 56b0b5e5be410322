/*
 * Binds the views of the activity_json_format layout: two buttons, a card named copy, a text
 * input, an AutoCompleteTextView, and a collapsing toolbar. Inflation goes through the two inflate
 * overloads into bind. bind requires every view to be present and otherwise throws an exception
 * naming the missing resource. Unlike the sibling bindings it exposes no separate coordinator
 * field; the root is reachable only through getRoot. The error prefix comes from the stringDecrypt
 * helper at the end.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.simple.tools.R;

public final class ActivityJsonFormatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * A card view bound by the id copy; its type is MaterialCardView, not a button.
   */
  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Typed as the platform AutoCompleteTextView, so it offers suggestion-list behaviour on top of
   * plain text.
   */
  @NonNull
  public final AutoCompleteTextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind once all ten lookups have succeeded.
   */
  private ActivityJsonFormatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView copy, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull AutoCompleteTextView textview,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.copy = copy;
    this.ctl = ctl;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJsonFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJsonFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; the explicit addView below
    // does that when asked.
    View root = inflater.inflate(R.layout.activity_json_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJsonFormatBinding bind(@NonNull View rootView) {
    // After a break this still holds the id whose lookup returned null, which the error path
    // reports.
    int id;
    // Checked in order appbar, button1, button2, copy, ctl, linear, text input edit text, text
    // input layout, textview, toolbar. With several views missing, only the first in that order is
    // reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below the root and returns null when the id is absent.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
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

      id = R.id.textview;
      AutoCompleteTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-CoordinatorLayout root fails with
      // ClassCastException only when every child was found.
      return new ActivityJsonFormatBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          copy, ctl, linear, textInputEditText, textInputLayout, textview, toolbar);
    }
    // Only reached on a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Decoded prefix plus the resource name; an empty decoded prefix leaves just the name.
    throw new NullPointerException(stringDecrypt("",99).concat(missingId));
  }
  /**
   * Reverses a two-stage encoding. Each character pair maps through a lookup string to a byte, the
   * high nibble from the first character. The first byte is then XORed with firstKey, and every
   * later byte with its decoded predecessor and xorKey ^ 121. With xorKey 99 that is 26. Errors
   * are printed and an empty string is returned.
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
      byte firstKey = 87;
      byte xorKeyV2 = (byte) (xorKey ^ 121);

      input[0] ^= firstKey;
      byte v4 = input[0];
      for (int i = 1; i < input.length; i++) {
        byte inputVal = input[i];
        // v4 holds the previous output byte, which links each byte to the one before it.
        byte v6 = (byte) (v4 ^ inputVal ^ xorKeyV2);
        input[i] = v6;
        v4 = v6;
      }
      // The second argument is the charset name; an exception from it is caught below and turns
      // into an empty result.
      return new String(input, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
