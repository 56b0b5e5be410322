/*
 * Binds the views of the dialog_text layout to fields, giving typed access to the eight child
 * views under a ConstraintLayout root. inflate produces the view tree, can attach it to a parent,
 * and always finishes by calling bind. bind looks up each child in a fixed order and stops at the
 * first one it cannot find. It then throws with that view's resource name, so a binding either
 * holds all eight views or is never created.
 */
package com.simple.tools.databinding;

import com.simple.tools.R;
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

public final class DialogTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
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
  public final AppCompatTextView content;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MaterialCardView headCard;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reachable only from bind, after all nine references have been confirmed non-null.
   */
  private DialogTextBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull ConstraintLayout buttonLayout,
      @NonNull AppCompatTextView content, @NonNull LinearLayoutCompat contentLayout,
      @NonNull MaterialCardView headCard, @NonNull ConstraintLayout headLayout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLayout = buttonLayout;
    this.content = content;
    this.contentLayout = contentLayout;
    this.headCard = headCard;
    this.headLayout = headLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflating with no parent. The root returned is not attached anywhere.
   */
  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated without attaching, so the inflater returns the dialog's root view
   * itself. addView then attaches it when requested. A null parent together with attachToParent
   * true makes addView fail with a NullPointerException.
   */
  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, but only once all eight
   * children have been found.
   */
  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left and its id names the failure.
    int id;
    missingId: {
      // Each lookup first records its id, so the throw after the block can report exactly which
      // view was absent. For example, if only content is missing, id is still R.id.content after
      // the break.
      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, R.id.button1);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, R.id.buttonLayout);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.head_card;
      MaterialCardView headCard = ViewBindings.findChildViewById(rootView, R.id.head_card);
      if (headCard == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, R.id.head_layout);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Built only when all eight lookups succeeded. The return bypasses the throw that follows
      // the block.
      return new DialogTextBinding((ConstraintLayout) rootView, button1, button2, buttonLayout,
          content, contentLayout, headCard, headLayout, title);
    }
    // Converts the failing id into its full resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    // Key 110 selects this class's message prefix, and the resource name is appended to it.
    throw new NullPointerException(stringDecrypt("",110).concat(resourceName));
  }

  // Decodes the hex pairs, then undoes the chained XOR with the key.
  public static String stringDecrypt(String enString, int deKey) {
    // Errors from the conversion are printed and swallowed, and the method falls through to return
    // an empty string.
    try {
      // One byte is produced per pair of characters, and any odd last character is ignored.
      int len = enString.length() / 2;
      char[] enBytes = enString.toCharArray();
      byte[] data = new byte[len];
      for (int i = 0; i < len; i++) {
        data[i] = (byte) ((("".indexOf(enBytes[i * 2]) << 4) | "".indexOf(enBytes[i * 2 + 1])));
      }
      // deKey is mixed with a per-class constant into one byte b, which is applied to every
      // position after the first.
      byte b = (byte) (deKey ^ 0x26);
      // The first byte uses a separate constant and no previous byte.
      data[0] = (byte) (data[0] ^ 0x1e);
      // Each byte depends on the already-converted byte before it, so the order of the loop cannot
      // be changed.
      for (int i = 1; i < len; ++i) {
        data[i] = (byte) (data[i] ^ data[i - 1] ^ b);
      }
      return new String(data, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
