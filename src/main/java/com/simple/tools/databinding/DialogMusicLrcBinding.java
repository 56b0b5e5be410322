/*
 * Binds the dialog_music_lrc layout, whose root is a LinearLayoutCompat, to an object holding its
 * views. inflate builds the tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind finds each required child by id in a fixed order and creates the
 * binding only when all are present. If one is absent, it throws a NullPointerException whose
 * message ends with that view's resource name, prefixed by text from stringDecrypt.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.simple.tools.R;

import me.wcy.lrcview.LrcView;

public final class DialogMusicLrcBinding implements ViewBinding {
  /**
   * Unlike most dialog bindings here, the root is a LinearLayoutCompat, which getRoot returns and
   * bind casts to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LrcView lrcview;

  @NonNull
  public final Slider seekbar;

  @NonNull
  public final AppCompatTextView title;

  private DialogMusicLrcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull LinearLayoutCompat linear, @NonNull LrcView lrcview, @NonNull Slider seekbar,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconCard = iconCard;
    this.linear = linear;
    this.lrcview = lrcview;
    this.seekbar = seekbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent only supplies layout params; addView
    // attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_music_lrc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicLrcBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Leaving the block by break skips the constructor and falls through to the error below with
    // id set to the failing lookup.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.lrcview;
      LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
      if (lrcview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new DialogMusicLrcBinding((LinearLayoutCompat) rootView, icon, iconCard, linear,
          lrcview, seekbar, title);
    }
    // id is the first id found missing, e.g. lrcview's when icon, icon_card and linear were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 28).concat(missingId));
  }

	public static String stringDecrypt(String encoded, int key) {
		try {
			byte firstBit;
			// Two characters form one byte; an odd last character is dropped.
			int length = encoded.length() / 2;
			char[] charArray = encoded.toCharArray();
			byte[] xorDbyte = new byte[length];
			int i = 0;
			while (i < length) {
				xorDbyte[i] = (byte)("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
				i++;
			} 
			// With key 28 (0x1C), the mask is 0x1C ^ 0x77 = 0x6B.
			byte b = (byte)(key ^ 0x77);
			// The first byte is unmasked with a fixed constant because there is no earlier byte to
			// chain with.
			xorDbyte[0] = (byte)(xorDbyte[0] ^ 0x43);
			i = 1;
			// each byte is chained with the previously decoded byte and the key
			while (true) {
				if (i >= length)
					break; 
				firstBit = xorDbyte[i];
				// Reads the already decoded previous byte, so the loop must go from left to right.
				xorDbyte[i] = (byte)(firstBit ^ xorDbyte[i - 1] ^ b);
				i++;
			} 
			return new String(xorDbyte, "");
		} catch (Exception exception) {
			// On any exception, the stack trace is printed and an empty result is returned.
			exception.printStackTrace();
			return "";
		} 
	}
}
