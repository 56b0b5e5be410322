/*
 * Inflates the activity_search_music layout and keeps typed references to eighteen of its views,
 * among them a search field, a TabLayout with a ViewPager2, a Slider, the text views tim01 and
 * tim02, and play and icon cards with their images. Every inflate path ends in bind. bind looks up
 * each view by id under the root, passes them to the private constructor and returns the instance.
 * The first missing view instead causes a NullPointerException whose message is stringDecrypt's
 * output joined to that view's resource name. getRoot returns the same root that was bound.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.simple.tools.R;

public final class ActivitySearchMusicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialCardView downCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView iconControl;

  @NonNull
  public final AppCompatTextView nameOne;

  @NonNull
  public final AppCompatTextView nameTwo;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView tim01;

  @NonNull
  public final AppCompatTextView tim02;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the root's layout params are not derived from a parent
    // and the caller has to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent. The
    // parent still serves to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_music, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and then requires a non-null parent.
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
   * The parameters are not in field order: iconControl comes after tim02. bind passes its
   * arguments in this parameter order, so any change here must be matched in the call below, or
   * views of the same type could land in the wrong field.
   */
  private ActivitySearchMusicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat bottom,
      @NonNull MaterialCardView downCard, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatTextView nameOne,
      @NonNull AppCompatTextView nameTwo, @NonNull AppCompatImageView play,
      @NonNull MaterialCardView playCard, @NonNull ConstraintLayout playLayout,
      @NonNull AppCompatEditText searchEdit, @NonNull Slider seekbar, @NonNull TabLayout tab,
      @NonNull AppCompatTextView tim01, @NonNull AppCompatTextView tim02,
      @NonNull AppCompatImageView iconControl,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.downCard = downCard;
    this.icon = icon;
    this.iconCard = iconCard;
    // iconControl receives the value from its own parameter, not the one following iconCard in the
    // parameter list.
    this.iconControl = iconControl;
    this.nameOne = nameOne;
    this.nameTwo = nameTwo;
    this.play = play;
    this.playCard = playCard;
    this.playLayout = playLayout;
    this.searchEdit = searchEdit;
    this.seekbar = seekbar;
    this.tab = tab;
    this.tim01 = tim01;
    this.tim02 = tim02;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * Maps each pair of characters to one byte, using each character's position in the lookup string
   * as a nibble with the first character as the high half. It then undoes a chained XOR and
   * decodes the bytes with the named charset. An odd final character is dropped because only
   * length / 2 bytes are allocated.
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
      // The caller below passes seed 78, so the mask is 78 ^ 119 = 57, or 0x39.
      byte mask = (byte) (seed ^ 119);

      // Chained XOR over the decoded bytes
      byte current = (byte) (bytes[0] ^ 67);
      // The first byte is XORed only with the constant 67 and never with the mask. It then starts
      // the chain.
      bytes[0] = current;
      for (int j = 1; j < bytes.length; ++j) {
        // Output j is output j-1 XOR input j XOR mask, so decoding must run strictly left to
        // right. For example, with mask 0x39, a previous output of 0x41 and an input of 0x05 give
        // 0x41 ^ 0x05 ^ 0x39 = 0x7D.
        current = (byte) (current ^ bytes[j] ^ mask);
        bytes[j] = current;
      }

      return new String(bytes, "");

    } catch (Exception e) {
      // Failures of any kind are printed and turned into an empty result, so the exception message
      // in bind is still built instead of a second exception escaping.
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Each lookup uses findChildViewById on the root, and any null result breaks out of the
   * missingId block with id left at the failing view. Only a complete set reaches the constructor.
   */
  @NonNull
  public static ActivitySearchMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before every lookup keeps it pointing at the last view searched, which is
      // what the error path reports.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.down_card;
      MaterialCardView downCard = ViewBindings.findChildViewById(rootView, id);
      if (downCard == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      // iconControl is looked up sixth, but it is passed to the constructor after tim02 to match
      // that method's parameter order.
      id = R.id.icon_control;
      AppCompatImageView iconControl = ViewBindings.findChildViewById(rootView, id);
      if (iconControl == null) {
        break missingId;
      }

      id = R.id.name_one;
      AppCompatTextView nameOne = ViewBindings.findChildViewById(rootView, id);
      if (nameOne == null) {
        break missingId;
      }

      id = R.id.name_two;
      AppCompatTextView nameTwo = ViewBindings.findChildViewById(rootView, id);
      if (nameTwo == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_card;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.play_layout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tim01;
      AppCompatTextView tim01 = ViewBindings.findChildViewById(rootView, id);
      if (tim01 == null) {
        break missingId;
      }

      id = R.id.tim02;
      AppCompatTextView tim02 = ViewBindings.findChildViewById(rootView, id);
      if (tim02 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivitySearchMusicBinding((CoordinatorLayout) rootView, appbar, bottom, downCard,
          icon, iconCard, nameOne, nameTwo, play, playCard, playLayout, searchEdit, seekbar, tab,
          tim01, tim02, iconControl,
          toolbar, viewpager);
    }
    // Converts the failing numeric id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks the missing view; its message is the result of stringDecrypt
    // with seed 78 plus that name.
    throw new NullPointerException(stringDecrypt("", 78).concat(missingId));
  }
}
