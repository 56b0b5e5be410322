/*
 * Binds the item_movie_one layout: a MaterialCardView root holding an inner card, an image, and
 * position and text labels. inflate creates the tree from R.layout.item_movie_one and hands it to
 * bind. bind looks up all four children by id, including the inner card, in a fixed order and
 * throws a NullPointerException naming the first missing id. stringDecrypt supplies the message
 * prefix.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemMovieOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This card is found by the id card_view below the root, so it is a child view distinct from
   * getRoot.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public static ItemMovieOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the optional addView below is the only attachment.
    View root = inflater.inflate(R.layout.item_movie_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemMovieOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView position,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.position = position;
    this.text = text;
  }

  @NonNull
  public static ItemMovieOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource id is card_view while the field is cardView, so renaming one does not rename
      // the other.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type fails with ClassCastException even after
      // all lookups succeed.
      return new ItemMovieOneBinding((MaterialCardView) rootView, cardView, image, position, text);
    }
    // id holds the value from whichever of the four lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        1).concat(missingId));
  }

  /**
   * Maps character pairs to bytes through a lookup string, then unmasks the first byte with 41 and
   * each later byte with its decoded predecessor and the adjusted key.
   */
  public static String stringDecrypt(String string, int key) {
    try {
      int len = string.length()/2;
      char[] arr = string.toCharArray();
      byte[] ret = new byte[len];
      for (int i = 0; i < len; i++) {
        ret[i] = (byte) ((("".indexOf(arr[2 * i]) << 4)
            | ""
            .indexOf(arr[(2 * i) + 1]))
            & 0xff);
      }

      // This is key ^ 13 because & binds tighter, so bind's 1 becomes 12.
      key = (byte) (key ^ 13 & 0xff);
      ret[0] = (byte) ((ret[0] ^ 41) & 0xff);
      for (int i = 1; i < ret.length; i++) {
        // The loop runs from index 1, so a single-byte result is only XORed with 41.
        ret[i] = (byte) ((ret[i] ^ ret[i - 1] ^ key) & 0xff);
      }
      return new String(ret, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
