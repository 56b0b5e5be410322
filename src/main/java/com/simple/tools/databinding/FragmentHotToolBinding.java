/*
 * Holds typed references to the views of the fragment_hot_tool layout, whose root is a
 * CoordinatorLayout holding a SmartRefreshLayout and six MaterialCardView entries (avatar, movie,
 * music, video, wall, zyxt). Each card has a back container, and the first five also have a title
 * and a subtitle text view. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * view by id and either returns a binding with all fields set or throws, naming the first id it
 * could not find.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class FragmentHotToolBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to CoordinatorLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each card below, with its back container and text views, is found by bind among the root's
   * descendants, so none of these fields is null once the constructor has run.
   */
  @NonNull
  public final MaterialCardView avatar;

  @NonNull
  public final ConstraintLayout avatarBack;

  @NonNull
  public final AppCompatTextView avatarSubtitle;

  @NonNull
  public final AppCompatTextView avatarTitle;

  @NonNull
  public final MaterialCardView movie;

  @NonNull
  public final ConstraintLayout movieBack;

  @NonNull
  public final AppCompatTextView movieSubtitle;

  @NonNull
  public final AppCompatTextView movieTitle;

  @NonNull
  public final MaterialCardView music;

  @NonNull
  public final ConstraintLayout musicBack;

  @NonNull
  public final AppCompatTextView musicSubtitle;

  @NonNull
  public final AppCompatTextView musicTitle;

  /**
   * Looked up by id like the cards, so bind fails when the layout has no view with id srl.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialCardView video;

  @NonNull
  public final ConstraintLayout videoBack;

  @NonNull
  public final AppCompatTextView videoSubtitle;

  @NonNull
  public final AppCompatTextView videoTitle;

  @NonNull
  public final MaterialCardView wall;

  @NonNull
  public final ConstraintLayout wallBack;

  @NonNull
  public final AppCompatTextView wallSubtitle;

  @NonNull
  public final AppCompatTextView wallTitle;

  @NonNull
  public final MaterialCardView zyxt;

  /**
   * Unlike the other back containers, which are ConstraintLayouts, this one is a
   * LinearLayoutCompat. The view with id zyxt_back must have that type, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat zyxtBack;

  /**
   * Private, so bind is the only way to build an instance; it receives views that bind has already
   * checked for null, in the same order as the fields.
   */
  private FragmentHotToolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView avatar, @NonNull ConstraintLayout avatarBack,
      @NonNull AppCompatTextView avatarSubtitle, @NonNull AppCompatTextView avatarTitle,
      @NonNull MaterialCardView movie, @NonNull ConstraintLayout movieBack,
      @NonNull AppCompatTextView movieSubtitle, @NonNull AppCompatTextView movieTitle,
      @NonNull MaterialCardView music, @NonNull ConstraintLayout musicBack,
      @NonNull AppCompatTextView musicSubtitle, @NonNull AppCompatTextView musicTitle,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialCardView video,
      @NonNull ConstraintLayout videoBack, @NonNull AppCompatTextView videoSubtitle,
      @NonNull AppCompatTextView videoTitle, @NonNull MaterialCardView wall,
      @NonNull ConstraintLayout wallBack, @NonNull AppCompatTextView wallSubtitle,
      @NonNull AppCompatTextView wallTitle, @NonNull MaterialCardView zyxt,
      @NonNull LinearLayoutCompat zyxtBack) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBack = avatarBack;
    this.avatarSubtitle = avatarSubtitle;
    this.avatarTitle = avatarTitle;
    this.movie = movie;
    this.movieBack = movieBack;
    this.movieSubtitle = movieSubtitle;
    this.movieTitle = movieTitle;
    this.music = music;
    this.musicBack = musicBack;
    this.musicSubtitle = musicSubtitle;
    this.musicTitle = musicTitle;
    this.srl = srl;
    this.video = video;
    this.videoBack = videoBack;
    this.videoSubtitle = videoSubtitle;
    this.videoTitle = videoTitle;
    this.wall = wall;
    this.wallBack = wallBack;
    this.wallSubtitle = wallSubtitle;
    this.wallTitle = wallTitle;
    this.zyxt = zyxt;
    this.zyxtBack = zyxtBack;
  }

  /**
   * Returns the same view that was passed to bind, which for the inflate methods is the root just
   * inflated.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from the XML are not turned into
   * layout params.
   */
  @NonNull
  public static FragmentHotToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then added through
   * parent.addView.
   */
  @NonNull
  public static FragmentHotToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type without adding it yet. Adding by hand on the next line keeps bind
    // working on the inflated root itself rather than on the parent, which inflate returns when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_hot_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, or the cast at the end throws ClassCastException after
   * every lookup has already succeeded.
   */
  @NonNull
  public static FragmentHotToolBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value can still be read after a break. It is
    // set just before each lookup, so it always holds the id of the view that was not found.
    int id;
    // The block ends in a return, so the code after it runs only when a break jumps out on the
    // first missing view. Lookups run in a fixed order, and the ids after a failed one are never
    // checked.
    missingId: {
      // Example: if avatar is found but avatar_back is not, id is left at R.id.avatar_back, and
      // the exception message ends with that resource's full name in package:id/avatar_back form.
      id = R.id.avatar;
      MaterialCardView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_back;
      ConstraintLayout avatarBack = ViewBindings.findChildViewById(rootView, R.id.avatar_back);
      if (avatarBack == null) {
        break missingId;
      }

      id = R.id.avatar_subtitle;
      AppCompatTextView avatarSubtitle = ViewBindings.findChildViewById(rootView, R.id.avatar_subtitle);
      if (avatarSubtitle == null) {
        break missingId;
      }

      id = R.id.avatar_title;
      AppCompatTextView avatarTitle = ViewBindings.findChildViewById(rootView, R.id.avatar_title);
      if (avatarTitle == null) {
        break missingId;
      }

      id = R.id.movie;
      MaterialCardView movie = ViewBindings.findChildViewById(rootView, R.id.movie);
      if (movie == null) {
        break missingId;
      }

      id = R.id.movie_back;
      ConstraintLayout movieBack = ViewBindings.findChildViewById(rootView, R.id.movie_back);
      if (movieBack == null) {
        break missingId;
      }

      id = R.id.movie_subtitle;
      AppCompatTextView movieSubtitle = ViewBindings.findChildViewById(rootView, R.id.movie_subtitle);
      if (movieSubtitle == null) {
        break missingId;
      }

      id = R.id.movie_title;
      AppCompatTextView movieTitle = ViewBindings.findChildViewById(rootView, R.id.movie_title);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.music;
      MaterialCardView music = ViewBindings.findChildViewById(rootView, R.id.music);
      if (music == null) {
        break missingId;
      }

      id = R.id.music_back;
      ConstraintLayout musicBack = ViewBindings.findChildViewById(rootView, R.id.music_back);
      if (musicBack == null) {
        break missingId;
      }

      id = R.id.music_subtitle;
      AppCompatTextView musicSubtitle = ViewBindings.findChildViewById(rootView, R.id.music_subtitle);
      if (musicSubtitle == null) {
        break missingId;
      }

      id = R.id.music_title;
      AppCompatTextView musicTitle = ViewBindings.findChildViewById(rootView, R.id.music_title);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, R.id.srl);
      if (srl == null) {
        break missingId;
      }

      id = R.id.video;
      MaterialCardView video = ViewBindings.findChildViewById(rootView, R.id.video);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_back;
      ConstraintLayout videoBack = ViewBindings.findChildViewById(rootView, R.id.video_back);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.video_subtitle;
      AppCompatTextView videoSubtitle = ViewBindings.findChildViewById(rootView, R.id.video_subtitle);
      if (videoSubtitle == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, R.id.video_title);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.wall;
      MaterialCardView wall = ViewBindings.findChildViewById(rootView, R.id.wall);
      if (wall == null) {
        break missingId;
      }

      id = R.id.wall_back;
      ConstraintLayout wallBack = ViewBindings.findChildViewById(rootView, R.id.wall_back);
      if (wallBack == null) {
        break missingId;
      }

      id = R.id.wall_subtitle;
      AppCompatTextView wallSubtitle = ViewBindings.findChildViewById(rootView, R.id.wall_subtitle);
      if (wallSubtitle == null) {
        break missingId;
      }

      id = R.id.wall_title;
      AppCompatTextView wallTitle = ViewBindings.findChildViewById(rootView, R.id.wall_title);
      if (wallTitle == null) {
        break missingId;
      }

      id = R.id.zyxt;
      MaterialCardView zyxt = ViewBindings.findChildViewById(rootView, R.id.zyxt);
      if (zyxt == null) {
        break missingId;
      }

      id = R.id.zyxt_back;
      LinearLayoutCompat zyxtBack = ViewBindings.findChildViewById(rootView, R.id.zyxt_back);
      if (zyxtBack == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null, so every field of the new binding is
      // set.
      return new FragmentHotToolBinding((CoordinatorLayout) rootView, avatar, avatarBack,
          avatarSubtitle, avatarTitle, movie, movieBack, movieSubtitle, movieTitle, music,
          musicBack, musicSubtitle, musicTitle, srl, video, videoBack, videoSubtitle, videoTitle,
          wall, wallBack, wallSubtitle, wallTitle, zyxt, zyxtBack);
    }
    // The String may share the label's name because Java keeps labels and local variables in
    // separate namespaces. getResourceName turns the int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is stringDecrypt's result with the resource name appended; stringDecrypt returns
    // a String on every path, so concat always has a receiver.
    throw new NullPointerException(stringDecrypt("", 125).concat(missingId));
  }

  // Decodes an obfuscated string: character pairs form bytes, each XOR-chained with the previous byte and the key.
  public static String stringDecrypt(String str, int key) {
    // Any exception raised in this block is caught below, printed, and turned into an empty
    // result.
    try {
      // Two input characters make one byte, and integer division drops an unpaired last character:
      // a 7-character input yields 3 bytes.
      int str_len = str.length() / 2;
      char[] char_arr = str.toCharArray();
      byte[] byte_arr = new byte[str_len];

      for (int i = 0; i < str_len; i++) {
        // Each character is replaced by its position in the lookup string; the first of a pair
        // gives the high four bits and the second gives the low four bits.
        byte_arr[i] = (byte) (("".indexOf(char_arr[i * 2]) << 4) | ("".indexOf(char_arr[i * 2 + 1])));
      }

      // The first byte has no predecessor to chain with, so it is XORed only with a fixed
      // constant.
      byte_arr[0] = (byte) (byte_arr[0] ^ 0 ^ 63);
      // For the call in bind, key 125 gives 125 ^ 95 = 34 as the mask for every byte after the
      // first.
      byte xor_key = (byte) (key ^ 95);

      // Runs upward from index 1 and reads byte_arr[i - 1] after it has already been rewritten, so
      // each byte depends on all the bytes before it and the loop order cannot change.
      for (int i = 1; i < byte_arr.length; i++) {
        byte_arr[i] = (byte) (byte_arr[i] ^ byte_arr[i - 1] ^ xor_key);
      }

      // The bytes are turned into text with the charset named by the second argument.
      return new String(byte_arr, "");
    } catch (Exception e) {
      // The stack trace is only printed; control falls through to the empty-string return.
      e.printStackTrace();
    }
    // Reached only after an exception, so callers get an empty string rather than null.
    return "";
  }
}
