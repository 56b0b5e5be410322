/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of the fragment_inform layout,
 * whose root is a CoordinatorLayout. Callers inflate the layout through one of the inflate methods
 * or pass an existing root to bind. bind checks rv and then srl, and either returns a binding with
 * both fields set or throws a NullPointerException ending in the missing id's resource name.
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

public final class FragmentInformBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Never null after construction, since bind refuses to build the binding without it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentInformBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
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
  public static FragmentInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so bind receives the inflated root rather than the parent;
    // attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rv is found but srl is not, id stays at R.id.srl and the message names that
    // resource.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentInformBinding((CoordinatorLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 109).concat(missingId));
  }

  // Decodes an obfuscated string: character pairs form bytes, each XOR-chained with the previous byte and the key.
  public static String stringDecrypt(String str, int key) {
    try {
      int str_len = str.length() / 2;
      char[] char_arr = str.toCharArray();
      byte[] byte_arr = new byte[str_len];

      for (int i = 0; i < str_len; i++) {
        byte_arr[i] = (byte) (("".indexOf(char_arr[i * 2]) << 4) | ("".indexOf(char_arr[i * 2 + 1])));
      }

      // The first byte has no earlier byte to chain with, so only the constant 29 is applied.
      byte_arr[0] = (byte) (byte_arr[0] ^ 0 ^ 29);
      // For bind's key 109 this gives 109 ^ 62 = 83.
      byte xor_key = (byte) (key ^ 62);

      for (int i = 1; i < byte_arr.length; i++) {
        byte_arr[i] = (byte) (byte_arr[i] ^ byte_arr[i - 1] ^ xor_key);
      }

      return new String(byte_arr, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Only reached after a caught exception; the result is never null.
    return "";
  }
}
