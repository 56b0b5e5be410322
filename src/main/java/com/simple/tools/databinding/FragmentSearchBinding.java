/*
 * Binds the views of the fragment_search layout to typed fields, so callers reach each child
 * without their own lookups. inflate builds the view tree from the layout and passes it to bind.
 * bind finds every listed child by id and calls the private constructor only when all of them are
 * present, storing them alongside the root. A binding therefore never holds a null field, and a
 * layout that lacks any one of these ids makes bind throw instead. getRoot returns the top view,
 * which bind casts to CoordinatorLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.simple.tools.R;

/**
 * Holds one reference per bound child plus the root. Every field is final and set once in the
 * constructor, so a binding reflects the view tree it was created from and does not follow later
 * removals or replacements of those views.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract; it is
   * the same object that was passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The card, its back layout, subtitle and title form a group of four fields; avatar, douyin,
   * movie, music, video and wall repeat the same shape, while zyxt pairs a card with a
   * LinearLayoutCompat back and has no title or subtitle fields.
   */
  @NonNull
  public final MaterialCardView atlas;

  @NonNull
  public final ConstraintLayout atlasBack;

  @NonNull
  public final AppCompatTextView atlasSubtitle;

  @NonNull
  public final AppCompatTextView atlasTitle;

  @NonNull
  public final MaterialCardView avatar;

  @NonNull
  public final ConstraintLayout avatarBack;

  @NonNull
  public final AppCompatTextView avatarSubtitle;

  @NonNull
  public final AppCompatTextView avatarTitle;

  @NonNull
  public final AppCompatImageView colorLayout;

  @NonNull
  public final MaterialCardView douyin;

  @NonNull
  public final ConstraintLayout douyinBack;

  @NonNull
  public final AppCompatTextView douyinSubtitle;

  @NonNull
  public final AppCompatTextView douyinTitle;

  /**
   * The only editable text view in the binding, typed as AppCompatEditText so callers can read and
   * set its text directly.
   */
  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final MaterialCardView go;

  @NonNull
  public final ConstraintLayout hotTitleLayout;

  @NonNull
  public final ConstraintLayout layout;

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

  @NonNull
  public final MaterialCardView newCard;

  /**
   * newGroup and newRv are the only chip and list containers here; bind only looks them up, so
   * their chips, adapter and items must be supplied by the caller.
   */
  @NonNull
  public final ChipGroup newGroup;

  @NonNull
  public final MaterialCardView newGroupCard;

  @NonNull
  public final AppCompatImageView newImage;

  @NonNull
  public final RecyclerView newRv;

  @NonNull
  public final AppCompatTextView newToolTitle;

  @NonNull
  public final MaterialCardView search;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final AppCompatImageView switchIcon;

  @NonNull
  public final AppCompatTextView switchText;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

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

  @NonNull
  public final LinearLayoutCompat zyxtBack;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile but bind the wrong view to a field.
   */
  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView atlas,
      @NonNull ConstraintLayout atlasBack, @NonNull AppCompatTextView atlasSubtitle,
      @NonNull AppCompatTextView atlasTitle, @NonNull MaterialCardView avatar,
      @NonNull ConstraintLayout avatarBack, @NonNull AppCompatTextView avatarSubtitle,
      @NonNull AppCompatTextView avatarTitle, @NonNull AppCompatImageView colorLayout,
      @NonNull MaterialCardView douyin, @NonNull ConstraintLayout douyinBack,
      @NonNull AppCompatTextView douyinSubtitle, @NonNull AppCompatTextView douyinTitle,
      @NonNull AppCompatEditText edit, @NonNull MaterialCardView go,
      @NonNull ConstraintLayout hotTitleLayout, @NonNull ConstraintLayout layout,
      @NonNull MaterialCardView movie, @NonNull ConstraintLayout movieBack,
      @NonNull AppCompatTextView movieSubtitle, @NonNull AppCompatTextView movieTitle,
      @NonNull MaterialCardView music, @NonNull ConstraintLayout musicBack,
      @NonNull AppCompatTextView musicSubtitle, @NonNull AppCompatTextView musicTitle,
      @NonNull MaterialCardView newCard, @NonNull ChipGroup newGroup,
      @NonNull MaterialCardView newGroupCard, @NonNull AppCompatImageView newImage,
      @NonNull RecyclerView newRv, @NonNull AppCompatTextView newToolTitle,
      @NonNull MaterialCardView search, @NonNull MaterialCardView searchCard,
      @NonNull AppCompatImageView searchIcon, @NonNull AppCompatTextView subtitle,
      @NonNull MaterialCardView switchCard, @NonNull AppCompatImageView switchIcon,
      @NonNull AppCompatTextView switchText, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout titleLayout,
      @NonNull MaterialCardView video, @NonNull ConstraintLayout videoBack,
      @NonNull AppCompatTextView videoSubtitle, @NonNull AppCompatTextView videoTitle,
      @NonNull MaterialCardView wall, @NonNull ConstraintLayout wallBack,
      @NonNull AppCompatTextView wallSubtitle, @NonNull AppCompatTextView wallTitle,
      @NonNull MaterialCardView zyxt, @NonNull LinearLayoutCompat zyxtBack) {
    this.rootView = rootView;
    this.atlas = atlas;
    this.atlasBack = atlasBack;
    this.atlasSubtitle = atlasSubtitle;
    this.atlasTitle = atlasTitle;
    this.avatar = avatar;
    this.avatarBack = avatarBack;
    this.avatarSubtitle = avatarSubtitle;
    this.avatarTitle = avatarTitle;
    this.colorLayout = colorLayout;
    this.douyin = douyin;
    this.douyinBack = douyinBack;
    this.douyinSubtitle = douyinSubtitle;
    this.douyinTitle = douyinTitle;
    this.edit = edit;
    this.go = go;
    this.hotTitleLayout = hotTitleLayout;
    this.layout = layout;
    this.movie = movie;
    this.movieBack = movieBack;
    this.movieSubtitle = movieSubtitle;
    this.movieTitle = movieTitle;
    this.music = music;
    this.musicBack = musicBack;
    this.musicSubtitle = musicSubtitle;
    this.musicTitle = musicTitle;
    this.newCard = newCard;
    this.newGroup = newGroup;
    this.newGroupCard = newGroupCard;
    this.newImage = newImage;
    this.newRv = newRv;
    this.newToolTitle = newToolTitle;
    this.search = search;
    this.searchCard = searchCard;
    this.searchIcon = searchIcon;
    this.subtitle = subtitle;
    this.switchCard = switchCard;
    this.switchIcon = switchIcon;
    this.switchText = switchText;
    this.time = time;
    this.title = title;
    this.titleLayout = titleLayout;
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root, the same view that inflate adds to the parent when attachToParent
    // is true.
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree stays detached and its root gets no layout
    // parameters generated from a parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so the parent only supplies layout parameters. Attaching
    // is done explicitly below because LayoutInflater returns the parent rather than the inflated
    // root when it attaches, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; the @Nullable
    // marking only holds when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so inflate fails in exactly the same way as bind when an id is
    // missing.
    return bind(root);
  }

  /**
   * Looks up each id with ViewBindings.findChildViewById, which searches the descendants of
   * rootView, in the same order as the fields. The first missing id ends the search, so later ids
   * are never checked. Success needs every lookup to return a view and the root to be a
   * CoordinatorLayout.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block is a single exit for failures: any break skips the constructor call and
    // reaches the error path with id still holding the id of the failed lookup. For example, if
    // atlas and atlas_back are found but atlas_subtitle is not, id equals R.id.atlas_subtitle when
    // the resource name is read.
    missingId: {
      id = R.id.atlas;
      // The generic lookup returns a type inferred from the local variable. A view that exists
      // under this id but has another class therefore throws ClassCastException at the assignment
      // instead of taking the break.
      MaterialCardView atlas = ViewBindings.findChildViewById(rootView, id);
      if (atlas == null) {
        break missingId;
      }

      id = R.id.atlas_back;
      ConstraintLayout atlasBack = ViewBindings.findChildViewById(rootView, id);
      if (atlasBack == null) {
        break missingId;
      }

      id = R.id.atlas_subtitle;
      AppCompatTextView atlasSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasSubtitle == null) {
        break missingId;
      }

      id = R.id.atlas_title;
      AppCompatTextView atlasTitle = ViewBindings.findChildViewById(rootView, id);
      if (atlasTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      MaterialCardView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_back;
      ConstraintLayout avatarBack = ViewBindings.findChildViewById(rootView, id);
      if (avatarBack == null) {
        break missingId;
      }

      id = R.id.avatar_subtitle;
      AppCompatTextView avatarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarSubtitle == null) {
        break missingId;
      }

      id = R.id.avatar_title;
      AppCompatTextView avatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarTitle == null) {
        break missingId;
      }

      id = R.id.color_layout;
      AppCompatImageView colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.douyin;
      MaterialCardView douyin = ViewBindings.findChildViewById(rootView, id);
      if (douyin == null) {
        break missingId;
      }

      id = R.id.douyin_back;
      ConstraintLayout douyinBack = ViewBindings.findChildViewById(rootView, id);
      if (douyinBack == null) {
        break missingId;
      }

      id = R.id.douyin_subtitle;
      AppCompatTextView douyinSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (douyinSubtitle == null) {
        break missingId;
      }

      id = R.id.douyin_title;
      AppCompatTextView douyinTitle = ViewBindings.findChildViewById(rootView, id);
      if (douyinTitle == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.go;
      MaterialCardView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.hot_title_layout;
      ConstraintLayout hotTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotTitleLayout == null) {
        break missingId;
      }

      // layout, title, subtitle and time carry generic ids that are separate from the prefixed
      // title and subtitle views of each card group; they are looked up in the same way.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.movie;
      MaterialCardView movie = ViewBindings.findChildViewById(rootView, id);
      if (movie == null) {
        break missingId;
      }

      id = R.id.movie_back;
      ConstraintLayout movieBack = ViewBindings.findChildViewById(rootView, id);
      if (movieBack == null) {
        break missingId;
      }

      id = R.id.movie_subtitle;
      AppCompatTextView movieSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (movieSubtitle == null) {
        break missingId;
      }

      id = R.id.movie_title;
      AppCompatTextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.music;
      MaterialCardView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.music_back;
      ConstraintLayout musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }

      id = R.id.music_subtitle;
      AppCompatTextView musicSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (musicSubtitle == null) {
        break missingId;
      }

      id = R.id.music_title;
      AppCompatTextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.new_card;
      MaterialCardView newCard = ViewBindings.findChildViewById(rootView, id);
      if (newCard == null) {
        break missingId;
      }

      id = R.id.new_group;
      ChipGroup newGroup = ViewBindings.findChildViewById(rootView, id);
      if (newGroup == null) {
        break missingId;
      }

      // The id spelled new_groupCard maps to the field newGroupCard; a rename in the layout must
      // keep both spellings in step, or this lookup breaks.
      id = R.id.new_groupCard;
      MaterialCardView newGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (newGroupCard == null) {
        break missingId;
      }

      id = R.id.new_image;
      AppCompatImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.new_rv;
      RecyclerView newRv = ViewBindings.findChildViewById(rootView, id);
      if (newRv == null) {
        break missingId;
      }

      id = R.id.new_toolTitle;
      AppCompatTextView newToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (newToolTitle == null) {
        break missingId;
      }

      id = R.id.search;
      MaterialCardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_card;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.switch_card;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      AppCompatImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.switch_text;
      AppCompatTextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video;
      MaterialCardView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_back;
      ConstraintLayout videoBack = ViewBindings.findChildViewById(rootView, id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.video_subtitle;
      AppCompatTextView videoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSubtitle == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.wall;
      MaterialCardView wall = ViewBindings.findChildViewById(rootView, id);
      if (wall == null) {
        break missingId;
      }

      id = R.id.wall_back;
      ConstraintLayout wallBack = ViewBindings.findChildViewById(rootView, id);
      if (wallBack == null) {
        break missingId;
      }

      id = R.id.wall_subtitle;
      AppCompatTextView wallSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (wallSubtitle == null) {
        break missingId;
      }

      id = R.id.wall_title;
      AppCompatTextView wallTitle = ViewBindings.findChildViewById(rootView, id);
      if (wallTitle == null) {
        break missingId;
      }

      id = R.id.zyxt;
      MaterialCardView zyxt = ViewBindings.findChildViewById(rootView, id);
      if (zyxt == null) {
        break missingId;
      }

      // The last lookup. Only after it succeeds does every local exist, which is why the
      // construction below sits inside the labelled block.
      id = R.id.zyxt_back;
      LinearLayoutCompat zyxtBack = ViewBindings.findChildViewById(rootView, id);
      if (zyxtBack == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout; a different root type
      // throws ClassCastException here, after every child lookup has passed.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, atlas, atlasBack,
          atlasSubtitle, atlasTitle, avatar, avatarBack, avatarSubtitle, avatarTitle, colorLayout,
          douyin, douyinBack, douyinSubtitle, douyinTitle, edit, go, hotTitleLayout, layout, movie,
          movieBack, movieSubtitle, movieTitle, music, musicBack, musicSubtitle, musicTitle, newCard,
          newGroup, newGroupCard, newImage, newRv, newToolTitle, search, searchCard, searchIcon,
          subtitle, switchCard, switchIcon, switchText, time, title, titleLayout, video, videoBack,
          videoSubtitle, videoTitle, wall, wallBack, wallSubtitle, wallTitle, zyxt, zyxtBack);
    }
    // Reached only through a break, since a successful pass returns inside the block.
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is stringDecrypt's result with the resource name appended by concat, so the
    // missing view's name ends the text whatever the prefix turns out to be.
    throw new NullPointerException(stringDecrypt("",
        28)
        .concat(missingId));
  }

  // Decodes hex pairs, then XOR-chains each byte with the previous result and the key.
  public static String stringDecrypt(String paramString,int key) {
    // Any exception raised while decoding or building the string is caught below. The method then
    // returns an empty string instead of throwing, so a caller such as bind can always finish
    // building its message.
    try {
      // Two input characters make one byte, so an input of length 2n yields n bytes, and an odd
      // trailing character is dropped by the integer division. An input shorter than two
      // characters leaves orig empty, and the orig[0] access below then throws
      // ArrayIndexOutOfBoundsException, which ends in the catch.
      byte [] orig = new byte[paramString.length() / 2];
      // j starts at 0 and is recomputed as i*2 after each increment of i, so pair i always reads
      // characters j and j+1; for example, i=2 reads characters 4 and 5. Each character becomes
      // its index in the lookup string, with the first of the pair shifted into the high nibble.
      for(int i =0,j = 0 , k = orig.length;i<k;i++,j=i*2)
        orig[i] = (byte) ("".indexOf(paramString.toCharArray()[j])<<4|"".indexOf(paramString.toCharArray()[j+1]));
        // The key is combined with a fixed constant once, and that single value is reused for
        // every byte after the first.
        byte value = (byte) (key^6);
        // The first byte is XORed only with a fixed constant, so the key never affects the first
        // output byte.
        byte value1 = (byte)(orig[0]^0x75);
        orig[0] = value1 ;
        // Each later output is value ^ input ^ previous output, so every byte depends on all
        // earlier ones. With inputs b0, b1, b2 the outputs are o0 = b0^0x75, o1 = value^b1^o0 and
        // o2 = value^b2^o1, and changing b1 changes o1 and o2.
        for(int i =1,k=orig.length;i<k;i++) {
          byte value2 = (byte)(value ^ orig[i]^value1);
        // Overwrites orig in place. Each slot is read once before it is replaced, and value1
        // carries the new output forward to the next step.
        orig[i] = value2;
        value1 = value2;
      }
      // Converts the bytes using the charset named by the string literal; a name the platform does
      // not support throws, and the catch handles that like any other failure.
      return new String(orig, "");
    }
    catch(Exception e){
      // Prints the stack trace to standard error and returns the empty string. In bind the thrown
      // message then consists only of the resource name.
      e.printStackTrace();
      return "";
    }
  }
}
