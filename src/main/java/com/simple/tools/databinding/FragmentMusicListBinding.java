/*
 * Inflates or wraps the fragment_music_list layout, a CoordinatorLayout root that contains both a
 * RecyclerView and a SmartRefreshLayout. Unlike layouts where the refresh layout is the root, here
 * srl is a descendant found by its own id. bind looks up rv, then srl, and builds the binding only
 * if both exist. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class FragmentMusicListBinding implements ViewBinding {
  /**
   * This holds the root, which is a separate view from srl in this layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentMusicListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root because attachToRoot is false; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // id is updated before this second lookup, so a missing srl is reported by its own name and
      // not as rv.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Built only after both lookups succeed; casting a view that is not a CoordinatorLayout
      // throws ClassCastException.
      return new FragmentMusicListBinding((CoordinatorLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown text joins the stringDecrypt output with the resource name of whichever id was
    // missing.
    throw new NullPointerException(stringDecrypt("", 53).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with a seed-derived key.
  public static String stringDecrypt(String encoded, int seed) {
    try {
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // The key comes from the seed and a constant, and byte 0 uses a separate constant. Each
      // later byte is XORed with the byte decoded before it and this key.
      byte key = (byte) (seed ^ 0x3d);
      byte previous = (byte) (bytes[0] ^ 0x7c);
      bytes[0] = previous;
      for (int index = 1; index < length; index++) {
        previous = (byte) (previous ^ bytes[index] ^ key);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
