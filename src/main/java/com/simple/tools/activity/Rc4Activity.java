/*
 * Runs both directions of the Rc4 helper over two text fields. Encrypt passes the second field's
 * text and the first field's bytes to Rc4.crypt and shows the output as lowercase hex, while
 * decrypt passes both fields and a charset name to Rc4.decryptHex and shows what it returns.
 * Either action runs only when both fields are non-empty, animates the change in binding.textview,
 * and on any exception shows a fixed message in that same view. The copy button puts whatever the
 * view holds on the clipboard, a result or that message.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityRc4Binding;

import theme.ThemeColors;

public class Rc4Activity extends BaseActivity<ActivityRc4Binding> {

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int color = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        immersionBar.getBarParams().statusBarColor = color;
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 73));
        binding.ctl.setSubtitle(stringDecrypt("", 73));
        binding.toolbar.setNavigationOnClickListener(this::backClick);

        binding.button1.setOnClickListener(this::encryptClick);
        binding.button2.setOnClickListener(this::decryptClick);
        binding.copy.setOnClickListener(this::copyClick);
    }

    void copyClick(View view) {
        // The system service name and the clip label both come from stringDecrypt; the cast
        // expects the service to be a ClipboardManager.
        ClipboardManager mClipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 73));
        ClipData mClip = ClipData.newPlainText(stringDecrypt("", 73), binding.textview.getText().toString());
        mClipboard.setPrimaryClip(mClip);
        Toast.makeText(context, stringDecrypt("", 73), Toast.LENGTH_SHORT).show();
    }

    void decryptClick(View view) {
        // The first field is checked before the second, so with both empty only the first field's
        // toast appears.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 73), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
            Toast.makeText(context, stringDecrypt("", 73), Toast.LENGTH_SHORT).show();
            return;
        }
        // The transition starts before the text changes so the update of the result view is
        // animated.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        try {
            // Arguments go in field order, first field then second, followed by the charset name
            // from stringDecrypt; any failure in decryptHex lands in the catch below.
            binding.textview.setText(
                    com.bumptech.glide.Rc4.decryptHex(
                            String.valueOf(binding.textInputEditText.getText()),
                            String.valueOf(binding.textInputEditText2.getText()),
                            stringDecrypt("", 73)
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
            binding.textview.setText(stringDecrypt("", 73));
        }
    }

    void encryptClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 73), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
            Toast.makeText(context, stringDecrypt("", 73), Toast.LENGTH_SHORT).show();
            return;
        }
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        try {
            TextView textView = binding.textview;
            // The first field's text becomes bytes passed as the second argument of Rc4.crypt,
            // while the second field's text goes in unchanged as the first argument.
            String key = String.valueOf(binding.textInputEditText.getText());
            String charset = String.valueOf(binding.textInputEditText2.getText());
            String cs = stringDecrypt("", 73);
            byte[] result;
            // A null or empty charset name falls back to the platform default encoding; otherwise
            // getBytes uses the named charset and throws on an unknown name, which the catch turns
            // into the fixed message.
            if (cs == null || cs.isEmpty()) {
                result = com.bumptech.glide.Rc4.crypt(charset, key.getBytes());
            } else {
                result = com.bumptech.glide.Rc4.crypt(charset, key.getBytes(cs));
            }
            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < result.length; offset++) {
                // Masking with 0xff undoes sign extension, so byte -1 becomes 255 and prints as
                // ff; values under 16 give one hex digit and get a leading 0, so byte 5 becomes 05
                // and every byte takes exactly two characters.
                int i = result[offset];
                i &= 0xff;
                String bufBuffer = Integer.toHexString(i);
                if (bufBuffer.length() < 2)
                    buf.append(0);
                buf.append(bufBuffer);
            }
            // The shown hex string is always twice as long as the byte array crypt returned.
            textView.setText(buf.toString());
        } catch (Exception e) {
            e.printStackTrace();
            binding.textview.setText(stringDecrypt("", 73));
        }
    }

    void backClick(View v) {
        onBackPressed();
    }

    /**
     * Turns pairs of characters into bytes, using each character's index in a lookup string as a
     * nibble, reverses an XOR chain and decodes the bytes in a named charset; any exception is
     * printed and the empty string held in unicode is returned instead.
     */
    public static String stringDecrypt(String str, int iv) {
        String unicode = "";
        try {
            int strSize = str.length() / 2;
            char[] charArr = str.toCharArray();
            byte[] data = new byte[strSize];
            for (int i = 0; i < strSize; i++) {
                char char1 = charArr[i * 2], char2 = charArr[i * 2 + 1];
                int b1 = "".indexOf(char1), b2 = "".indexOf(char2);
                data[i] = (byte) ((b1 << 4) | b2);
            }
            // Each byte is chained with the previous decoded byte and the key
            byte ek = (byte) (iv ^ 0x10);
            // With iv 73, ek = 0x49 ^ 0x10 = 0x59 and the first byte is only XORed with 0x3c, so
            // stored bytes 0x3c, 0x5a give 0x00 and then 0x00 ^ 0x5a ^ 0x59 = 0x03.
            byte prev = (byte) (data[0] ^ 0x3c);
            data[0] = prev;
            for (int i = 1; i < strSize; i++) {
                prev = (byte) (prev ^ data[i] ^ ek);
                data[i] = prev;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return unicode;
        }
    }
}
