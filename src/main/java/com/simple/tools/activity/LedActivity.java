/*
 * Configures a scrolling-text display and hands the result to LedShowActivity. initActivity wires
 * a text field, two colour pickers and two sliders so each change is pushed at once to the preview
 * view mv. The textColor and backColor fields are the shared state: the picker callbacks write
 * them, and the preview and the launch Intent read them. The launch button checks that the text is
 * not empty, then sends the text, both colours and both slider values as Intent extras.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityLedBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import theme.ThemeColors;

public class LedActivity extends BaseActivity<ActivityLedBinding> {
    /**
     * The defaults give white text on a black background until a picker changes either one.
     */
    private int textColor = Color.WHITE;
    private int backColor = Color.BLACK;

    // Accessors used by the colour picker callback
    public static void setTextColor(LedActivity activity, int textColor) {
        activity.textColor = textColor;
    }

    public static int getTextColor(LedActivity activity) {
        return activity.textColor;
    }

    public static void setBackColor(LedActivity activity, int backColor) {
        activity.backColor = backColor;
    }

    public static int getBackColor(LedActivity activity) {
        return activity.backColor;
    }

    /**
     * The dialog opens on the current textColor, with presets off and the alpha slider on, so the
     * picked colour may be translucent. A pick writes the field, the swatch and the preview
     * together, so all three stay in step. Dismissing without a pick changes nothing.
     */
    private void showTextColorPicker(View view) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setAllowPresets(false);
        builder.setColor(textColor);
        builder.setShowAlphaSlider(true);
        ColorPickerDialog pickerDialog = builder.create();

        pickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                textColor = color;
                binding.textColor.setBackgroundColor(color);
                binding.mv.setTextColor(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });

        // 显示颜色选择器对话框
        pickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 123));
    }

    /**
     * Mirrors showTextColorPicker but drives backColor, the backColor swatch and the preview
     * background.
     */
    private void showBackColorPicker(View view) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setAllowPresets(false);
        builder.setColor(backColor);
        builder.setShowAlphaSlider(true);
        ColorPickerDialog pickerDialog = builder.create();

        pickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                backColor = color;
                binding.backColor.setBackgroundColor(color);
                binding.mv.setBackgroundColor(color);
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });

        // 显示颜色选择器对话框
        pickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 123));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        // The status bar takes the theme's colorBackground, with the Material default background
        // colour as the fallback.
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, com.google.android.material.R.color.design_default_color_background);
        // Dark status-bar text and navigation icons are used unless uiMode equals exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 123));
        binding.ctl.setSubtitle(stringDecrypt("", 123));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.mv.setContent(stringDecrypt("", 123));
        binding.mv.setTextColor(textColor);
        // The cast comes before the shift, so the preview text size is half the slider value,
        // rounded down; for example, 101 gives 50.
        binding.mv.setTextSize((int) binding.seekbar1.getValue() >> 1);
        binding.mv.setTextSpeed(binding.seekbar2.getValue());
        binding.mv.setBackgroundColor(backColor);

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This clears an error set by the launch button as soon as the user types. The
                // check avoids resetting the layout on every keystroke.
                if (binding.textInputLayout.isErrorEnabled()) {
                    binding.textInputLayout.setErrorEnabled(false);
                    binding.textInputLayout.setError("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.selectColor1.setOnClickListener(v -> showTextColorPicker(v));
        binding.selectColor2.setOnClickListener(v -> showBackColorPicker(v));

        binding.seekbar1.setLabelFormatter(value -> String.valueOf((int) value));
        binding.seekbar2.setLabelFormatter(value -> String.valueOf((int) value));

        // The shift is the same as the one in initActivity, so the live preview keeps the halved
        // size.
        binding.seekbar1.addOnChangeListener((slider, value, fromUser) -> binding.mv.setTextSize((int) value >> 1));

        binding.seekbar2.addOnChangeListener((slider, value, fromUser) -> binding.mv.setTextSpeed((int) value));

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field leaves the last non-empty text in
                // the preview.
                if (!binding.textInputEditText.getText().toString().isEmpty())
                    binding.mv.setContent(binding.textInputEditText.getText().toString());
            }
        });

        binding.button.setOnClickListener(b -> {
            // Empty input shows an error and returns before any Intent is built.
            if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
                binding.textInputLayout.setError(stringDecrypt("", 123));
                binding.textInputLayout.setErrorEnabled(true);
                return;
            }
            Intent intent = new Intent(context, LedShowActivity.class);
            // The extras are added in this order: text, background colour, text colour, speed
            // slider, then the full unhalved size slider value.
            intent.putExtra(stringDecrypt("", 123), String.valueOf(binding.textInputEditText.getText()));
            intent.putExtra(stringDecrypt("", 123), backColor);
            intent.putExtra(stringDecrypt("", 123), textColor);
            intent.putExtra(stringDecrypt("", 123), (int) binding.seekbar2.getValue());
            intent.putExtra(stringDecrypt("", 123), (int) binding.seekbar1.getValue());
            startActivity(intent);
        });
    }

    /**
     * Each pair of input characters becomes one byte: the first character's index in password
     * gives the high nibble and the second gives the low nibble. An odd trailing character is
     * ignored. Any exception is printed and "" is returned.
     */
    public static String stringDecrypt(String text, int key) {
        String password = "";
        try {
            byte[] array = new byte[text.length() / 2];
            int start = 0;
            String out = "";
            char[] chars = text.toCharArray();

            for (int i = 0; i < array.length; i++) {
                int ch1 = password.indexOf(chars[start++]) << 4;
                int ch2 = password.indexOf(chars[start++]);
                array[i] = (byte) (ch1 | ch2);
            }

            byte keyNew = (byte) (key ^ 0x4f);

            // Byte 0 is XORed with a fixed constant only. Later bytes chain from it.
            byte saved = (byte) (array[0] ^ 0x3d);
            array[0] = saved;

            for (int i = 1; i < array.length; i++) {
                // Each byte is XORed with keyNew and with the previous decoded byte, so every
                // output byte depends on all the bytes before it.
                saved = (byte) (array[i] ^ keyNew ^ saved);
                array[i] = saved;
            }

            // The password string is passed as the charset name for decoding the bytes.
            out = new String(array, password);

            return out;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
