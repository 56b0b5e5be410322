/*
 * Holds typed references to the fourteen required views of the activity_handwriting_picture
 * layout: text inputs, two buttons, an image, a card and the collapsing app bar pieces. Both
 * inflate methods inflate the layout without attaching it, optionally add it to a parent by hand,
 * and then call bind. bind checks each id in a fixed order and builds the binding only when all
 * fourteen are found; otherwise it throws, naming the first missing id. The fields never change
 * after construction, so a binding stays tied to the one tree it was made from.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class ActivityHandwritingPictureBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view given to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  /**
   * go and save are both MaterialButton, so only their ids tell them apart in bind.
   */
  @NonNull
  public final MaterialButton go;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextInputEditText textInputEditText1;

  /**
   * Despite its name, this is a MaterialAutoCompleteTextView and not a TextInputEditText. Code
   * that treats it as the first field's type would not compile.
   */
  @NonNull
  public final MaterialAutoCompleteTextView textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared as a MaterialCardView; bind fails if the view with id web is not that type or a
   * subclass.
   */
  @NonNull
  public final MaterialCardView web;

  /**
   * Private, so instances come only from bind, after each of the fourteen views has been found.
   */
  private ActivityHandwritingPictureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout buttonLayout,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialButton go,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat linear,
      @NonNull MaterialButton save, @NonNull SmartRefreshLayout srl,
      @NonNull TextInputEditText textInputEditText1,
      @NonNull MaterialAutoCompleteTextView textInputEditText2,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialCardView web) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonLayout = buttonLayout;
    this.ctl = ctl;
    this.go = go;
    this.image = image;
    this.linear = linear;
    this.save = save;
    this.srl = srl;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandwritingPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Has neither a parent nor attaching, so the root gets no parent layout params; the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandwritingPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens below, so the
    // returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_handwriting_picture, parent, false);
    // A true attachToParent with a null parent cannot succeed, because addView is then called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandwritingPictureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw. Because id is assigned
    // before each search, it then names the view that was not found. For example, with appbar
    // through save present but srl absent, id is R.id.srl at the throw.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.go;
      MaterialButton go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text2;
      // The declared type comes from the variable; a view of another class under this id fails
      // when it is assigned.
      MaterialAutoCompleteTextView textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.text_input_layout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.text_input_layout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web;
      MaterialCardView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Succeeds only when the root is a CoordinatorLayout; otherwise this cast throws
      // ClassCastException after all lookups have passed.
      return new ActivityHandwritingPictureBinding((CoordinatorLayout) rootView, appbar,
          buttonLayout, ctl, go, image, linear, save, srl, textInputEditText1, textInputEditText2,
          textInputLayout1, textInputLayout2, toolbar, web);
    }
    // Reached only by a break. The resource name of the last id tried goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes the name with a string decoded using key 121, so the message reads as a fixed
    // lead-in followed by the missing id.
    throw new NullPointerException(stringDecrypt("",121).concat(missingId));
  }

  // Decodes character pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String encoded, int key) {
    try {
      // Each pair of characters becomes one byte through the lookup alphabet, high nibble first.
      // An odd final character is ignored because of the integer division.
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        bytes[index] = (byte) (("").indexOf(chars[index * 2]) << 4
            | ("").indexOf(chars[index * 2 + 1]));
      }

      // The key argument is mixed with this class's own constant, so the same encoded text and key
      // decode differently here than in the other bindings, whose constants differ.
      byte keyByte = (byte) (key ^ 0xc);
      byte previous = (byte) (bytes[0] ^ 0x6e);
      bytes[0] = previous;
      // Chained XOR: each decoded byte feeds into the next, so a wrong byte early on corrupts
      // every later one.
      for (int index = 1; index < length; index++) {
        previous = (byte) (bytes[index] ^ previous ^ keyByte);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Failures are only printed. Execution continues to the empty-string return, so bind still
      // throws its NullPointerException either way.
      e.printStackTrace();
    }

    return "";
  }
}
