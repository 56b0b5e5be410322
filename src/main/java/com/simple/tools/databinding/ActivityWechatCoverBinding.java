/*
 * Wraps the views of the activity_wechat_cover layout in typed fields. Either inflate overload
 * inflates the layout and passes the root to bind, which looks up ten child ids in a fixed order
 * and builds the binding only if every one is present. When one is absent, bind throws a
 * NullPointerException whose message is a stringDecrypt prefix followed by the missing id's
 * resource name.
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

/**
 * Instances come only from bind after every child was found, so no public field is null and none
 * is reassigned.
 */
public final class ActivityWechatCoverBinding implements ViewBinding {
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

  /**
   * The view with this id must be an AppCompatImageView or a subclass, because the unchecked
   * lookup result is assigned to this type.
   */
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public static ActivityWechatCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only informs the root's layout params;
    // attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.activity_wechat_cover, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind's null checks always run before a binding is built.
   */
  private ActivityWechatCoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView card,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatImageView img,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.ctl = ctl;
    this.img = img;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * Lookups run in field order and stop at the first missing id, so a layout lacking several ids
   * reports only the earliest in this order.
   */
  @NonNull
  public static ActivityWechatCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block bypasses the constructor and leaves id on the lookup
    // that failed.
    missingId: {
      // id is reassigned before every lookup, which keeps the error message pointing at the right
      // view.
      id = R.id.appbar;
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

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, or a ClassCastException is thrown.
      return new ActivityWechatCoverBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          card, ctl, img, linear, textInputEditText, textInputLayout, toolbar);
    }
    // Converts the numeric id of the absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 25).concat(missingId));
  }

    /**
     * Parses two characters per byte using each character's position in HEX_CHARS, then reverses
     * an XOR chain in which every byte after the first depends on the one decoded before it.
     */
    public static String stringDecrypt(String str, int i) {
        try {
            String HEX_CHARS = "";
            int len = str.length() / 2;
            char[] data = str.toCharArray();
            byte[] decrypted = new byte[len];
            for (int j = 0; j < len; j++) {
                decrypted[j] = (byte) ((HEX_CHARS.indexOf(data[j * 2]) << 4) | HEX_CHARS.indexOf(data[(j * 2) + 1]));
            }
            // Here the seed is the key directly, so the 25 passed by bind gives a key of 25.
            byte key = (byte) i;
            // The first byte has no predecessor in the chain, so it is XORed with the fixed value
            // 115 instead.
            byte decFirst = (byte) (decrypted[0] ^ 115);
            decrypted[0] = decFirst;
            for (int j = 1; j < len; j++) {
                // For example, encoded bytes 115 and 40 decode to 115 ^ 115 = 0, then 40 ^ 0 ^ 25
                // = 49.
                decFirst = (byte) ((decrypted[j] ^ decFirst) ^ key);
                decrypted[j] = decFirst;
            }
            return new String(decrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
