/*
 * Inflates or wraps the item_tool layout and exposes typed references to a card and three text
 * views: subtitle, text and title. The inflate overloads pass the inflated root to bind. bind
 * checks four child ids in a fixed order and stops at the first one that is absent. On success it
 * builds the immutable holder. On failure it throws a NullPointerException whose message is
 * stringDecrypt's result followed by the missing resource name.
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

public final class ItemToolBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has neither container layout params nor
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here so that the call returns the layout root rather than the
    // parent. bind depends on receiving that root.
    View root = inflater.inflate(R.layout.item_tool, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemToolBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static ItemToolBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in the order card, subtitle, text, title. The first one that fails leaves
    // its id in id and jumps past the block.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, R.id.card);
      if (card != null) {
        id = R.id.subtitle;
        AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
        if (subtitle != null) {
          id = R.id.text;
          AppCompatTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
          if (text != null) {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {

              // The root must be a MaterialCardView. Any other type throws ClassCastException
              // after all four lookups pass.
              return new ItemToolBinding((MaterialCardView) rootView, card, subtitle, text, title);
            }
          }
        }
      }
    }
    // For example, a missing subtitle produces a name ending in id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",62).concat(missingId));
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
            // Input is read as character pairs, so the byte count is half the length, rounded
            // down.
            byte[] buffer = new byte[contentLength / 2];
            for (int i=0,bufferLength=buffer.length; i<bufferLength; i++) {
                // Shift the first character of the pair into the high four bits and OR in the
                // second.
                buffer[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1])); // 每个原始字节由两个16进制字符表示
            }
            // For key 62 the mask is 0x3E ^ 0x1A = 0x24.
            byte mask = (byte) (key ^ 0x1a);
            // Restore byte zero with a fixed constant, since it has no previous byte to chain
            // from.
            byte lastBuf = (byte) (buffer[0] ^ 0x31);
            buffer[0] = lastBuf;
            for (int i=1,bufferLength=buffer.length; i<bufferLength; i++) {
                // XOR with the previous restored byte and the mask, then carry the result forward
                // as the next lastBuf.
                buffer[i] = lastBuf = (byte) (buffer[i] ^ lastBuf ^ mask); //密钥和字节异或得原来的字节
            }
            return new String(buffer, ""); // 根据原始字节构造字符串
        } catch (Exception e) {
            // Exceptions are printed and dropped, and the fall-through result is an empty string.
            e.printStackTrace();
        }
        return "";
    }
}
