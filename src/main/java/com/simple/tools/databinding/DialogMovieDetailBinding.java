/*
 * Turns the dialog_movie_detail layout into an object whose final fields point at its views.
 * inflate builds the tree from the layout resource, adds it to a parent when asked, and hands the
 * root to bind. bind looks up each required child in a fixed order and only builds the binding
 * when all of them exist. Otherwise it throws a NullPointerException whose message is text from
 * stringDecrypt followed by the resource name of the first id not found. The binding does not look
 * anything up after construction, so its fields keep pointing at the views found at bind time.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class DialogMovieDetailBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MaterialCardView headCard;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView pubdate;

  @NonNull
  public final MaterialCardView pubdateCard;

  @NonNull
  public final AppCompatTextView remarks;

  @NonNull
  public final MaterialCardView remarksCard;

  private DialogMovieDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull LinearLayoutCompat contentLayout,
      @NonNull MaterialCardView headCard, @NonNull ConstraintLayout headLayout,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView imageCard,
      @NonNull AppCompatTextView info, @NonNull ConstraintLayout layout,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView pubdate,
      @NonNull MaterialCardView pubdateCard, @NonNull AppCompatTextView remarks,
      @NonNull MaterialCardView remarksCard) {
    this.rootView = rootView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.headCard = headCard;
    this.headLayout = headLayout;
    this.image = image;
    this.imageCard = imageCard;
    this.info = info;
    this.layout = layout;
    this.name = name;
    this.pubdate = pubdate;
    this.pubdateCard = pubdateCard;
    this.remarks = remarks;
    this.remarksCard = remarksCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false, so the parent's layout params apply without
    // attaching; the addView below attaches only when attachToParent is true, and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.dialog_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing,
      // since the first failure breaks out.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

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

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pubdate;
      AppCompatTextView pubdate = ViewBindings.findChildViewById(rootView, id);
      if (pubdate == null) {
        break missingId;
      }

      id = R.id.pubdate_card;
      MaterialCardView pubdateCard = ViewBindings.findChildViewById(rootView, id);
      if (pubdateCard == null) {
        break missingId;
      }

      id = R.id.remarks;
      AppCompatTextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarks_card;
      MaterialCardView remarksCard = ViewBindings.findChildViewById(rootView, id);
      if (remarksCard == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException even when every
      // child was found.
      return new DialogMovieDetailBinding((ConstraintLayout) rootView, content, contentLayout,
          headCard, headLayout, image, imageCard, info, layout, name, pubdate, pubdateCard, remarks,
          remarksCard);
    }
    // Resolves id, the first missing one, to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 26).concat(missingId));
  }

	public static String stringDecrypt(String encoded, int key) {
		try {
			byte firstBit;
			// Each byte takes two characters, so the result has half the input length, rounded
			// down.
			int length = encoded.length() / 2;
			char[] charArray = encoded.toCharArray();
			byte[] xorDbyte = new byte[length];
			int i = 0;
			while (i < length) {
				// The first character's position gives the high four bits and the second's the low
				// four bits; the two are joined with OR and cut to a byte.
				xorDbyte[i] = (byte)("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
				i++;
			} 
			// With key 26 (0x1A), the mask is 0x1A ^ 0x11 = 0x0B.
			byte b = (byte)(key ^ 0x11);
			// The first byte has no predecessor, so it is unmasked with a fixed constant and then
			// seeds the chain for the rest.
			xorDbyte[0] = (byte)(xorDbyte[0] ^ 0x1C);
			i = 1;
			// each byte is chained with the previously decoded byte and the key
			while (true) {
				if (i >= length)
					break; 
				firstBit = xorDbyte[i];
				// For stored bytes x0 and x1, the result is d0 = x0 ^ 0x1C and d1 = x1 ^ d0 ^ b,
				// so each byte depends on every byte before it.
				xorDbyte[i] = (byte)(firstBit ^ xorDbyte[i - 1] ^ b);
				i++;
			} 
			return new String(xorDbyte, "");
		} catch (Exception exception) {
			// Failures are printed and replaced by an empty result instead of being rethrown.
			exception.printStackTrace();
			return "";
		} 
	}
}
