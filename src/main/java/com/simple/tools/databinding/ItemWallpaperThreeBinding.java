/*
 * Inflates or wraps the item_wallpaper_three layout and keeps typed references to its root card
 * and a single image. Both inflate overloads pass the root to bind. bind takes the card straight
 * from the root and looks up only the image by id. If the image is missing, it throws a
 * NullPointerException whose message is stringDecrypt's result followed by the image's resource
 * name.
 */
package com.simple.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.simple.tools.R;

public final class ItemWallpaperThreeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public static ItemWallpaperThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the layout root is returned instead of the parent, which is what bind requires.
    View root = inflater.inflate(R.layout.item_wallpaper_three, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemWallpaperThreeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @NonNull
  public static ItemWallpaperThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs first, so a root that is not a MaterialCardView throws
      // ClassCastException before any lookup.
      MaterialCardView cardview1 = (MaterialCardView) rootView;
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image != null) {
        return new ItemWallpaperThreeBinding((MaterialCardView) rootView, cardview1, image);
      }
      // When image is null, this break is the only path to the throw below. At that point id can
      // only be the image id.
      break missingId;
    }
    // Resolves the id to its package:type/entry name, which ends in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",66).concat(missingId));
  }
    /**
     * 字符串解密
     *
     * @param content 待解密的字符串
     * @param key 密钥
     * @return 返回解密后的字符串，如果内部发生异常则返回空字符串 ""
     */
    public static java.lang.String stringDecrypt(java.lang.String content, int key){
        try {
            int contentLength  = content.length();
            char[] chars = content.toCharArray(); // 以16进制表示的字符串转成字节数组为原来的一半, 以 2 个16进制字符合并成为1个字节
            // Each byte takes two characters, so an odd final character is dropped.
            byte[] buffer = new byte[contentLength / 2];
            for (int i=0,bufferLength=buffer.length; i<bufferLength; i++) {
                // The first character of each pair gives the high nibble and the second gives the
                // low nibble.
                buffer[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1])); // 每个原始字节由两个16进制字符表示
            }
            // For key 66 the mask is 0x42 ^ 0x78 = 0x3A.
            byte mask = (byte) (key ^ 0x78);
            // Only the fixed constant applies to byte zero, because there is no earlier byte.
            byte lastBuf = (byte) (buffer[0] ^ 0x71);
            buffer[0] = lastBuf;
            for (int i=1,bufferLength=buffer.length; i<bufferLength; i++) {
                // Each step relies on the byte restored just before it, so the order cannot
                // change.
                buffer[i] = lastBuf = (byte) (buffer[i] ^ lastBuf ^ mask); //密钥和字节异或得原来的字节
            }
            return new String(buffer, ""); // 根据原始字节构造字符串
        } catch (Exception e) {
            // Exceptions are printed and suppressed, and the result falls back to an empty string.
            e.printStackTrace();
        }
        return "";
    }
}
