/*
 * Binds the sixteen views of the activity_app_details layout, which include app text fields, image
 * views in cards, a download button, a refresh container, and a KWebView. inflate creates the tree
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind fetches
 * each view by id in the order listed and stops at the first missing one, throwing an exception
 * that names it. Only bind and inflate can create the binding, because the constructor is private.
 * stringDecrypt builds the message prefix with a chained XOR.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;
import com.simple.tools.widget.KWebView;

public final class ActivityAppDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView appImage;

  @NonNull
  public final AppCompatTextView appInfo;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView appSize;

  @NonNull
  public final AppCompatTextView appTime;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton download;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final MaterialCardView imageCard;

  /**
   * Typed as ConstraintLayout; a view with this id of an incompatible type fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final KWebView webview;

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the caller adds getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach stays false so that the inflated
    // root, not the parent, comes back.
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private ActivityAppDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView appImage, @NonNull AppCompatTextView appInfo,
      @NonNull AppCompatTextView appName, @NonNull AppCompatTextView appSize,
      @NonNull AppCompatTextView appTime, @NonNull AppBarLayout appbar,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton download,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull MaterialCardView imageCard, @NonNull ConstraintLayout layout,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolbar,
      @NonNull KWebView webview) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appInfo = appInfo;
    this.appName = appName;
    this.appSize = appSize;
    this.appTime = appTime;
    this.appbar = appbar;
    this.ctl = ctl;
    this.download = download;
    this.icon = icon;
    this.iconCard = iconCard;
    this.imageCard = imageCard;
    this.layout = layout;
    this.srl = srl;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to the id that failed; the code after
    // the block depends on that value to build the message.
    missingId: {
      id = R.id.app_image;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches, which triggers the break.
      AppCompatImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_info;
      AppCompatTextView appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_size;
      AppCompatTextView appSize = ViewBindings.findChildViewById(rootView, id);
      if (appSize == null) {
        break missingId;
      }

      id = R.id.app_time;
      AppCompatTextView appTime = ViewBindings.findChildViewById(rootView, id);
      if (appTime == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.download;
      ExtendedFloatingActionButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The last lookup is for webview; reaching the constructor requires all sixteen lookups to
      // have succeeded.
      id = R.id.webview;
      KWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CoordinatorLayout.
      return new ActivityAppDetailsBinding((CoordinatorLayout) rootView, appImage, appInfo, appName,
          appSize, appTime, appbar, ctl, download, icon, iconCard, imageCard, layout, srl, toolbar,
          webview);
    }
    // The numeric id is turned into a resource name, so the exception states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from stringDecrypt with 111 as its key seed.
    throw new NullPointerException(stringDecrypt("",111).concat(missingId));
  }

  public static String stringDecrypt(String str, int l) {
    try {

      //16进制->8位2进制
      int len = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] ret = new byte[len];

      for (int i = 0; i < len; i++) {
        // Hex pairs become bytes: the position of each character in the lookup string gives four
        // bits, with the first of the pair shifted into the high half.
        ret[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
      }

      //核心算法
      //异或运算是一个自反运算
      int key = l ^ 0x1c;
      // The first byte uses a fixed mask of 0x66; every later byte is XORed with its decoded
      // predecessor and then with key, so the order of the loop matters.
      ret[0] = (byte) (ret[0] ^ 0x66);
      for (int i = 1; i < ret.length; i++) {
        ret[i] = (byte) (ret[i] ^ ret[i - 1]);
        ret[i] = (byte) (ret[i] ^ key);
      }

      String toStrRet = new String(ret, "");
      return toStrRet;

    } catch (Exception e) {
      // Any exception, including one from the charset name passed to new String, is printed and
      // replaced by an empty return value.
      e.printStackTrace();
      return "";

    }
  }
}
