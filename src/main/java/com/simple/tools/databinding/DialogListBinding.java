/*
 * Turns the dialog_list layout into a typed holder of its views. inflate builds the view tree,
 * optionally adds it to a parent and passes the root to bind. bind looks up every required child
 * by id and only then calls the private constructor, so a binding never exists with a view
 * missing. If a lookup fails, bind throws a NullPointerException whose message starts with text
 * from stringDecrypt and ends with the resource name of the first missing id.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class DialogListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type must match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView headCard;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private DialogListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView headCard,
      @NonNull ConstraintLayout headLayout, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.headCard = headCard;
    this.headLayout = headLayout;
    this.rv = rv;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching is left to the explicit
    // addView below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.head_card;
      MaterialCardView headCard = ViewBindings.findChildViewById(rootView, id);
      if (headCard == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogListBinding((ConstraintLayout) rootView, headCard, headLayout, rv, subTitle,
          title);
    }
    // id still holds the last id tried, which is the first one that was missing: if head_card is
    // found but head_layout is not, the name is head_layout's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 71).concat(missingId));
  }

	public static String stringDecrypt(String encoded, int key) {
		try {
			byte firstBit;
			// Two characters make one byte, so an odd trailing character is ignored.
			int length = encoded.length() / 2;
			char[] charArray = encoded.toCharArray();
			byte[] xorDbyte = new byte[length];
			int i = 0;
			while (i < length) {
				xorDbyte[i] = (byte)("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
				i++;
			} 
			// With key 71 (0x47), the mask is 0x47 ^ 0x45 = 0x02.
			byte b = (byte)(key ^ 0x45);
			xorDbyte[0] = (byte)(xorDbyte[0] ^ 0x46);
			i = 1;
			// each byte is chained with the previously decoded byte and the key
			while (true) {
				if (i >= length)
					break; 
				firstBit = xorDbyte[i];
				// xorDbyte[i - 1] is already decoded in place, so decoding must run left to right.
				xorDbyte[i] = (byte)(firstBit ^ xorDbyte[i - 1] ^ b);
				i++;
			} 
			return new String(xorDbyte, "");
		} catch (Exception exception) {
			// Any failure is printed and becomes an empty result instead of reaching the caller.
			exception.printStackTrace();
			return "";
		} 
	}
}
