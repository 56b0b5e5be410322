/*
 * Holds typed references to the views of the layout_live_control_view layout, whose root is a
 * FrameLayout. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and return what bind builds from it. bind looks up four children in order and stops at
 * the first one that is missing, reporting its resource name in a NullPointerException.
 * stringDecrypt turns a hex string into that message's prefix by undoing a chained XOR.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simple.tools.R;

public final class LayoutLiveControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public static LayoutLiveControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than the parent, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_live_control_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutLiveControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomContainer, @NonNull AppCompatImageView fullscreen,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivRefresh) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.fullscreen = fullscreen;
    this.ivPlay = ivPlay;
    this.ivRefresh = ivRefresh;
  }

  @NonNull
  public static LayoutLiveControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id always holds the lookup being tried, so if both fullscreen and iv_refresh are absent
      // the message names fullscreen.
      id = R.id.bottom_container;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      AppCompatImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a FrameLayout.
      return new LayoutLiveControlViewBinding((FrameLayout) rootView, bottomContainer, fullscreen,
          ivPlay, ivRefresh);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 124).concat(missingId));
  }

  // Decodes a hex string whose bytes are chained with XOR.
  public static String stringDecrypt(String src, int s) {
    try {
      byte ss = (byte) s;
      // Two hex characters per byte, with integer division ignoring an odd trailing character.
      byte[] buff = new byte[src.length() / 2];
      char[] chars = src.toCharArray();

      for (int i = 0; i < buff.length; i++) {
        buff[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[(i * 2) + 1]));
      }

      // For bind's 124 (0x7c), XOR with 0x16 gives a key byte of 0x6a.
      ss ^= 0x16;
      buff[0] ^= 0x32;
      // Decoding in place chains each byte to its already decoded predecessor, then applies the
      // key.
      for (int i = 1; i < buff.length; i++) {
        buff[i] ^= buff[i - 1];
        buff[i] ^= ss;
      }
      return new String(buff, "");
    } catch (Exception ex) {
      // Any exception is printed and yields an empty string, so the caller's concat still works.
      ex.printStackTrace();
      return "";
    }
  }
}
