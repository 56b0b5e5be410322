/*
 * Holds typed references to the fourteen views of the activity_icon_maker layout, whose root is a
 * CoordinatorLayout. Callers use either inflate overload, which builds the tree and hands it to
 * bind, or call bind directly on a view tree they already have. bind resolves the thirteen child
 * views one at a time and builds the binding only when none is missing. The first missing child
 * stops the search and ends in a NullPointerException naming that id. Every public field is final
 * and set once, in the private constructor.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.simple.tools.R;

public final class ActivityIconMakerBinding implements ViewBinding {
  /**
   * Root of the tree; it is not looked up by id but taken from the view given to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView chooseColor;

  @NonNull
  public final MaterialButtonToggleGroup colorGroup;

  @NonNull
  public final MaterialButton colorOff;

  @NonNull
  public final MaterialButton colorOn;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat imageColor;

  @NonNull
  public final SVGImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayoutCompat web;

  /**
   * Private, so only bind can create a binding, and it does so only after every argument has been
   * checked non-null.
   */
  private ActivityIconMakerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialCardView chooseColor, @NonNull MaterialButtonToggleGroup colorGroup,
      @NonNull MaterialButton colorOff, @NonNull MaterialButton colorOn,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat imageColor,
      @NonNull SVGImageView img, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayoutCompat web) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chooseColor = chooseColor;
    this.colorGroup = colorGroup;
    this.colorOff = colorOff;
    this.colorOn = colorOn;
    this.ctl = ctl;
    this.imageColor = imageColor;
    this.img = img;
    this.linear = linear;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attach is false; attaching
    // happens below, only when asked.
    View root = inflater.inflate(R.layout.activity_icon_maker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconMakerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id pointing at the view that was
      // not found.
      id = R.id.appbar;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // chooseColor is expected to be a MaterialCardView; a view with this id of an unrelated type
      // makes the assignment fail with ClassCastException rather than break out.
      id = R.id.choose_color;
      MaterialCardView chooseColor = ViewBindings.findChildViewById(rootView, id);
      if (chooseColor == null) {
        break missingId;
      }

      id = R.id.color_group;
      MaterialButtonToggleGroup colorGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorGroup == null) {
        break missingId;
      }

      id = R.id.color_off;
      // colorOff and colorOn are looked up independently of colorGroup, so each must carry its own
      // id somewhere in the tree.
      MaterialButton colorOff = ViewBindings.findChildViewById(rootView, id);
      if (colorOff == null) {
        break missingId;
      }

      id = R.id.color_on;
      MaterialButton colorOn = ViewBindings.findChildViewById(rootView, id);
      if (colorOn == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.image_color;
      LinearLayoutCompat imageColor = ViewBindings.findChildViewById(rootView, id);
      if (imageColor == null) {
        break missingId;
      }

      id = R.id.img;
      SVGImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.name_edit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web;
      LinearLayoutCompat web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root that is not a CoordinatorLayout
      // throws ClassCastException at this cast.
      return new ActivityIconMakerBinding((CoordinatorLayout) rootView, appbar, chooseColor,
          colorGroup, colorOff, colorOn, ctl, imageColor, img, linear, nameEdit, nameLayout,
          toolbar, web);
    }
    // Converts the failed id into its package-qualified resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of stringDecrypt followed by the missing view's name; with i = 17
    // the key byte inside is 17 ^ 1 = 16.
    throw new NullPointerException(stringDecrypt("",17).concat(missingId));
  }

	/**
	 * Reads s as character pairs, each giving one byte from two lookup positions, high four bits
	 * first. The first byte is XORed with a constant, and each later byte with its changed
	 * predecessor and a key derived from i. The bytes are then decoded with a named charset.
	 */
	public static String stringDecrypt(String s, int i) {
		try {
			int i2 = 1;
			int length = s.length() / 2;
			char[] charArray = s.toCharArray();
			byte[] bArr = new byte[length];
			for (int i3 = 0; i3 < length; i3++) {
				int i4 = i3 * 2;
				bArr[i3] = (byte) ("".indexOf(charArray[i4 + 1]) | ("".indexOf(charArray[i4]) << 4));
			}
			// The key depends only on i, so one key is shared by every byte after the first.
			byte b = (byte) (i ^ 1);
			bArr[0] = (byte) (bArr[0] ^ 89);
			while (i2 < length) {
				// Each step reads the byte just written, so the order of this loop matters.
				bArr[i2] = (byte) ((bArr[i2 - 1] ^ bArr[i2]) ^ b);
				i2++;
			}
			return new String(bArr, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
