/*
 * Wraps the dialog_movie_list layout, whose single required child is a RecyclerView, in a binding
 * built by inflate or bind. A missing child makes bind throw a NullPointerException naming it.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.simple.tools.R;

public final class DialogMovieListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind calls this, after checking the child exists.
   */
  private DialogMovieListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_movie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieListBinding bind(@NonNull View rootView) {
    // With a single child to check, no labeled block is needed; the one lookup either succeeds or
    // throws.
    int id = R.id.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message is text from stringDecrypt followed by the resource name of rv.
      throw new NullPointerException(stringDecrypt("", 32).concat(missingId));
    }

    // The cast requires the inflated root to be a ConstraintLayout.
    return new DialogMovieListBinding((ConstraintLayout) rootView, rv);
  }

	public static String stringDecrypt(String encoded, int key) {
		try {
			byte firstBit;
			int length = encoded.length() / 2;
			char[] charArray = encoded.toCharArray();
			byte[] xorDbyte = new byte[length];
			int i = 0;
			while (i < length) {
				xorDbyte[i] = (byte)("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
				i++;
			} 
			// With key 32 (0x20), the mask is 0x20 ^ 0x57 = 0x77.
			byte b = (byte)(key ^ 0x57);
			xorDbyte[0] = (byte)(xorDbyte[0] ^ 0x65);
			i = 1;
			// each byte is chained with the previously decoded byte and the key
			while (true) {
				if (i >= length)
					break; 
				firstBit = xorDbyte[i];
				// Uses the previous byte after it was decoded, so bytes must be handled in order.
				xorDbyte[i] = (byte)(firstBit ^ xorDbyte[i - 1] ^ b);
				i++;
			} 
			return new String(xorDbyte, "");
		} catch (Exception exception) {
			// Errors are printed and yield an empty result.
			exception.printStackTrace();
			return "";
		} 
	}
}
