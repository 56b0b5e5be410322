/*
 * Binds the item_new layout: a MaterialCardView root with one text view named title. Callers use
 * either inflate overload, which end in bind, or call bind on an existing view. bind returns a
 * holder with both views set, or throws a NullPointerException naming the title id if that child
 * is missing.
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

public final class ItemNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView title;

  private ItemNewBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false; attachment is done by addView below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so a failed lookup can be reported by resource name after the labelled
      // block.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; another root type fails with ClassCastException.
      return new ItemNewBinding((MaterialCardView) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
