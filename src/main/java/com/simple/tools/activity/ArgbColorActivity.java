/*
 * Builds an ARGB color picker in which four sliders supply the alpha, red, green and blue channels
 * of a card's background color. initActivity styles the system bars, randomizes three sliders and
 * paints the first color before any listener is attached. After that, every slider change repaints
 * the card and refreshes a hex text and a decimal text. Two buttons copy those texts to the
 * clipboard. Titles, separators, the format pattern, the clipboard service name and the snackbar
 * texts all come from stringDecrypt.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityArgbColorBinding;

import java.util.Random;

import com.google.android.material.snackbar.Snackbar;

public class ArgbColorActivity extends BaseActivity<ActivityArgbColorBinding> {

    private int textColor = Color.WHITE; // ARGB for white text
    private int backColor = Color.BLACK; // ARGB for black background

    @SuppressLint({"ResourceAsColor", ""})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Tints the status bar with the theme's colorBackground attribute, using
        // R.color.color_background as the fallback, and sets the font and icon shades from the UI
        // mode.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int color = theme.ThemeColors.getThemeColor(context, android.R.attr.colorBackground, R.color.color_background);
        immersionBar.getBarParams().statusBarColor = color;
        // 33: night mode with the normal UI type
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 106));
        binding.ctl.setSubtitle(stringDecrypt("", 106));
        binding.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
        binding.seekbar1.setLabelFormatter(value -> labelOneText(value));
        binding.seekbar2.setLabelFormatter(value -> labelTwoText(value));
        binding.seekbar3.setLabelFormatter(value -> labelThreeText(value));
        binding.seekbar4.setLabelFormatter(value -> labelFourText(value));
        // Only the last three sliders are randomized, so the first slider (alpha) keeps whatever
        // start value the layout gives it.
        binding.seekbar2.setValue(generateRandomInt());
        binding.seekbar3.setValue(generateRandomInt());
        binding.seekbar4.setValue(generateRandomInt());
        // The initial paint is done here by hand because the change listeners are registered only
        // further down, so the setValue calls above never reach them.
        binding.card.setCardBackgroundColor(Color.argb((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), (int) binding.seekbar3.getValue(), (int) binding.seekbar4.getValue()));

        // Reads the color back from the card's ColorStateList default, so the hex text shows
        // exactly what the card was given.
        binding.text.setText(intToHex(binding.card.getCardBackgroundColor().getDefaultColor()));
        binding.argbText.setText((int) binding.seekbar1.getValue() + stringDecrypt("", 106) + (int) binding.seekbar2.getValue() + stringDecrypt("", 106) + (int) binding.seekbar3.getValue() + stringDecrypt("", 106) + (int) binding.seekbar4.getValue());
        binding.seekbar1.addOnChangeListener((slider, value, fromUser) -> sliderFiveChanged(slider, value, fromUser));
        binding.seekbar2.addOnChangeListener((slider, value, fromUser) -> sliderSixChanged(slider, value, fromUser));
        binding.seekbar3.addOnChangeListener((slider, value, fromUser) -> sliderSevenChanged(slider, value, fromUser));
        binding.seekbar4.addOnChangeListener((slider, value, fromUser) -> sliderEightChanged(slider, value, fromUser));
        binding.right.setOnClickListener(v -> onCopyHexClicked(v));
        binding.left.setOnClickListener(v -> onCopyArgbClicked(v));
    }

    /**
     * Returns a value from 0 to 255 inclusive, which is the per-channel range that Color.argb
     * expects.
     */
    private int generateRandomInt() {
        Random random = new Random();
        return random.nextInt(256); // 0-255 range for ARGB
    }

    private String intToHex(int argb) {
        // The signed shift plus the mask keeps each channel in 0..255; for 0x80FF0000, (argb >>
        // 24) & 0xff gives 128 rather than a negative number.
        return String.format(stringDecrypt("", 106), (argb >> 24) & 0xff, (argb >> 16) & 0xff, (argb >> 8) & 0xff, argb & 0xff);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Slider values are floats, and the cast truncates them, so 127.6 is labelled "127"; the other
     * three label methods work the same way.
     */
    private static String labelOneText(float value) {
        return String.valueOf((int) value);
    }

    private void onCopyHexClicked(View v) {
        // The ClipboardManager cast only succeeds if the decoded name is the clipboard service
        // name.
        ClipboardManager ClipManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 106));
        ClipManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 106), String.valueOf(binding.text.getText())));
        // A duration of -1 is Snackbar.LENGTH_SHORT.
        Snackbar messageBar = Snackbar.make(binding.getRoot(), stringDecrypt("", 106), -1);
        messageBar.setAction(stringDecrypt("", 106), view -> noOpTwo(view));
        messageBar.show();
    }

    /**
     * Empty action handler, so tapping the snackbar action only dismisses the snackbar.
     */
    private static void noOpOne(View v) {}

    /**
     * Same steps as the hex copy, but copies the decimal channel text shown in argbText.
     */
    private void onCopyArgbClicked(View v) {
        ClipboardManager ClipManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 106));
        ClipManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 106), String.valueOf(binding.argbText.getText())));
        Snackbar messageBar = Snackbar.make(binding.getRoot(), stringDecrypt("", 106), -1);
        messageBar.setAction(stringDecrypt("", 106), view -> noOpOne(view));
        messageBar.show();
    }

    private static String labelTwoText(float value) {
        return String.valueOf((int) value);
    }

    private static String labelThreeText(float value) {
        return String.valueOf((int) value);
    }

    private static String labelFourText(float value) {
        return String.valueOf((int) value);
    }

    /**
     * Ignores its slider, value and fromUser arguments and rebuilds the color from all four
     * sliders, so a change on any one channel refreshes the card and both texts. The three other
     * slider handlers repeat this body exactly.
     */
    private void sliderFiveChanged(Slider slider, float value, boolean fromUser) {
        binding.card.setCardBackgroundColor(Color.argb((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), (int) binding.seekbar3.getValue(), (int) binding.seekbar4.getValue()));
        binding.text.setText(intToHex(binding.card.getCardBackgroundColor().getDefaultColor()));
        binding.argbText.setText((int) binding.seekbar1.getValue() + stringDecrypt("", 106) + (int) binding.seekbar2.getValue() + stringDecrypt("", 106) + (int) binding.seekbar3.getValue() + stringDecrypt("", 106) + (int) binding.seekbar4.getValue());
    }

    private void sliderSixChanged(Slider slider, float value, boolean fromUser) {
        binding.card.setCardBackgroundColor(Color.argb((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), (int) binding.seekbar3.getValue(), (int) binding.seekbar4.getValue()));
        binding.text.setText(intToHex(binding.card.getCardBackgroundColor().getDefaultColor()));
        binding.argbText.setText((int) binding.seekbar1.getValue() + stringDecrypt("", 106) + (int) binding.seekbar2.getValue() + stringDecrypt("", 106) + (int) binding.seekbar3.getValue() + stringDecrypt("", 106) + (int) binding.seekbar4.getValue());
    }

    private void sliderSevenChanged(Slider slider, float value, boolean fromUser) {
        binding.card.setCardBackgroundColor(Color.argb((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), (int) binding.seekbar3.getValue(), (int) binding.seekbar4.getValue()));
        binding.text.setText(intToHex(binding.card.getCardBackgroundColor().getDefaultColor()));
        binding.argbText.setText((int) binding.seekbar1.getValue() + stringDecrypt("", 106) + (int) binding.seekbar2.getValue() + stringDecrypt("", 106) + (int) binding.seekbar3.getValue() + stringDecrypt("", 106) + (int) binding.seekbar4.getValue());
    }

    private void sliderEightChanged(Slider slider, float value, boolean fromUser) {
        binding.card.setCardBackgroundColor(Color.argb((int) binding.seekbar1.getValue(), (int) binding.seekbar2.getValue(), (int) binding.seekbar3.getValue(), (int) binding.seekbar4.getValue()));
        binding.text.setText(intToHex(binding.card.getCardBackgroundColor().getDefaultColor()));
        binding.argbText.setText((int) binding.seekbar1.getValue() + stringDecrypt("", 106) + (int) binding.seekbar2.getValue() + stringDecrypt("", 106) + (int) binding.seekbar3.getValue() + stringDecrypt("", 106) + (int) binding.seekbar4.getValue());
    }

    private static void noOpTwo(View v) {}

    /**
     * Reads the input as hex digit pairs, turning each pair into one byte by looking up each
     * character's position in a digit table. It then chain-XORs the bytes and decodes the result
     * as a string. Any exception is printed and turned into an empty string return value.
     */
    public static String stringDecrypt(String encryptedHex, int key) {
        try {
            int len = encryptedHex.length() / 2;
            char[] chars = encryptedHex.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int idx = i * 2;
                // The first character of a pair gives the high nibble and the second gives the low
                // nibble.
                data[i] = (byte) (("".indexOf(chars[idx]) << 4) | ("".indexOf(chars[idx + 1])));
            }

            // The key is folded once with 0x7E; for the key 106 used throughout this class, 0x6A ^
            // 0x7E gives 0x14.
            byte k = (byte) (key ^ 0x7E);
            byte[] xored = new byte[len];
            // The first byte is only XORed with 4 and not with the key, and reading data[0]
            // requires at least one byte of input.
            byte prev = (byte) (4 ^ data[0]);
            xored[0] = prev;
            for (int i = 1; i < len; i++) {
                byte d = data[i];
                // Each output byte depends on the previous output byte, so the bytes must be
                // processed strictly in order; with k = 0x14, prev = 0x14 and d = 0x20, the result
                // is 0x20.
                xored[i] = (byte) (prev ^ d ^ k);
                prev = xored[i];
            }
            return new String(xored, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
