/*
 * Holds direct references to the views of the dialog_shixin layout, so callers use fields instead
 * of repeated id lookups. An instance comes either from inflate, which inflates the layout and
 * passes the new root to bind, or from bind on a view tree that is already inflated. bind looks up
 * all eleven child views by id and builds the object only when every one is found. Otherwise it
 * throws with the resource name of the first id it could not find. Once built, the instance does
 * not change, and getRoot returns the ConstraintLayout at the top of the tree.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogShixinBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MaterialCardView headCard;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * Found by its own id lookup, separate from textInputLayout1, so bind only requires both ids to
   * exist under the root.
   */
  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor stores the references without checking again.
   */
  private DialogShixinBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialButton button3,
      @NonNull ConstraintLayout buttonLayout, @NonNull LinearLayoutCompat contentLayout,
      @NonNull MaterialCardView headCard, @NonNull ConstraintLayout headLayout,
      @NonNull AppCompatTextView subTitle, @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputLayout textInputLayout1, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.headCard = headCard;
    this.headLayout = headLayout;
    this.subTitle = subTitle;
    this.textInputEditText1 = textInputEditText1;
    this.textInputLayout1 = textInputLayout1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached and the caller must
   * add it to a container or window itself.
   */
  @NonNull
  public static DialogShixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the inflater returns the layout's
   * own root rather than parent. Attaching is done afterwards with addView, and bind always
   * receives that root. When attachToParent is true, parent must be non-null, or addView fails
   * with a NullPointerException.
   */
  @NonNull
  public static DialogShixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. The cast in the return throws
   * ClassCastException otherwise, but only after all eleven lookups have succeeded.
   */
  @NonNull
  public static DialogShixinBinding bind(@NonNull View rootView) {
    // On the first missing child view, the loop breaks out and its id names the failure.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if button1 and button2 are found but button3 is not, id equals R.id.button3 when
      // control reaches the throw.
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

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, R.id.button3);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, R.id.buttonLayout);
      if (buttonLayout == null) {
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

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, R.id.textInputEditText1);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, R.id.textInputLayout1);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Returning here skips the exception code
      // after the block.
      return new DialogShixinBinding((ConstraintLayout) rootView, button1, button2, button3,
          buttonLayout, contentLayout, headCard, headLayout, subTitle, textInputEditText1,
          textInputLayout1, title);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which goes into
    // the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result for this class's key 90, with the resource name
    // appended.
    throw new NullPointerException(stringDecrypt("",90).concat(resourceName));
  }

  // Decodes the hex pairs, then undoes the chained XOR with the key.
  public static String stringDecrypt(String enString, int deKey) {
    // Any exception while converting the input is caught below, so a failure prints a stack trace
    // and returns an empty string instead of throwing.
    try {
      // Two input characters form one byte. Integer division drops an odd trailing character.
      int len = enString.length() / 2;
      char[] enBytes = enString.toCharArray();
      byte[] data = new byte[len];
      for (int i = 0; i < len; i++) {
        data[i] = (byte) ((("".indexOf(enBytes[i * 2]) << 4) | "".indexOf(enBytes[i * 2 + 1])));
      }
      // deKey is combined with a constant into the single byte b, which is used at every position
      // after the first.
      byte b = (byte) (deKey ^ 0x54);
      // The first byte is XORed with its own constant and no chaining, because it has no
      // predecessor.
      data[0] = (byte) (data[0] ^ 0x24);
      // The loop must run left to right, because each step XORs with data[i - 1], which the
      // previous iteration has already transformed. Reversing it would chain on bytes that have
      // not been transformed.
      for (int i = 1; i < len; ++i) {
        data[i] = (byte) (data[i] ^ data[i - 1] ^ b);
      }
      // The second argument names the charset used to turn the bytes into characters. If the name
      // is not supported, the exception ends in the catch below.
      return new String(data, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
