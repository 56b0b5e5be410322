/*
 * Replaces every occurrence of one piece of text with another inside a source text and shows the
 * result. initActivity styles the bars, sets decoded title texts, and links the button to
 * replaceText. replaceText reads three input fields from the binding and writes the output view.
 * All display strings come from stringDecrypt with seed 101.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityTextReplaceBinding;

import theme.ThemeColors;

public class TextReplaceActivity extends BaseActivity<ActivityTextReplaceBinding> {
    @SuppressLint({"RestrictedApi", "ResourceAsColor"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_toolbar_background);
        immersionBar.getBarParams().statusBarColor = color;
        // 33 means a normal-type UI in night mode, and only that exact value switches to light bar
        // icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 101));
        binding.ctl.setSubtitle(stringDecrypt("", 101));
        binding.toolbar.setNavigationOnClickListener(TextReplaceActivity.this::goBack);
        binding.button.setOnClickListener(TextReplaceActivity.this::replaceText);
    }

    void goBack(View view) {
        onBackPressed();
    }

    void replaceText(View view) {
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        // String.replace matches literally, not as a regex, and replaces every occurrence. For
        // example, source "a-b-c", find "-" and replace "+" gives "a+b+c". String.valueOf turns a
        // null field value into "null" instead of throwing.
        binding.textview.setText(String.valueOf(binding.textInputEditText1.getText()).replace(String.valueOf(binding.textInputEditText2.getText()), String.valueOf(binding.textInputEditText3.getText())));
        // The toast is shown on every press, whether or not anything was replaced.
        Toast.makeText(context, stringDecrypt("", 101), Toast.LENGTH_SHORT).show();
    }

    // Decodes a string stored as nibble pairs with chained XOR.
    public static String stringDecrypt(String input, int seed) {
        try {
            // Characters are read two at a time into bytes, and input shorter than two characters
            // makes bytes[0] throw, which the catch turns into an empty result.
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            {
                // Seed 101 gives last = 0x65^0x25 = 0x40. The first byte is XORed with 0x5f, so
                // 0x41 becomes 0x1e, and a next 0x22 becomes 0x1e^0x22^0x40 = 0x7c.
                byte last = (byte) (seed ^ 0x25);
                byte b = bytes[0];
                int c = b ^ 0x5f;
                b = (byte)c;
                bytes[0] = b;
                for(int i = 1; i < bytes.length; ++i) {
                    c = b ^ bytes[i] ^ last;
                    b = (byte)c;
                    bytes[i] = b;
                }
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
