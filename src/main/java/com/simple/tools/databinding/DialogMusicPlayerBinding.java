/*
 * Binds the dialog_music_player layout to an object whose final fields reference its views.
 * inflate builds the view tree from the layout resource, attaches it to a parent only on request,
 * and passes the root to bind. bind looks up each required child by id in a fixed order, hands
 * them all to the private constructor, and otherwise throws a NullPointerException. The exception
 * message is text from stringDecrypt followed by the resource name of the first id not found, so a
 * mismatch between layout and binding shows which view is missing.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.simple.tools.R;

public final class DialogMusicPlayerBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed by getRoot; bind casts the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MaterialCardView headCard;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private DialogMusicPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull ConstraintLayout buttonLayout, @NonNull LinearLayoutCompat contentLayout,
      @NonNull MaterialCardView headCard, @NonNull ConstraintLayout headLayout,
      @NonNull Slider seekbar, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.headCard = headCard;
    this.headLayout = headLayout;
    this.seekbar = seekbar;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches; the parent only supplies layout params, and
    // the addView below attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicPlayerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id set to that view's id, skipping the constructor.
    missingId: {
      // button_1 is checked first, so it is the one reported when several views are missing.
      id = R.id.button_1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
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

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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

      // Reached only when every lookup succeeded; the cast still fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogMusicPlayerBinding((ConstraintLayout) rootView, button1, button2,
          buttonLayout, contentLayout, headCard, headLayout, seekbar, subTitle, title);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 61).concat(missingId));
  }

	public static String stringDecrypt(String encoded, int key) {
		try {
			byte firstBit;
			// Each pair of characters yields one byte, so the length is halved and rounded down.
			int length = encoded.length() / 2;
			char[] charArray = encoded.toCharArray();
			byte[] xorDbyte = new byte[length];
			int i = 0;
			while (i < length) {
				// The first character's position supplies the high four bits and the second's the
				// low four bits.
				xorDbyte[i] = (byte)("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
				i++;
			} 
			// With key 61 (0x3D), the mask is 0x3D ^ 0x05 = 0x38.
			byte b = (byte)(key ^ 0x5);
			// The first byte has no predecessor and is unmasked with a fixed constant; it then
			// seeds the chain.
			xorDbyte[0] = (byte)(xorDbyte[0] ^ 0x60);
			i = 1;
			// each byte is chained with the previously decoded byte and the key
			while (true) {
				if (i >= length)
					break; 
				firstBit = xorDbyte[i];
				// For stored bytes x1 and x2, d1 = x1 ^ d0 ^ b and d2 = x2 ^ d1 ^ b, so an error
				// in one byte carries into all later ones.
				xorDbyte[i] = (byte)(firstBit ^ xorDbyte[i - 1] ^ b);
				i++;
			} 
			return new String(xorDbyte, "");
		} catch (Exception exception) {
			// Any exception is printed and the method returns an empty result instead of
			// rethrowing.
			exception.printStackTrace();
			return "";
		} 
	}
}
