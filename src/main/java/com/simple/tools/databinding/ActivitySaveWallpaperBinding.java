/*
 * Inflates the activity_save_wallpaper layout and keeps typed references to its app bar,
 * collapsing toolbar, toolbar, two cards, two images, two buttons and a linear container. Both
 * inflate overloads end in bind. bind resolves each view by id beneath the root and calls the
 * private constructor only once all ten are found, so a returned instance never holds a null
 * field. If a view is absent, bind throws a NullPointerException whose message is stringDecrypt's
 * result followed by the missing resource name.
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
import com.simple.tools.R;

public final class ActivitySaveWallpaperBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The root comes back detached and without parent-derived layout params, so the caller must
   * attach it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivitySaveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the inflated root itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_save_wallpaper, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivitySaveWallpaperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull LinearLayoutCompat linear,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.card1 = card1;
    this.card2 = card2;
    this.ctl = ctl;
    this.image1 = image1;
    this.image2 = image2;
    this.linear = linear;
    this.toolbar = toolbar;
  }

  /**
   * Turns pairs of characters into bytes, unscrambles them with a seed-dependent XOR chain and
   * builds a String from the result. Each character's position in the lookup string gives one
   * nibble, with the first of a pair as the high one. A trailing odd character is ignored because
   * the array holds length / 2 bytes.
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
      // bind passes seed 84 here, giving a mask of 84 ^ 11 = 95.
      byte mask = (byte) (seed ^ 11);

      // Chained XOR over the decoded bytes
      byte current = (byte) (bytes[0] ^ 54);
      bytes[0] = current;
      for (int j = 1; j < bytes.length; ++j) {
        // Each byte after the first is XORed with the previous output and the mask, so every
        // result depends on all earlier bytes. With mask 95, a previous output of 0x10 and an
        // input of 0x20 give 0x10 ^ 0x20 ^ 0x5F = 0x6F.
        current = (byte) (current ^ bytes[j] ^ mask);
        bytes[j] = current;
      }

      return new String(bytes, "");

    } catch (Exception e) {
      // Any exception inside, such as an index or charset failure, is printed and then swallowed.
      // The empty string returned still lets the caller's concat run.
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Looks views up in a fixed order inside the labeled block missingId. The first null result
   * breaks out to the reporting code below, so reaching the return means every view was found.
   */
  @NonNull
  public static ActivitySaveWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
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

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout; any other root type throws ClassCastException
      // here.
      return new ActivitySaveWallpaperBinding((CoordinatorLayout) rootView, appbar, button1,
          button2, card1, card2, ctl, image1, image2, linear, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 84).concat(missingId));
  }
}
