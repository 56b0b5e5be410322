/*
 * Binds the views of the activity_gradient_color layout to typed public fields, among them six
 * Slider controls, a refresh layout, left and right cards, a colour container and two text views.
 * inflate inflates the layout and passes the root to bind, and bind may also be called on a root
 * inflated elsewhere. bind looks up each id in a fixed order and casts the root to
 * CoordinatorLayout partway through. A missing view ends it with a NullPointerException that names
 * the id, prefixed by text from stringDecrypt. The private constructor only stores what bind
 * found, so every public field refers to a view of the same inflated tree.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class ActivityGradientColorBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind requires it to be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView argbText;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayoutCompat colorLayout;

  /**
   * Refers to the same object as rootView; it comes from casting the root, not from
   * findChildViewById.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialCardView left;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialCardView right;

  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final Slider seekbar2;

  @NonNull
  public final Slider seekbar3;

  @NonNull
  public final Slider seekbar4;

  @NonNull
  public final Slider seekbar5;

  @NonNull
  public final Slider seekbar6;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind once all eighteen child lookups have succeeded and the root cast has
   * passed, so every field is non-null.
   */
  private ActivityGradientColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView argbText,
      @NonNull MaterialCardView card, @NonNull LinearLayoutCompat colorLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull MaterialCardView left, @NonNull LinearLayoutCompat linear,
      @NonNull MaterialCardView right, @NonNull Slider seekbar1, @NonNull Slider seekbar2,
      @NonNull Slider seekbar3, @NonNull Slider seekbar4, @NonNull Slider seekbar5,
      @NonNull Slider seekbar6, @NonNull SmartRefreshLayout srl, @NonNull AppCompatTextView text,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.argbText = argbText;
    this.card = card;
    this.colorLayout = colorLayout;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.left = left;
    this.linear = linear;
    this.right = right;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.seekbar4 = seekbar4;
    this.seekbar5 = seekbar5;
    this.seekbar6 = seekbar6;
    this.srl = srl;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradientColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout parameters without adding the
    // view; the manual addView below then needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_gradient_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradientColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order and each one records its id first, so the break leaves id pointing
    // at the first view that was not found; later views are not checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.argbText;
      AppCompatTextView argbText = ViewBindings.findChildViewById(rootView, id);
      if (argbText == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayoutCompat colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      // The cast happens between the colorLayout and ctl lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, even if a later view is also missing.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.left;
      MaterialCardView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.right;
      MaterialCardView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      Slider seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbar3;
      Slider seekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar3 == null) {
        break missingId;
      }

      id = R.id.seekbar4;
      Slider seekbar4 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar4 == null) {
        break missingId;
      }

      id = R.id.seekbar5;
      Slider seekbar5 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar5 == null) {
        break missingId;
      }

      id = R.id.seekbar6;
      Slider seekbar6 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar6 == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if no lookup broke out; the root is cast again for the rootView field.
      return new ActivityGradientColorBinding((CoordinatorLayout) rootView, appbar, argbText, card,
          colorLayout, coordinator, ctl, left, linear, right, seekbar1, seekbar2, seekbar3, seekbar4,
          seekbar5, seekbar6, srl, text, toolbar);
    }
    // Maps the id left by the failed step to its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",70).concat(missingId));
  }
  // Decodes a hex string into bytes, then undoes the chained XOR encoding.
  static public String stringDecrypt(String encoded, int key) {
    try {
      // Each byte takes two characters, so the result has half the input length, rounded down; 12
      // characters give 6 bytes.
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        // Index of the first character in the lookup string supplies the upper four bits and index
        // of the second supplies the lower four.
        bytes[index] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])));
      }
      // Only the low eight bits of key ^ 0x6A are kept, so for example keys 70 and 326 give the
      // same keyByte.
      byte keyByte = (byte) (key ^ 0x6A);
      // The first byte is unmasked with a constant alone and does not depend on key; it seeds the
      // chain that follows.
      byte current = (byte) (bytes[0] ^ 0x2F);
      bytes[0] = current;
      for (int index = 1; index < length; index++) {
        // Each result folds in the previous result, so output i equals output i-1 XOR input i XOR
        // keyByte; for example 0x10, 0x25 and keyByte 0x05 give 0x30.
        current = (byte) (current ^ bytes[index] ^ keyByte);
        bytes[index] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Returned only after an exception in the try block was caught and printed, so callers see an
    // empty string instead of an error.
    return "";
  }
}
