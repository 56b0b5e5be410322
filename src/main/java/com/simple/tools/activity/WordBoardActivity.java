/*
 * Lets the user type text, pick a text colour and a background colour, and set a size on a slider,
 * then opens WordBoardShowActivity with those four values as intent extras. The chosen colours
 * live in two private fields that other classes can change only through the static setters. The
 * static on...Click methods give the click listener classes a way into the private handlers.
 * initActivity wires each view to its listener by a mode number.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityWordBoardBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public class WordBoardActivity extends BaseActivity<ActivityWordBoardBinding> {
    /**
     * Colour ints are ARGB, so -1 is 0xFFFFFFFF (opaque white) and -16777216 is 0xFF000000 (opaque
     * black).
     */
    private int textColor = -1;
    private int backColor = -16777216;

    // Decodes a hex string with a chained XOR.
    public static String stringDecrypt(String input, int key) {
        // Same chained XOR as the other decoders, with 0x18 on the first byte and key ^ 0x2a as
        // the chain key; with key 107 that is 0x6B ^ 0x2A = 0x41.
        try {
            int len = input.length() / 2;
            char[] blob = input.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = ("".indexOf(blob[i * 2]));
                int low = ("".indexOf(blob[i * 2 + 1]));
                b[i] = (byte) (high << 4 | low);
            }
            byte prevByte = (byte) (b[0] ^ 0x18);
            b[0] = prevByte;
            byte keyByte = (byte) (key ^ 0x2a);
            for (int j = 1; j < len; j++) {
                byte temp = (byte) (b[j] ^ keyByte ^ prevByte);
                b[j] = temp;
                prevByte = temp;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void pickTextColor(View view) {
        // The dialog opens on the current text colour, with shades shown and no alpha slider; its
        // listener gets mode 0, unlike the background picker's 1.
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        builder.setColor(textColor);
        builder.setShowColorShades(true);
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new WordBoardColorListener(this, 0));
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 107));
    }

    private void pickBackColor(View view) {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        builder.setDialogType(0);
        builder.setShowAlphaSlider(false);
        builder.setColor(backColor);
        builder.setShowColorShades(true);
        ColorPickerDialog dialog = builder.create();
        dialog.setColorPickerDialogListener(new WordBoardColorListener(this, 1));
        dialog.show(getSupportFragmentManager(), stringDecrypt("", 107));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * The cast truncates toward zero, so 37.9 becomes "37".
     */
    private static String formatProgress(float value) {
        return String.valueOf((int) value);
    }

    private void startPreview(View view) {
        // An empty field shows an error on the layout and opens nothing.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 107));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            Intent intent = new Intent(context, WordBoardShowActivity.class);
            intent.putExtra(stringDecrypt("", 107),
                    String.valueOf(binding.textInputEditText.getText()));
            intent.putExtra(stringDecrypt("", 107), backColor);
            intent.putExtra(stringDecrypt("", 107), textColor);
            // The slider value is truncated to an int, matching the int extra the show screen
            // reads back.
            intent.putExtra(stringDecrypt("", 107), (int) binding.seekbar1.getValue());
            startActivity(intent);
        }
    }

    // Static entry points used by the listener classes.
    public static void onBackClick(WordBoardActivity activity, View view) {
        activity.goBack(view);
    }

    /**
     * The next preview and the next opening of the text picker both use the value stored here.
     */
    public static void setTextColor(WordBoardActivity activity, int textColor) {
        activity.textColor = textColor;
    }

    public static void onBackColorClick(WordBoardActivity activity, View view) {
        activity.pickBackColor(view);
    }

    public static String formatLabel(float value) {
        return formatProgress(value);
    }

    public static void onTextColorClick(WordBoardActivity activity, View view) {
        activity.pickTextColor(view);
    }

    public static void onPreviewClick(WordBoardActivity activity, View view) {
        activity.startPreview(view);
    }

    public static void setBackColor(WordBoardActivity activity, int backColor) {
        activity.backColor = backColor;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar helper = ImmersionBar.with(this);
        helper.titleBar(binding.toolbar);
        int appBg = theme.ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        helper.getBarParams().statusBarColor = appBg;
        // uiMode 33 is UI_MODE_NIGHT_YES (0x20) plus UI_MODE_TYPE_NORMAL (0x01). Dark bar icons
        // are therefore used unless the mode is exactly that, so night mode with any other UI type
        // still gets dark icons.
        helper.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        helper.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        helper.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 107));
        binding.ctl.setSubtitle(stringDecrypt("", 107));
        // Modes 0 to 3 of WordBoardClickListener go to the toolbar, the two colour buttons and the
        // preview button.
        binding.toolbar.setNavigationOnClickListener(new WordBoardClickListener(this, 0));
        binding.textInputEditText.addTextChangedListener(new ActivityTextWatcher(this, 5));
        binding.selectColor1.setOnClickListener(new WordBoardClickListener(this, 1));
        binding.selectColor2.setOnClickListener(new WordBoardClickListener(this, 2));
        binding.seekbar1.setLabelFormatter(new com.google.android.exoplayer2.extractor.wav.SliderLabelFormatter(25));
        binding.seekbar1.addOnChangeListener(new slider.SliderListener(2, this));
        binding.fab.setOnClickListener(new WordBoardClickListener(this, 3));
    }
}
