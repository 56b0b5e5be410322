/*
 * Gives typed access to the activity_player layout, whose only looked-up child is a VideoView
 * beneath a CoordinatorLayout root. The inflate overloads always inflate detached and then pass
 * the root to bind, which finds the video view or throws an exception carrying the missing id's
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

import com.simple.tools.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Player view from an external library; bind guarantees it is non-null once a binding exists.
   */
  @NonNull
  public final VideoView videoview;

  private ActivityPlayerBinding(@NonNull CoordinatorLayout rootView, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the layout root, not the parent, is what bind
    // receives; attaching, if asked for, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, breaking out of this block means the video view was absent, and id
    // then names it.
    missingId: {
      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws a ClassCastException.
      return new ActivityPlayerBinding((CoordinatorLayout) rootView, videoview);
    }
    // Converts the missing numeric id into its resource name, for example
    // com.simple.tools:id/videoview, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 70).concat(missingId));
  }
  public static String stringDecrypt(String ciphertext, int KEY) {
    try {
      //转换成密码文
      int len = ciphertext.length() / 2;
      char[] ct = ciphertext.toCharArray();
      byte[] b = new byte[len];
      //提取密码文
      for (int i = 0; i < b.length; i++) {
        b[i] = (byte) ((("").indexOf(ct[i * 2]) << 4) | ("").indexOf(ct[(i * 2) + 1]));
      }
      byte key = (byte) (KEY ^ 0x37);
      b[0] ^= 0x79;
      for (int i = 1; i < len; i++) {
        b[i] ^= b[i - 1] ^ key;
      }
      return new String(b, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
