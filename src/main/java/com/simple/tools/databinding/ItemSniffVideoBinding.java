/*
 * Holds direct references to the views of the item_sniff_video layout: two chips, two inner cards,
 * an image and a text view. Both inflate overloads end in bind, and bind can also be called on a
 * hierarchy that was inflated elsewhere. bind resolves each child id in a fixed order and builds
 * the instance only when all of them are found; otherwise it throws with the resource name of the
 * missing id. stringDecrypt supplies the start of that error message.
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
import com.google.android.material.chip.Chip;
import com.simple.tools.R;

public final class ItemSniffVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final Chip size;

  private ItemSniffVideoBinding(@NonNull MaterialCardView rootView, @NonNull Chip content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView playCard, @NonNull Chip size) {
    this.rootView = rootView;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
    this.playCard = playCard;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSniffVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSniffVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; passing parent only lets it supply layout parameters. The
    // view is added afterwards only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_sniff_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSniffVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view.
    // For example, if content and icon_card exist but image does not, the error names image and
    // the later ids are never searched.
    missingId: {
      id = R.id.content;
      Chip content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_card;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.size;
      Chip size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // MaterialCardView throws ClassCastException instead of the missing-id error.
      return new ItemSniffVideoBinding((MaterialCardView) rootView, content, iconCard, image, name,
          playCard, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 107).concat(missingId));
  }
  /**
   * Reads the input two characters per byte: the first character's index in the alphabet literal
   * gives the high four bits and the second's the low four bits. An odd trailing character is
   * ignored.
   */
  public static String stringDecrypt(String str, int key) {
    try {
      int length = str.length() / 2;
      char[] hexChars = str.toCharArray();
      byte[] decoded = new byte[length];
      for (int i = 0; i < length; i++) {
        int offset = i * 2;
        int hi = "".indexOf(hexChars[offset]) << 4;
        int lo = "".indexOf(hexChars[offset + 1]);
        decoded[i] = (byte) (hi | lo);
      }
      // Simple XOR decryption with key
      byte mask = (byte) (key ^ 0x7d);
      // With the key 107 that bind passes, mask is 0x6B ^ 0x7D = 0x16. The first byte is XORed
      // with 9 alone, and each later byte is XORed with the previous output and the mask, so
      // changing one byte alters every byte after it.
      byte prev = (byte) (decoded[0] ^ 9);
      decoded[0] = prev;
      for (int i = 1; i < length; i++) {
        prev = (byte) (prev ^ decoded[i] ^ mask);
        decoded[i] = prev;
      }
      return new String(decoded, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
