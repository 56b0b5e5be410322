/*
 * Binds the item_button_fl layout with the same shape as ItemButtonBinding: a MaterialCardView
 * root and one text view. The inflate overloads inflate the layout and pass it to bind. bind
 * either returns a holder with both views set or throws a NullPointerException naming the id it
 * could not find.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemButtonFlBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemButtonFlBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonFlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does that only when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_button_fl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonFlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is kept outside the lookup so its resource name can be put in the exception if the
      // lookup returns null.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Assumes the root is a MaterialCardView; any other root type throws ClassCastException
      // instead of the missing-id exception.
      return new ItemButtonFlBinding((MaterialCardView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
