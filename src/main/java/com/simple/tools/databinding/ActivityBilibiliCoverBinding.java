/*
 * Gives the activity_bilibili_cover layout's views named, typed, final fields so screen code
 * avoids finding them by id itself. Both inflate overloads create the layout and pass its root to
 * bind, which callers can also use on a root they already have. bind checks each expected id in a
 * fixed order; the first one absent from the root ends the search and becomes the subject of a
 * NullPointerException, while success builds the binding through the private constructor. getRoot
 * hands back the root CoordinatorLayout.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
 * No field changes after construction, so a binding always refers to the views found when bind
 * ran.
 */
public final class ActivityBilibiliCoverBinding implements ViewBinding {
  /**
   * Not found by lookup: it is the root passed to bind, cast to CoordinatorLayout when the binding
   * is built, and exposed only through getRoot.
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
  public final MaterialCardView helpCard;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView textHelp;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that bind, which has checked each view for null, is the only way to create a
   * binding.
   */
  private ActivityBilibiliCoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView card,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialCardView helpCard,
      @NonNull AppCompatImageView imageHelp, @NonNull AppCompatImageView img,
      @NonNull LinearLayoutCompat linear, @NonNull AppCompatTextView textHelp,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.ctl = ctl;
    this.helpCard = helpCard;
    this.imageHelp = imageHelp;
    this.img = img;
    this.linear = linear;
    this.textHelp = textHelp;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so no parent layout parameters are applied to the
   * root.
   */
  @NonNull
  public static ActivityBilibiliCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilibiliCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout parameters; the view joins
    // parent only when attachToParent is true, which then needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bilibili_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilibiliCoverBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the missing view.
    int id;
    // The block ends early on the first missing view and later ids are skipped; if help_card is
    // absent, the five views before it are found and id stays at R.id.help_card.
    missingId: {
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

      id = R.id.help_card;
      MaterialCardView helpCard = ViewBindings.findChildViewById(rootView, id);
      if (helpCard == null) {
        break missingId;
      }

      id = R.id.image_help;
      AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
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

      id = R.id.text_help;
      AppCompatTextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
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

      // The cast of the root happens only here, so a root of another class throws
      // ClassCastException even when all children were found.
      return new ActivityBilibiliCoverBinding((CoordinatorLayout) rootView, appbar, button1,
          button2, card, ctl, helpCard, imageHelp, img, linear, textHelp, textInputEditText,
          textInputLayout, toolbar);
    }
    // Only reachable through a break; the resource name of the failing id completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException((stringDecrypt("",
        65)).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
  public static String stringDecrypt(String encoded, int key) {
    // The catch below takes any Exception from decoding, so this method returns a string instead
    // of throwing one.
    try {
      // One byte per pair of characters; a lone trailing character is dropped by the integer
      // division.
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int charIndex = index * 2;
        // Shifted left four bits, the first character's index in the lookup string is the high
        // half and the second's index the low half; indexes 2 and 15 give 2 << 4 | 15 = 47.
        int high = "".indexOf(chars[charIndex]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
      }
      // Unlike the other bindings the key is used directly, so the 65 from bind is itself the
      // mask.
      byte mask = (byte) key;
      // The first byte alone is unmasked with this constant and seeds the chain for the rest.
      byte current = (byte) (bytes[0] ^ 83);
      bytes[0] = current;
      // Each step XORs the raw byte with the previous decoded byte and the mask, so order matters;
      // previous 0x30, raw 0x12 and mask 65 (0x41) give 0x30 ^ 0x12 ^ 0x41 = 0x63.
      for (int index = 1; index < length; index++) {
        current = (byte) (current ^ bytes[index] ^ mask);
        bytes[index] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Errors are reported only by the printed stack trace; bind still goes on to throw its own
      // exception.
      e.printStackTrace();
      return "";
    }
  }
}
