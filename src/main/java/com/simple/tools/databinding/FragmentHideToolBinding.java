/*
 * Binds the fragment_hide_tool layout: a CoordinatorLayout root with a RecyclerView and a
 * SmartRefreshLayout below it. inflate creates the tree, optionally attaches it to a parent, and
 * passes the root to bind. bind requires both child ids to resolve before building the binding. If
 * either is missing, it throws a NullPointerException that names the missing id.
 */
package com.simple.tools.databinding;

import com.simple.tools.R;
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

public final class FragmentHideToolBinding implements ViewBinding {
  /**
   * Private, and reached by callers only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Used only by bind, once rv and srl have both been found.
   */
  private FragmentHideToolBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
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

  /**
   * Passes no parent, so the caller must place the returned root itself.
   */
  @NonNull
  public static FragmentHideToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always skips attaching, so the layout's own root comes back. addView adds it
   * afterwards only on request, and it needs a non-null parent in that case.
   */
  @NonNull
  public static FragmentHideToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hide_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * After both lookups succeed, the cast to CoordinatorLayout throws ClassCastException if the
   * root is some other type.
   */
  @NonNull
  public static FragmentHideToolBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its id names the failure.
    int id;
    missingId: {
      // rv is checked before srl, so the first missing view in that order is the one reported.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, R.id.srl);
      if (srl == null) {
        break missingId;
      }

      // Returned only when neither lookup broke out of the block.
      return new FragmentHideToolBinding((CoordinatorLayout) rootView, rv, srl);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // Key 48 gives this class's message prefix, and the full resource name of the missing id is
    // appended.
    throw new NullPointerException(stringDecrypt("",48).concat(resourceName));
  }

  // Decodes the hex pairs, then undoes the chained XOR with the key.
  public static String stringDecrypt(String enString, int deKey) {
    // Conversion errors are printed and swallowed, and the method returns an empty string.
    try {
      int len = enString.length() / 2;
      char[] enBytes = enString.toCharArray();
      byte[] data = new byte[len];
      for (int i = 0; i < len; i++) {
        data[i] = (byte) ((("".indexOf(enBytes[i * 2]) << 4) | "".indexOf(enBytes[i * 2 + 1])));
      }
      // deKey mixed with a constant gives b, which is applied with chaining to every byte after
      // the first.
      byte b = (byte) (deKey ^ 0x57);
      data[0] = (byte) (data[0] ^ 0x5a);
      for (int i = 1; i < len; ++i) {
        data[i] = (byte) (data[i] ^ data[i - 1] ^ b);
      }
      return new String(data, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
