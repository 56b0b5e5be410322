/*
 * Turns typed text into a styled form picked from a dropdown list, shows the result, and can copy
 * it to the clipboard. initActivity styles the bars, fills the dropdown, and wires three buttons
 * to clearInput, convertText and copyText. All three work on the shared binding: convertText reads
 * the input field and the chosen style, then writes the output view, which copyText later reads.
 * Every label, option and message comes from stringDecrypt with seed 100.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivitySpecialTextBinding;

import theme.ThemeColors;

public class SpecialTextActivity extends BaseActivity<ActivitySpecialTextBinding> {
    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        // The status bar takes the theme's colorBackground, and a color resource is passed in
        // alongside it.
        int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_toolbar_background);
        immersionBar.getBarParams().statusBarColor = color;
        // Dark icons are used unless uiMode equals 33, which is normal UI type with night mode on.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 100));
        binding.ctl.setSubtitle(stringDecrypt("", 100));
        binding.toolbar.setNavigationOnClickListener(SpecialTextActivity.this::goBack);
        // These ten entries are the style choices. convertText compares the dropdown's text with
        // the same decoded values, so the two lists must be kept in step.
        String[] stringArray = {stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100)};
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(this, R.layout.list_item_layout, stringArray);
        // The adapter gives textInputEditText1 its list of choices, and whatever text it holds
        // decides the branch in convertText.
        binding.textInputEditText1.setAdapter(stringArrayAdapter);
        binding.button1.setOnClickListener(SpecialTextActivity.this::clearInput);
        binding.button2.setOnClickListener(SpecialTextActivity.this::convertText);
        binding.copy.setOnClickListener(SpecialTextActivity.this::copyText);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void clearInput(View view) {
        // Starting the transition before the texts change makes the layout shift from the cleared
        // views animate.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void convertText(View view) {
        // With no input, only a toast appears and the last output stays in place.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, stringDecrypt("", 100), Toast.LENGTH_SHORT).show();
        } else {
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            // Any exception thrown while building the output is swallowed, so the output view
            // keeps whatever was last set.
            try {
                // The ten checks are independent ifs, not an else chain, so if several decoded
                // labels equal the chosen text, the last matching branch writes the output. If
                // none match, the output is left as it was.
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 100))) {
                    binding.textview.setText((binding.textInputEditText.getText().toString()).replace("", stringDecrypt("", 100)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 100))) {
                    binding.textview.setText((binding.textInputEditText.getText().toString()).replace("", stringDecrypt("", 100)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 100))) {
                    binding.textview.setText(stringDecrypt("", 100).concat(binding.textInputEditText.getText().toString()));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 100))) {
                    binding.textview.setText((binding.textInputEditText.getText().toString()).replace("", stringDecrypt("", 100)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 100))) {
                    binding.textview.setText((binding.textInputEditText.getText().toString()).replace("", stringDecrypt("", 100)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 100))) {
                    binding.textview.setText((binding.textInputEditText.getText().toString()).replace("", stringDecrypt("", 100)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 100))) {
                    binding.textview.setText((binding.textInputEditText.getText().toString()).replace("", stringDecrypt("", 100)));
                }
                // This branch and the last one also remove a decoded piece after the replacement,
                // and the last one adds another at the end.
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 100))) {
                    binding.textview.setText((binding.textInputEditText.getText().toString()).replace("", stringDecrypt("", 100)).replace(stringDecrypt("", 100), ""));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 100))) {
                    binding.textview.setText((binding.textInputEditText.getText().toString()).replace("", stringDecrypt("", 100)));
                }
                if (binding.textInputEditText1.getText().toString().equals(stringDecrypt("", 100))) {
                    binding.textview.setText((binding.textInputEditText.getText().toString()).replace("", stringDecrypt("", 100)).replace(stringDecrypt("", 100), "").concat(stringDecrypt("", 100)));
                }
            } catch (Exception e) {
            }
        }
    }

    private void copyText(View view) {
        // The service name and clip label are decoded at call time. The cast assumes the service
        // returned is a ClipboardManager.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 100));
        // The output view's current text is copied as it stands, even when it is empty.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 100), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 100), Toast.LENGTH_SHORT).show();
    }

    // Decodes a string stored as nibble pairs with chained XOR.
    public static String stringDecrypt(String input, int seed) {
        try {
            // Two input characters make one byte, so an odd last character is ignored and input
            // shorter than two characters ends in the catch.
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            {
                // With seed 100, last is 0x64^0x33 = 0x57. The first byte is XORed with 0x30, so
                // 0x41 becomes 0x71, and a following 0x22 becomes 0x71^0x22^0x57 = 0x04.
                byte last = (byte) (seed ^ 0x33);
                byte b = bytes[0];
                int c = b ^ 0x30;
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
