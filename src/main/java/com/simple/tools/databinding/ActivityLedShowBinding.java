/*
 * Binds the activity_led_show layout, whose FrameLayout root must contain one required child, mv.
 * Both inflate methods hand the inflated root to bind, which fails with a NullPointerException
 * naming the id if mv cannot be found.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simple.tools.R;
import com.simple.tools.widget.MarqueeView;

public final class ActivityLedShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MarqueeView mv;

  /**
   * Private, so only bind creates instances, and only after mv was found.
   */
  private ActivityLedShowBinding(@NonNull FrameLayout rootView, @NonNull MarqueeView mv) {
    this.rootView = rootView;
    this.mv = mv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that root is the layout's own root. Attaching happens separately and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_led_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mv;
      MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new ActivityLedShowBinding((FrameLayout) rootView, mv);
    }
    // Reached only when the lookup of mv returned null; the message is that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
