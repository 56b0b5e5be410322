/*
 * Binds the item_all_tool_header layout, a MaterialCardView root holding two ConstraintLayout
 * groups with title and subtitle texts and two more MaterialCardViews, to a holder with one final
 * field per view. The inflate overloads build the tree and call bind. bind looks up the views in a
 * fixed order and throws on the first one missing. The search field is the root card itself, not a
 * child. stringDecrypt supplies the error message prefix.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemAllToolHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout avatarBack;

  @NonNull
  public final AppCompatTextView avatarSubtitle;

  @NonNull
  public final AppCompatTextView avatarTitle;

  @NonNull
  public final ConstraintLayout musicBack;

  @NonNull
  public final AppCompatTextView musicSubtitle;

  @NonNull
  public final AppCompatTextView musicTitle;

  @NonNull
  public final MaterialCardView search;

  @NonNull
  public final MaterialCardView threeCard;

  @NonNull
  public final MaterialCardView twoCard;

  @NonNull
  public static ItemAllToolHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllToolHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params; addView attaches when asked, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_tool_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemAllToolHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout avatarBack, @NonNull AppCompatTextView avatarSubtitle,
      @NonNull AppCompatTextView avatarTitle, @NonNull ConstraintLayout musicBack,
      @NonNull AppCompatTextView musicSubtitle, @NonNull AppCompatTextView musicTitle,
      @NonNull MaterialCardView search, @NonNull MaterialCardView threeCard,
      @NonNull MaterialCardView twoCard) {
    this.rootView = rootView;
    this.avatarBack = avatarBack;
    this.avatarSubtitle = avatarSubtitle;
    this.avatarTitle = avatarTitle;
    this.musicBack = musicBack;
    this.musicSubtitle = musicSubtitle;
    this.musicTitle = musicTitle;
    this.search = search;
    this.threeCard = threeCard;
    this.twoCard = twoCard;
  }

  @NonNull
  public static ItemAllToolHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that finds nothing breaks out of this block, so the throw below reports the id
    // of the first missing view in lookup order.
    missingId: {
      // Lookups follow avatar_back, avatar_subtitle, avatar_title, music_back, music_subtitle,
      // music_title, three_card, two_card; if both avatar_title and music_back are missing,
      // avatar_title is reported.
      id = R.id.avatar_back;
      ConstraintLayout avatarBack = ViewBindings.findChildViewById(rootView, id);
      if (avatarBack == null) {
        break missingId;
      }

      id = R.id.avatar_subtitle;
      AppCompatTextView avatarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarSubtitle == null) {
        break missingId;
      }

      id = R.id.avatar_title;
      AppCompatTextView avatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (avatarTitle == null) {
        break missingId;
      }

      id = R.id.music_back;
      ConstraintLayout musicBack = ViewBindings.findChildViewById(rootView, id);
      if (musicBack == null) {
        break missingId;
      }

      id = R.id.music_subtitle;
      AppCompatTextView musicSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (musicSubtitle == null) {
        break missingId;
      }

      id = R.id.music_title;
      AppCompatTextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      // search is the root card cast directly, with no id lookup, so search and getRoot() return
      // the same object, and this step never fails the null check.
      MaterialCardView search = (MaterialCardView) rootView;

      id = R.id.three_card;
      MaterialCardView threeCard = ViewBindings.findChildViewById(rootView, id);
      if (threeCard == null) {
        break missingId;
      }

      id = R.id.two_card;
      MaterialCardView twoCard = ViewBindings.findChildViewById(rootView, id);
      if (twoCard == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as search.
      return new ItemAllToolHeaderBinding((MaterialCardView) rootView, avatarBack, avatarSubtitle,
          avatarTitle, musicBack, musicSubtitle, musicTitle, search, threeCard, twoCard);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",53).concat(missingId));
  }

  public static String stringDecrypt(String str, int key) {
    try {
        // Every two characters yield one byte; a lone trailing character is skipped.
        int len = str.length() / 2;
        char[] chars = str.toCharArray();
        byte[] res = new byte[len];
        for (int i = 0; i < len; i++) {
            res[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
        }
        // For the key 53 used in bind, b = 53 ^ 51 = 6.
        byte b = (byte) (key ^ 51);//加密密钥
        res[0] = (byte) (res[0] ^ 61);
        // Decoding runs forward, since each byte is XORed with the decoded byte before it and with
        // b; res[0] alone uses the fixed XOR above.
        for (int i = 1; i < res.length; i++) {
            res[i] = (byte) (res[i - 1] ^ res[i] ^ b); //解密算法
        }
        return new String(res, "");
    } catch (Exception e) {
        e.printStackTrace();
    }
    return "";
}
}
