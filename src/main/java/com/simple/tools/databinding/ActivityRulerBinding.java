/*
 * Gives typed access to the activity_ruler layout: a RulerView widget from this app, a Material
 * Slider and a text view, all under a CoordinatorLayout root. The inflate overloads inflate
 * without attaching and then pass the root to bind, attaching by hand only when asked. bind finds
 * the three ids in order, throws with the first missing id's resource name, and otherwise builds a
 * binding that only holds the references.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.simple.tools.R;
import com.simple.tools.widget.RulerView;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Custom widget from this app's widget package; its behaviour is not part of the binding, which
   * only looks it up.
   */
  @NonNull
  public final RulerView rulerView;

  /**
   * Field named seekbar holds a Material Slider, looked up under R.id.seekbar.
   */
  @NonNull
  public final Slider seekbar;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Private so that bind is the only way to get an instance, which keeps every field non-null.
   */
  private ActivityRulerBinding(@NonNull CoordinatorLayout rootView, @NonNull RulerView rulerView,
      @NonNull Slider seekbar, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.seekbar = seekbar;
    this.text = text;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root is returned to bind; parent, if given, only
    // supplies LayoutParams at this point.
    View root = inflater.inflate(R.layout.activity_ruler, parent, false);
    // Attaching needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out with id naming it; finding all three returns from inside the
    // block.
    missingId: {
      // Lookup order is rulerView, seekbar, then text; with both seekbar and text absent, the
      // error names seekbar.
      id = R.id.rulerView;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws a ClassCastException for any other
      // root type.
      return new ActivityRulerBinding((CoordinatorLayout) rootView, rulerView, seekbar, text);
    }
    // Resource name of the first missing id, such as com.simple.tools:id/text, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 109).concat(missingId));
  }
  public static String stringDecrypt(String ciphertext, int KEY) {
    try {
      //转换成密码文
      int len = ciphertext.length() / 2;
      char[] ct = ciphertext.toCharArray();
      byte[] b = new byte[len];
      //提取密码文
      for (int i = 0; i < b.length; i++) {
        b[i] = (byte) ((("").indexOf(ct[i * 2]) << 4) | ("").indexOf(ct[(i * 2) + 1]));
      }
      byte key = (byte) (KEY ^ 0x3f);
      b[0] ^= 0x74;
      for (int i = 1; i < len; i++) {
        b[i] ^= b[i - 1] ^ key;
      }
      return new String(b, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}
