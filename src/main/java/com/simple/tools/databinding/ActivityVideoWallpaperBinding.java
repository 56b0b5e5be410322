/*
 * Wraps the views of the activity_video_wallpaper layout in typed fields. Either inflate overload
 * inflates the layout and hands the root to bind, which looks up eleven child ids in a fixed order
 * and builds the binding only when all are found. The first missing id stops the lookups and
 * causes a NullPointerException whose message joins a prefix from stringDecrypt with that id's
 * resource name.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * A binding exists only after every lookup in bind succeeded, so each public field holds a view
 * and is assigned exactly once.
 */
public final class ActivityVideoWallpaperBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Must be a MaterialButtonToggleGroup or a subclass in the layout, since the unchecked result of
   * findChildViewById is assigned to this type.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VideoView videoview;

  @NonNull
  public final MaterialCardView web;

  @NonNull
  public static ActivityVideoWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only shapes the layout
    // params and the attach happens below.
    View root = inflater.inflate(R.layout.activity_video_wallpaper, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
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
   * Reached only from bind, after all eleven lookups returned non-null views.
   */
  private ActivityVideoWallpaperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton b1,
      @NonNull MaterialButton b2, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialButtonToggleGroup toggle,
      @NonNull MaterialToolbar toolbar, @NonNull VideoView videoview,
      @NonNull MaterialCardView web) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.b1 = b1;
    this.b2 = b2;
    this.button1 = button1;
    this.button2 = button2;
    this.ctl = ctl;
    this.srl = srl;
    this.toggle = toggle;
    this.toolbar = toolbar;
    this.videoview = videoview;
    this.web = web;
  }

  /**
   * Accepts any root whose layout defines these ids; the lookups run in the order of the fields,
   * and only the first absent one is reported.
   */
  @NonNull
  public static ActivityVideoWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labelled block skips construction and goes straight to the error path,
    // with id still holding the id that failed.
    missingId: {
      // Setting id before each lookup is what lets the error message name the exact view that was
      // not found.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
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

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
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

      // Casts the root, so a root that is not a CoordinatorLayout throws a ClassCastException even
      // after every child was found.
      return new ActivityVideoWallpaperBinding((CoordinatorLayout) rootView, appbar, b1,
          b2, button1, button2, ctl, srl, toggle, toolbar, videoview, web);
    }
    // Resolves the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 86).concat(missingId));
  }

    /**
     * Builds bytes from pairs of characters, each character contributing the four-bit value of its
     * position in HEX_CHARS, then undoes a running XOR chain keyed by i.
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
            // With the seed 86 used by bind, the key is 86 ^ 116 = 34.
            byte key = (byte) (i ^ 116);
            // Unlike the chain below, the first byte is kept exactly as parsed.
            byte decFirst = decrypted[0];
            decrypted[0] = decFirst;
            for (int j = 1; j < len; j++) {
                // Each later byte is XORed with the byte just decoded and the key; for example,
                // encoded bytes 10 and 20 decode to 10, then 20 ^ 10 ^ 34 = 60.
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
