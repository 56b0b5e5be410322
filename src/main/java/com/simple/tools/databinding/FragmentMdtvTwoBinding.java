/*
 * Binds the views of the fragment_mdtv_two layout: a SmartRefreshLayout root holding a
 * RecyclerView with id rv. Both inflate overloads inflate the layout unattached, add it to the
 * parent only when attachToParent is true, and end in bind. bind finds rv, reuses the root as srl
 * and returns the holder. A missing rv makes bind throw a NullPointerException whose message is a
 * stringDecrypt result joined to the missing id's resource name.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;

public final class FragmentMdtvTwoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentMdtvTwoBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdtvTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdtvTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand; with attachToParent true the parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mdtv_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMdtvTwoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return and reaches the error path with id set to the
    // view that was not found.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // No lookup is needed because the root view is the refresh layout; a root of another type
      // throws ClassCastException.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentMdtvTwoBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        109).concat(missingId));
  }

  // Decodes pairs of characters into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key) {
    try {
      int length = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] bytes = new byte[length];
      // Every two characters make one byte, the first character's index in the alphabet string
      // giving the high nibble and the second's the low nibble.
      for (int i = 0; i < length; i++) {
        bytes[i] =
                (byte)("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
      }
      // With key 109 as passed by bind, keyc is 109 ^ 98 = 15.
      byte keyc = (byte)(key ^ 98);
      byte last = (byte)(bytes[0] ^ 87);
      bytes[0] = last;
      for (int i = 1; i < length; i++)
      {
        // Chained step: each byte becomes the prior result XOR the current byte XOR keyc.
        last = (byte)(last ^ bytes[i] ^ keyc);
        bytes[i] = last;
      }
      return new String(bytes, "");
    }
    catch (Exception localException)
    {
      // On any exception the stack trace is printed and control falls through to return an empty
      // string.
      localException.printStackTrace();
    }
    return "";
  }
}
