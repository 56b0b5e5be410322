/*
 * Gives typed access to the views of the activity_placard layout so calling code can reach them
 * without repeated id lookups. Callers either use an inflate overload, which always inflates
 * detached and then passes the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up ten child ids in a fixed order and stops at the first one it cannot find,
 * throwing an exception that carries that id's resource name. Only when all ten are present does
 * it build the binding, which afterwards just holds final references and does no further work.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

public final class ActivityPlacardBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to CoordinatorLayout, so the
   * layout's top element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, which passes a view here only after it has
   * checked that every lookup returned non-null.
   */
  private ActivityPlacardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView card, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout1,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.ctl = ctl;
    this.img = img;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout1 = textInputLayout1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so this
    // overload suits roots that are set as content or attached later by other code.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach, because
    // LayoutInflater would otherwise return the parent instead of the layout root; parent is still
    // used here to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_placard, parent, false);
    // Attaching requires a non-null parent; a call with attachToParent true and a null parent
    // reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the missing view's id,
    // while success returns from inside the block, so code after the block runs only when a view
    // was missing.
    missingId: {
      // Ids are checked in this order and the first miss is reported; for example, if both card
      // and img are absent from the layout, the error names card.
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when no view has this id.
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

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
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

      // Every argument is known non-null at this point; the cast is the only remaining way for
      // binding to fail.
      return new ActivityPlacardBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          card, ctl, img, linear, textInputEditText, textInputLayout1, toolbar);
    }
    // getResourceName turns the numeric id into a package:type/entry name, such as
    // com.simple.tools:id/toolbar, so the failure names the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name goes last in the exception message, so a log shows which id the layout
    // lacks.
    throw new NullPointerException(stringDecrypt("", 101).concat(missingId));
  }
  public static String stringDecrypt(String ciphertext, int KEY) {
    try {
      //转换成密码文
      int len = ciphertext.length() / 2;
      char[] ct = ciphertext.toCharArray();
      byte[] b = new byte[len];
      //提取密码文
      for (int i = 0; i < b.length; i++) {
        b[i] = (byte) ((("").indexOf(ct[i * 2]) << 4) | ("").indexOf(ct[(i * 2) + 1]));
      }
      byte key = (byte) (KEY ^ 0x72);
      b[0] ^= 0x0a;
      for (int i = 1; i < len; i++) {
        b[i] ^= b[i - 1] ^ key;
      }
      return new String(b, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
