/*
 * Provides a screen that Base64-encodes or decodes the text typed into one input field and shows
 * the result in a text view. initActivity styles the system bars, fills the collapsing toolbar
 * titles and wires the navigation, decode, encode and copy listeners. The decode and encode
 * handlers reject an empty field with a toast, then convert through base64Decode or base64Encode
 * and animate the result into place. The copy handler puts whatever the result view holds onto the
 * clipboard. Literal text such as titles, toasts, the charset name and the clipboard service name
 * is built at run time by stringDecrypt.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityBase64Binding;

import java.io.UnsupportedEncodingException;

import theme.ThemeColors;

public class Base64Activity extends BaseActivity<ActivityBase64Binding> {

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle bundle) {
        // The dark-font and dark-icon flags compare the whole uiMode to NIGHT_YES | TYPE_NORMAL
        // (0x20 | 0x01 = 0x21), so they are turned off only when the configuration is exactly
        // night mode with the normal UI type.
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColorInt(ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.ThemeColorBackground))
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();

        //设置顶部导航栏
        setSupportActionBar(binding.toolbar);

        //设置顶部布局CollapsingToolbarLayout布局的标题
        binding.ctl.setTitle(stringDecrypt("", 29)); //设置标题
        binding.ctl.setSubtitle(stringDecrypt("", 29)); //设置副标题

        //绑定事件
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // Both conversion handlers read the same input field and overwrite the same result view,
        // and the copy button copies whatever that view currently shows.
        binding.button1.setOnClickListener(this::onDecodeClick);
        binding.button2.setOnClickListener(this::onEncodeClick);
        binding.copy.setOnClickListener(this::onCopyClick);
    }

    //编码
    private String base64Encode(String str, String code) {
        // An empty or null charset name falls back to the one returned by stringDecrypt, so
        // callers may pass nothing.
        if (TextUtils.isEmpty(code))
            code = stringDecrypt("", 29);
        try {
            // The text is first turned into bytes with the chosen charset, so the same text gives
            // different output under different charsets; Base64.DEFAULT wraps long output into
            // lines and ends it with a newline.
            return Base64.encodeToString(str.getBytes(code), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // An unknown charset name gives an empty result rather than an exception, so the
            // result view then shows blank text.
            return "";
        }
    }

    //解码
    private String base64Decode(String str, String code) {
        if (TextUtils.isEmpty(code))
            code = stringDecrypt("", 29);
        // Decoding happens outside the try block, so malformed Base64 throws
        // IllegalArgumentException out of this method, and onDecodeClick's catch turns it into a
        // fixed message.
        byte[] decode = Base64.decode(str, Base64.DEFAULT);
        try {
            // Bytes that are not valid in the chosen charset become replacement characters instead
            // of raising an error.
            return new String(decode, code);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    //顶部导航栏点击事件
    void onNavigationClick(View v) {
        onBackPressed();
    }

    //解码按钮点击事件
    void onDecodeClick(View v) {
        // TextUtils.isEmpty treats both null and zero-length text as empty, so no conversion runs
        // on a blank field.
        if (TextUtils.isEmpty(binding.textInputEditText.getText()))
            Toast.makeText(context,stringDecrypt("", 29),Toast.LENGTH_SHORT).show();
        else {
            // Starting the delayed transition before setText lets the root layout animate any size
            // change of the result view.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            try {

                // Any exception from decoding, including malformed input, lands in the catch and
                // replaces the result with a fixed message instead of leaving the previous output.
                binding.textview.setText(base64Decode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 29)));

            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 29));
            }
        }
    }

    //编码按钮点击事件
    void onEncodeClick(View v) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText()))
            Toast.makeText(context,stringDecrypt("", 29),Toast.LENGTH_SHORT).show();
        else {
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            try {

                binding.textview.setText(base64Encode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 29)));

            } catch (Exception e) {
                e.printStackTrace();
                binding.textview.setText(stringDecrypt("", 29));
            }
        }
    }

    //拷贝按钮点击事件
    void onCopyClick(View v) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(stringDecrypt("", 29));
        // The clip holds the result view's current text, whatever it is: a converted value, the
        // error message, or nothing yet.
        ClipData mClipData = ClipData.newPlainText(stringDecrypt("", 29), binding.textview.getText().toString());
        cm.setPrimaryClip(mClipData);
        Toast.makeText(context,stringDecrypt("", 29),Toast.LENGTH_SHORT).show();
    }

    //解密字符串
    public static String stringDecrypt(String encrypted, int key) {
        // Any failure is caught and returns an empty string, including input shorter than two
        // characters, which leaves the byte array empty so reading bytes[0] throws.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            //每两个字符还原为一个字节
            for (int index = 0; index < length; index++) {
                // Each pair of characters becomes one byte: the first character's position in the
                // lookup string gives the high four bits and the second's the low four. Because
                // the length is halved, a trailing odd character is ignored.
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Every call in this class passes key 29 (0x1D), so the mask is 0x1D ^ 0x17 = 0x0A.
            byte mask = (byte) (key ^ 0x17);
            // Only the first byte is XORed with the fixed 0x75. Each later byte is XORed with the
            // previous decoded byte and the mask, so decoding must run left to right. For example,
            // input bytes 0x10, 0x20 give 0x10 ^ 0x75 = 0x65, then 0x65 ^ 0x20 ^ 0x0A = 0x4F.
            byte current = (byte) (bytes[0] ^ 0x75);
            bytes[0] = current;
            //逐字节异或还原
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
