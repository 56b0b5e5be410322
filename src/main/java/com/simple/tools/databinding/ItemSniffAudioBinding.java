/*
 * Inflates the item_sniff_audio layout and exposes its card root plus five children: two chips, an
 * icon card, an image and a name text. inflate passes the inflated root to bind. bind resolves
 * content, icon_card, image, name and size in that order, leaves the labeled block at the first
 * one not found, and throws a NullPointerException carrying that id's resource name. Only a
 * complete lookup reaches the private constructor, so every field is non-null afterwards.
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

public final class ItemSniffAudioBinding implements ViewBinding {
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
  public final Chip size;

  @NonNull
  public static ItemSniffAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSniffAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes layout params. addView below runs only for
    // attachToParent true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_sniff_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemSniffAudioBinding(@NonNull MaterialCardView rootView, @NonNull Chip content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull Chip size) {
    this.rootView = rootView;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
    this.size = size;
  }

  @NonNull
  public static ItemSniffAudioBinding bind(@NonNull View rootView) {
    // Records the id under lookup. For example, if only size is absent, id is R.id.size when the
    // exception message is built.
    int id;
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

      id = R.id.size;
      // Typed as Chip, so the size view must be a Chip or a compatible subclass in the layout.
      Chip size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The cast root becomes rootView, which getRoot returns for the caller to place in a list or
      // container.
      return new ItemSniffAudioBinding((MaterialCardView) rootView, content, iconCard, image, name,
          size);
    }
    // Builds the error text from the stringDecrypt prefix and the resource name of the id that
    // failed.
    String missingId = stringDecrypt("", 55).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }

  /**
   * Never throws, because every exception is printed and an empty string is returned instead.
   */
  public static String stringDecrypt(String c, int seed) {
    try {
      // An odd character count drops the final character, since each byte needs two.
      int l = c.length() / 2;
      char[] a = c.toCharArray();
      byte[] b = new byte[l];
      // Each pair of characters encodes one byte.
      for (int i = 0; i < l; i++) {
        b[i] = (byte) (("".indexOf(a[i * 2]) << 4) | "".indexOf(a[i * 2 + 1]));
      }
      // Undo the chained XOR; the first byte only uses a fixed key.
      b[0] = (byte) (b[0] ^ 0x7B);
      for (int i = 1; i < l; i++) {
        // The constant key is 55 ^ 0x6E = 0x59, and b[i - 1] already holds its decoded value,
        // which chains each byte to the one before.
        b[i] = (byte) (b[i] ^ b[i - 1] ^ seed ^ 0x6E);
      }
      return new String(b, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
