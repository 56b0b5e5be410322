/*
 * Holds typed references to the views of the activity_idiom layout, so an activity can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new tree on to bind, or hands an existing tree to bind directly. bind
 * looks up each required view by id and builds an instance only when all of them are present;
 * otherwise it throws, naming the first absent view. Fields are final and set once in the private
 * constructor, so a binding stays tied to the tree it was built from.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.simple.tools.R;

public final class ActivityIdiomBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; the public coordinator field refers to
   * this same object, because bind fills both from the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Not looked up by id like the other views: bind casts the root view itself and stores it here.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final AppCompatTextView textview1;

  @NonNull
  public final AppCompatTextView textview2;

  @NonNull
  public final AppCompatTextView textview3;

  @NonNull
  public final AppCompatTextView textview4;

  @NonNull
  public final AppCompatTextView textview5;

  @NonNull
  public final AppCompatTextView textview6;

  @NonNull
  public final AppCompatTextView textview7;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ActivityIdiomBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayoutCompat layout,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputLayout textInputLayout1, @NonNull AppCompatTextView textview1,
      @NonNull AppCompatTextView textview2, @NonNull AppCompatTextView textview3,
      @NonNull AppCompatTextView textview4, @NonNull AppCompatTextView textview5,
      @NonNull AppCompatTextView textview6, @NonNull AppCompatTextView textview7,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.fab = fab;
    this.layout = layout;
    this.linear = linear;
    this.textInputEditText1 = textInputEditText1;
    this.textInputLayout1 = textInputLayout1;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the tree
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the view is
    // added explicitly below. This way the returned root is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup sets id first and breaks out on null. The return at the end is reached only when
    // all fourteen searched views exist, checked in order from appbar through toolbar.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // this id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root serves as the coordinator; this cast throws ClassCastException if the tree's root
      // is not a CoordinatorLayout.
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

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text_1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.text_input_layout_1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textview1;
      AppCompatTextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      AppCompatTextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      AppCompatTextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textview4;
      AppCompatTextView textview4 = ViewBindings.findChildViewById(rootView, id);
      if (textview4 == null) {
        break missingId;
      }

      id = R.id.textview5;
      AppCompatTextView textview5 = ViewBindings.findChildViewById(rootView, id);
      if (textview5 == null) {
        break missingId;
      }

      id = R.id.textview6;
      AppCompatTextView textview6 = ViewBindings.findChildViewById(rootView, id);
      if (textview6 == null) {
        break missingId;
      }

      id = R.id.textview7;
      AppCompatTextView textview7 = ViewBindings.findChildViewById(rootView, id);
      if (textview7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityIdiomBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl, fab,
          layout, linear, textInputEditText1, textInputLayout1, textview1, textview2, textview3,
          textview4, textview5, textview6, textview7, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is stringDecrypt's result followed by the resource name. The
    // NullPointerException stands for the null reference the binding would otherwise have held.
    throw new NullPointerException(stringDecrypt("",46).concat(missingId));
  }
  /**
   * Turns a text of character pairs into bytes and then unchains them. Each character's position
   * in a lookup string gives a 4-bit value, high nibble first. The first byte is XORed with
   * firstKey, and each later byte with the previous decoded byte and xorKey ^ 25. With xorKey 46,
   * that second key is 55. Any exception is printed and an empty string is returned instead of
   * being thrown.
   */
  public static String stringDecrypt(String str, int xorKey) {
    try {
      //转码
      byte[] input = new byte[str.length() / 2];
      char[] val = str.toCharArray();
      // The array holds length / 2 bytes, so an odd trailing character is ignored.
      for (int i = 0; i < input.length; i++) {
        input[i] = (byte) (
            ("".indexOf(val[i * 2]) << 4 | "".indexOf(val[i * 2 + 1])));
      }
      //解密
      byte firstKey = 26;
      byte xorKeyV2 = (byte) (xorKey ^ 25);

      input[0] ^= firstKey;
      byte v4 = input[0];
      for (int i = 1; i < input.length; i++) {
        byte inputVal = input[i];
        // v4 carries the previous decoded byte, so bytes must be decoded left to right, and
        // changing one input byte alters every byte after it.
        byte v6 = (byte) (v4 ^ inputVal ^ xorKeyV2);
        input[i] = v6;
        v4 = v6;
      }
      // The second argument names the charset; an unsupported name raises an exception that the
      // catch below absorbs.
      return new String(input, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // On any failure callers get an empty string, so bind's message would then be the resource
    // name alone.
    return "";
  }
}
