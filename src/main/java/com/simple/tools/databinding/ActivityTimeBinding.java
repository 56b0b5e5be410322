/*
 * Turns the activity_time layout into one object of typed view references. inflate builds the tree
 * from that resource and hands its root to bind, which finds ten required children by id and
 * stores them, with the root, in final fields. Callers use the public fields to reach widgets and
 * getRoot() for the view to display. A layout lacking any of those ids fails at bind time with a
 * NullPointerException naming the id, so no field is ever left null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;
import com.simple.tools.R;

public final class ActivityTimeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to ConstraintLayout only after every lookup
   * succeeds; a different top-level type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton a12h;

  @NonNull
  public final MaterialButton a24h;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final MaterialCardView color;

  @NonNull
  public final AppCompatImageView colorImg;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final MaterialButton minus;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityTimeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton a12h,
      @NonNull MaterialButton a24h, @NonNull MaterialButton add, @NonNull MaterialCardView color,
      @NonNull AppCompatImageView colorImg, @NonNull LinearLayoutCompat layout,
      @NonNull MaterialButton minus, @NonNull AppCompatTextView textView,
      @NonNull TickerView tickerView, @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.a12h = a12h;
    this.a24h = a24h;
    this.add = add;
    this.color = color;
    this.colorImg = colorImg;
    this.layout = layout;
    this.minus = minus;
    this.textView = textView;
    this.tickerView = tickerView;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // returned root is the layout's own top view; addView below then attaches it.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into the shared id variable before searching, so a break leaves id
    // naming the first view not found. A view found under an id but of another type fails at the
    // assignment with ClassCastException instead.
    missingId: {
      id = R.id.a12h;
      MaterialButton a12h = ViewBindings.findChildViewById(rootView, id);
      if (a12h == null) {
        break missingId;
      }

      id = R.id.a24h;
      MaterialButton a24h = ViewBindings.findChildViewById(rootView, id);
      if (a24h == null) {
        break missingId;
      }

      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.color;
      MaterialCardView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorImg;
      AppCompatImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.minus;
      MaterialButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tickerView;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new ActivityTimeBinding((ConstraintLayout) rootView, a12h, a24h, add, color, colorImg,
          layout, minus, textView, tickerView, toggle);
    }
    // Example: if only toggle is absent, nine lookups pass, id stays R.id.toggle, and the message
    // is its full resource name in package:type/entry form, ending in id/toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(missingId);
  }
}
