/*
 * Wraps the views of the activity_video_parse layout so callers reach each child through a typed
 * field instead of repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind, which looks up sixteen child ids in a fixed order and builds the binding only when
 * every one is found. On the first id it cannot find, bind stops and throws a NullPointerException
 * whose message is a prefix from stringDecrypt followed by that id's resource name. stringDecrypt
 * turns pairs of characters into bytes and undoes a running XOR chain.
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
import androidx.recyclerview.widget.RecyclerView;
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

import xyz.doikki.videoplayer.player.VideoView;

/**
 * An instance exists only when bind has found every child view, so none of the public fields is
 * ever null; each is assigned once in the private constructor and never changes.
 */
public final class ActivityVideoParseBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a CoordinatorLayout rather
   * than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialButton go;

  @NonNull
  public final MaterialCardView helpCard;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final RecyclerView movieParseRv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView textHelp;

  @NonNull
  public final TextInputEditText textInputEditText1;

  /**
   * The view with this id must be a MaterialAutoCompleteTextView or a subclass; findChildViewById
   * returns an unchecked generic type, so any other class fails with a ClassCastException on
   * assignment.
   */
  @NonNull
  public final MaterialAutoCompleteTextView textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VideoView videoview;

  @NonNull
  public final MaterialCardView web;

  /**
   * Delegates with no parent and no attachment, so the root gets no parent layout params and must
   * be added to a container by the caller.
   */
  @NonNull
  public static ActivityVideoParseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoParseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false gives the inflater a parent to build
    // the root's layout params from, but leaves the actual attaching to the next step.
    View root = inflater.inflate(R.layout.activity_video_parse, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind may throw here, after the root has already been added to the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Private so that bind, which checks every lookup for null first, is the only way to build a
   * binding.
   */
  private ActivityVideoParseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout buttonLayout,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialButton go,
      @NonNull MaterialCardView helpCard, @NonNull LinearLayoutCompat linear,
      @NonNull RecyclerView movieParseRv, @NonNull SmartRefreshLayout srl,
      @NonNull AppCompatTextView textHelp, @NonNull TextInputEditText textInputEditText1,
      @NonNull MaterialAutoCompleteTextView textInputEditText2,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull MaterialToolbar toolbar, @NonNull VideoView videoview,
      @NonNull MaterialCardView web) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonLayout = buttonLayout;
    this.ctl = ctl;
    this.go = go;
    this.helpCard = helpCard;
    this.linear = linear;
    this.movieParseRv = movieParseRv;
    this.srl = srl;
    this.textHelp = textHelp;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.toolbar = toolbar;
    this.videoview = videoview;
    this.web = web;
  }

  /**
   * Works on any view whose layout holds these ids, such as a root already set by an activity, not
   * just one produced by inflate.
   */
  @NonNull
  public static ActivityVideoParseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the error path with id still set.
    missingId: {
      // id is reassigned before each lookup so that after a break it names the first child that
      // was not found; later ids are never checked.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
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

      id = R.id.help_card;
      MaterialCardView helpCard = ViewBindings.findChildViewById(rootView, id);
      if (helpCard == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.movieParseRv;
      RecyclerView movieParseRv = ViewBindings.findChildViewById(rootView, id);
      if (movieParseRv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.text_help;
      AppCompatTextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      MaterialAutoCompleteTextView textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.web;
      MaterialCardView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root itself must be a CoordinatorLayout; any other root class throws a
      // ClassCastException even when all children were found.
      return new ActivityVideoParseBinding((CoordinatorLayout) rootView, appbar, buttonLayout, ctl,
          go, helpCard, linear, movieParseRv, srl, textHelp, textInputEditText1, textInputEditText2,
          textInputLayout1, textInputLayout2, toolbar, videoview, web);
    }
    // Turns the numeric id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 17).concat(missingId));
  }

    /**
     * Reads str two characters at a time, takes each character's position in HEX_CHARS as a
     * four-bit value, and joins the high and low values into one byte; it then undoes a chain in
     * which every byte after the first depends on the byte decoded just before it.
     */
    public static String stringDecrypt(String str, int i) {
        try {
            String HEX_CHARS = "";
            // An odd trailing character is dropped by the integer division; for example, a
            // five-character input gives two bytes.
            int len = str.length() / 2;
            char[] data = str.toCharArray();
            byte[] decrypted = new byte[len];
            for (int j = 0; j < len; j++) {
                decrypted[j] = (byte) ((HEX_CHARS.indexOf(data[j * 2]) << 4) | HEX_CHARS.indexOf(data[(j * 2) + 1]));
            }
            // With the seed 17 used by bind, the key is 17 ^ 12 = 29.
            byte key = (byte) (i ^ 12);
            // The first byte has no decoded predecessor, so it is XORed with the fixed value 51
            // instead.
            byte decFirst = (byte) (decrypted[0] ^ 51);
            decrypted[0] = decFirst;
            for (int j = 1; j < len; j++) {
                // Each byte is XORed with the byte just decoded and with the key; for example,
                // with a first encoded byte of 64 and a second of 16, the first decodes to 64 ^ 51
                // = 115 and the second to 16 ^ 115 ^ 29 = 126.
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
