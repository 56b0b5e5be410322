/*
 * Holds typed references to the views of the fragment_playlist layout, whose SmartRefreshLayout
 * root wraps a RecyclerView. A caller can inflate the layout, which passes the new view to bind,
 * or call bind on a view it already has. bind finds the list by id and builds a binding whose
 * fields are final. If the list is absent, bind throws a NullPointerException whose message is a
 * prefix from stringDecrypt followed by the missing id's resource name.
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

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentPlaylistBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    // bind passes the same object as rootView and srl, because the root layout itself is the
    // refresh layout.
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
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false lets the inflater create layout params for parent without
    // attaching the view; attaching is done below only when asked. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves the id of the missing view for the
    // error message below.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is not looked up; the root cast is reused, and a root of any other type throws
      // ClassCastException here.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentPlaylistBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",95).concat(missingId));
  }
  // Decodes a hex string whose bytes are chained with XOR.
  public static String stringDecrypt(String str, int key) {
    try {
        int length = str.length() / 2;
        byte[] result_data = new byte[length];
        char[] data = str.toCharArray();

        // Example: key 95 (0x5F) XOR 0x58 gives an xorKey of 0x07.
        byte xorKey=(byte) (key ^ 0x58);
        int i;
        for (i = 0; i < length; i++) {
            int i2 = i * 2;
            // Each pair of characters becomes one byte: the second character's index in the lookup
            // string gives the low four bits, and the first's index is shifted into the high bits.
            // An odd trailing character is dropped by the halved length.
            result_data[i] = (byte) ("".indexOf(data[i2 + 1]) | "".indexOf(data[i2]) << 4);
            if (i == 0) {
                result_data[i] = (byte) (result_data[i] ^ 32);
            } else {
                int i3 = i - 1;
                // Each byte after the first is XORed with the already decoded previous byte and
                // xorKey. For example, raw bytes 0x10, 0x20 decode to 0x30 (0x10 XOR 32) and then
                // 0x17 (0x30 XOR 0x20 XOR 0x07).
                result_data[i] = (byte) (result_data[i3] ^ result_data[i] ^ xorKey);
            }
        }
        return new String(result_data,"");
    } catch (Exception e) {
        // Any exception thrown during decoding is printed and turned into an empty result instead
        // of being passed to the caller.
        e.printStackTrace();
        return "";
    }
}
}
