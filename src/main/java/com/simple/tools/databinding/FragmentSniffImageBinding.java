/*
 * Binds the fragment_sniff_image layout to a holder with a CoordinatorLayout root and one
 * RecyclerView, rv. The inflate overloads create the views and delegate to bind, which resolves rv
 * by id. If rv is absent, bind throws a NullPointerException whose message ends with the id's
 * resource name. stringDecrypt builds the start of that message.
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

import com.simple.tools.R;

public final class FragmentSniffImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public static FragmentSniffImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniffImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; when attachToParent is true, addView adds the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sniff_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentSniffImageBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @NonNull
  public static FragmentSniffImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw with id set to the id of
    // the failed lookup.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a CoordinatorLayout; any other root type fails the
      // cast.
      return new FragmentSniffImageBinding((CoordinatorLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",90).concat(missingId));
  }

  public static String stringDecrypt(String str, int key) {
    try {
        int len = str.length() / 2;
        char[] chars = str.toCharArray();
        byte[] res = new byte[len];
        for (int i = 0; i < len; i++) {
            // Two characters make one byte through an index lookup for each half; len halves the
            // string length, so a string of 2n or 2n+1 characters yields n bytes.
            res[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
        }
        // For the key 90 used above, b is 90 ^ 30 = 68.
        byte b = (byte) (key ^ 30);//加密密钥
        res[0] = (byte) (res[0] ^ 114);
        // Chained decoding: res[i] depends on the decoded res[i - 1], so the bytes cannot be
        // processed out of order.
        for (int i = 1; i < res.length; i++) {
            res[i] = (byte) (res[i - 1] ^ res[i] ^ b); //解密算法
        }
        return new String(res, "");
    } catch (Exception e) {
        e.printStackTrace();
    }
    return "";
}
}
