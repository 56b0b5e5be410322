/*
 * Gives the movie-player screen typed access to its seven required views under a CoordinatorLayout
 * root, among them a VideoView, a title text, a card, a RecyclerView and a SmartRefreshLayout.
 * inflate creates the tree and passes its root to bind. bind finds each child by id in declaration
 * order and stops at the first gap with a NullPointerException naming that id, so no half-filled
 * binding is created.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityMoviePlayerBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView detail;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final VideoView videoview;

  private ActivityMoviePlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialCardView detail,
      @NonNull AppCompatTextView name, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull ConstraintLayout titleLayout, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.detail = detail;
    this.name = name;
    this.rv = rv;
    this.srl = srl;
    this.titleLayout = titleLayout;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root itself when asked. A true flag
    // with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_movie_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoviePlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.detail;
      MaterialCardView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // All seven children were found; the root must also be a CoordinatorLayout or this cast
      // throws ClassCastException.
      return new ActivityMoviePlayerBinding((CoordinatorLayout) rootView, appbar, detail, name, rv,
          srl, titleLayout, videoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the stringDecrypt result with the missing view's resource name
    // appended.
    throw new NullPointerException(stringDecrypt("",89).concat(missingId));
  }

  public static String stringDecrypt(String str, int key1) {
    try {
      // Integer division: an input of five characters yields two bytes.
      int len = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] bytes = new byte[len];
      for (int i=0;i<len;i++) {
        bytes[i] = (byte) (("".indexOf(chars[i*2])<<4)| "".indexOf(chars[i*2+1]));
      }
      // Only the low eight bits of key1 XORed with a fixed constant survive the byte cast.
      byte pwd1 = (byte) (key1^45);
      bytes[0] = (byte) (bytes[0]^13);
      // Starts at 1 because the first byte was handled above and each step reads the previous,
      // already transformed byte.
      for (int i=1;i<len;i++) {
        bytes[i] = (byte) (bytes[i]^bytes[i-1]^pwd1);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
