/*
 * Binds the item_warehouse layout: a MaterialCardView root with two text views and a
 * ShapeableImageView. Both inflate overloads inflate the layout and pass it to bind, which can
 * also be used directly on an inflated view. bind looks up content, imageview1 and name in that
 * order. It throws a NullPointerException with the resource name of the first missing one, so a
 * returned holder has all three children.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.simple.tools.R;

public final class ItemWarehouseBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ShapeableImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  private ItemWarehouseBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView content, @NonNull ShapeableImageView imageview1,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.content = content;
    this.imageview1 = imageview1;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below; when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If content is found but imageview1 is not, the block exits
    // with id equal to R.id.imageview1, and that name is used in the exception.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageview1;
      ShapeableImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a MaterialCardView root,
      // and any other root type throws ClassCastException.
      return new ItemWarehouseBinding((MaterialCardView) rootView, content, imageview1, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
