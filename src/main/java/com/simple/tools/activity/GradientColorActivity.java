/*
 * Shows a two-color horizontal gradient whose start and end colors are each built from three
 * sliders, used as red, green and blue channels. initActivity styles the bars and toolbar, seeds
 * all six sliders with random values, writes both colors as text, paints the gradient, and only
 * then attaches the change listeners. Each listener recolors the card from its own group, rewrites
 * that group's text and repaints the gradient from both texts, so the two texts are the state the
 * gradient is drawn from. Two buttons copy either text to the clipboard and confirm with a short
 * snackbar.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityGradientColorBinding;

import java.util.Random;

import com.google.android.material.snackbar.Snackbar;

public class GradientColorActivity extends BaseActivity<ActivityGradientColorBinding> {

    private int textColor = Color.WHITE;
    private int backColor = Color.BLACK;

    @SuppressLint({"ResourceAsColor", ""})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The status bar color is written into the bar parameters before init, and init comes last
        // so that it applies every setting gathered above it.
        ImmersionBar barConfig = ImmersionBar.with(this);
        barConfig.titleBar(binding.toolbar);
        int background = theme.ThemeColors.resolveColor(context,
                android.R.attr.colorBackground, R.color.ic_launcher_background);
        barConfig.getBarParams().statusBarColor = background;
        // Dark status-bar text and dark navigation icons are requested whenever the whole uiMode
        // value differs from 33; the value is compared as it is, without masking.
        barConfig.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        barConfig.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        barConfig.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 113));
        binding.ctl.setSubtitle(stringDecrypt("", 113));
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);

        // Each formatter drops the fraction, so a slider at 127.6 is labelled 127.
        binding.seekbar1.setLabelFormatter(GradientColorActivity::sliderLabel1);
        binding.seekbar2.setLabelFormatter(GradientColorActivity::sliderLabel2);
        binding.seekbar3.setLabelFormatter(GradientColorActivity::sliderLabel3);
        binding.seekbar4.setLabelFormatter(GradientColorActivity::sliderLabel4);
        binding.seekbar5.setLabelFormatter(GradientColorActivity::sliderLabel5);
        binding.seekbar6.setLabelFormatter(GradientColorActivity::sliderLabel6);

        // Values are set before any change listener is added, so these calls start no handler; the
        // texts and gradient below are filled in by hand, and the card keeps its layout color
        // until a slider moves.
        binding.seekbar1.setValue(generateRandomInt());
        binding.seekbar2.setValue(generateRandomInt());
        binding.seekbar3.setValue(generateRandomInt());

        binding.seekbar4.setValue(generateRandomInt());
        binding.seekbar5.setValue(generateRandomInt());
        binding.seekbar6.setValue(generateRandomInt());
        // Example: sliders 255, 0, 0 give Color.rgb 0xFFFF0000, which intToHex splits into 255,
        // 255, 0, 0.
        binding.argbText.setText(intToHex(Color.rgb(
                (int) binding.seekbar1.getValue(),
                (int) binding.seekbar2.getValue(),
                (int) binding.seekbar3.getValue())));
        binding.text.setText(intToHex(Color.rgb(
                (int) binding.seekbar4.getValue(),
                (int) binding.seekbar5.getValue(),
                (int) binding.seekbar6.getValue())));
        // The gradient is read back from the two texts, so whatever intToHex produces must be text
        // that Color.parseColor accepts.
        setGradientDrawable(binding.colorLayout, String.valueOf(binding.argbText.getText()),
                String.valueOf(binding.text.getText()));

        binding.seekbar1.addOnChangeListener(this::handleFirstGroupSliderA);
        binding.seekbar2.addOnChangeListener(this::handleFirstGroupSliderB);
        binding.seekbar3.addOnChangeListener(this::handleFirstGroupSliderC);
        binding.seekbar4.addOnChangeListener(this::handleSecondGroupSliderA);
        binding.seekbar5.addOnChangeListener(this::handleSecondGroupSliderB);
        binding.seekbar6.addOnChangeListener(this::handleSecondGroupSliderC);
        binding.left.setOnClickListener(this::copyArgbText);
        binding.right.setOnClickListener(this::copyHexText);
    }

    /**
     * A new Random is built on each call, and each of the six seeds is a separate draw.
     */
    private int generateRandomInt() {
        Random random = new Random();
        return random.nextInt(256); // 256 是因为这将生成从 0 到 255 的随机整数
    }

    /**
     * Passes alpha, red, green and blue to the format string as four separate ints from 0 to 255.
     * The mask after each shift matters for alpha: 0xFF112233 is negative, so >> 24 keeps the sign
     * and gives -1, and & 0xFF turns that into 255; the other three come out as 17, 34 and 51.
     */
    private String intToHex(int color) {
        return String.format(stringDecrypt("", 113), (color >> 24) & 0xFF, (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }

    private static String sliderLabel6(float value) {
        return String.valueOf((int) value);
    }

    private static String sliderLabel5(float value) {
        return String.valueOf((int) value);
    }

    private static String sliderLabel4(float value) {
        return String.valueOf((int) value);
    }

    private static String sliderLabel3(float value) {
        return String.valueOf((int) value);
    }

    private static String sliderLabel2(float value) {
        return String.valueOf((int) value);
    }

    private static String sliderLabel1(float value) {
        return String.valueOf((int) value);
    }

    /**
     * The listener arguments are not used; all three first-group sliders are read again, so moving
     * any of them gives the same result. The card color is set first, and its ColorStateList
     * default is then read back as the value to format.
     */
    private void handleFirstGroupSliderA(Slider slider, float value, boolean fromUser) {
        binding.card.setCardBackgroundColor(Color.rgb(
                (int) binding.seekbar1.getValue(),
                (int) binding.seekbar2.getValue(),
                (int) binding.seekbar3.getValue()
        ));
        binding.argbText.setText(intToHex(binding.card.getCardBackgroundColor().getDefaultColor()));
        setGradientDrawable(binding.colorLayout, String.valueOf(binding.argbText.getText()),
                String.valueOf(binding.text.getText()));
    }

    /**
     * Same steps as handleFirstGroupSliderA; which first-group slider moved makes no difference.
     */
    private void handleFirstGroupSliderB(Slider slider, float value, boolean fromUser) {
        binding.card.setCardBackgroundColor(Color.rgb(
                (int) binding.seekbar1.getValue(),
                (int) binding.seekbar2.getValue(),
                (int) binding.seekbar3.getValue()
        ));
        binding.argbText.setText(intToHex(binding.card.getCardBackgroundColor().getDefaultColor()));
        setGradientDrawable(binding.colorLayout, String.valueOf(binding.argbText.getText()),
                String.valueOf(binding.text.getText()));
    }

    /**
     * Same steps as handleFirstGroupSliderA for the third first-group slider.
     */
    private void handleFirstGroupSliderC(Slider slider, float value, boolean fromUser) {
        binding.card.setCardBackgroundColor(Color.rgb(
                (int) binding.seekbar1.getValue(),
                (int) binding.seekbar2.getValue(),
                (int) binding.seekbar3.getValue()
        ));
        binding.argbText.setText(intToHex(binding.card.getCardBackgroundColor().getDefaultColor()));
        setGradientDrawable(binding.colorLayout, String.valueOf(binding.argbText.getText()),
                String.valueOf(binding.text.getText()));
    }

    /**
     * The card takes this group's color too, so it shows whichever group changed last, while the
     * gradient uses both texts. Unlike the first group, the text is formatted from a fresh
     * Color.rgb instead of being read back from the card.
     */
    private void handleSecondGroupSliderA(Slider slider, float value, boolean fromUser) {
        binding.card.setCardBackgroundColor(Color.rgb(
                (int) binding.seekbar4.getValue(),
                (int) binding.seekbar5.getValue(),
                (int) binding.seekbar6.getValue()
        ));
        binding.text.setText(intToHex(Color.rgb(
                (int) binding.seekbar4.getValue(),
                (int) binding.seekbar5.getValue(),
                (int) binding.seekbar6.getValue())));
        setGradientDrawable(binding.colorLayout, String.valueOf(binding.argbText.getText()),
                String.valueOf(binding.text.getText()));
    }

    /**
     * Same steps as handleSecondGroupSliderA; which second-group slider moved makes no difference.
     */
    private void handleSecondGroupSliderB(Slider slider, float value, boolean fromUser) {
        binding.card.setCardBackgroundColor(Color.rgb(
                (int) binding.seekbar4.getValue(),
                (int) binding.seekbar5.getValue(),
                (int) binding.seekbar6.getValue()
        ));
        binding.text.setText(intToHex(Color.rgb(
                (int) binding.seekbar4.getValue(),
                (int) binding.seekbar5.getValue(),
                (int) binding.seekbar6.getValue())));
        setGradientDrawable(binding.colorLayout, String.valueOf(binding.argbText.getText()),
                String.valueOf(binding.text.getText()));
    }

    /**
     * Same steps as handleSecondGroupSliderA for the third second-group slider.
     */
    private void handleSecondGroupSliderC(Slider slider, float value, boolean fromUser) {
        binding.card.setCardBackgroundColor(Color.rgb(
                (int) binding.seekbar4.getValue(),
                (int) binding.seekbar5.getValue(),
                (int) binding.seekbar6.getValue()
        ));
        binding.text.setText(intToHex(Color.rgb(
                (int) binding.seekbar4.getValue(),
                (int) binding.seekbar5.getValue(),
                (int) binding.seekbar6.getValue())));
        setGradientDrawable(binding.colorLayout, String.valueOf(binding.argbText.getText()),
                String.valueOf(binding.text.getText()));
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void copyArgbText(View view) {
        // The service name, clip label, message and action text all come from stringDecrypt; the
        // only value taken from the screen is the current start-color text.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 113));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 113), String.valueOf(binding.argbText.getText()));
        clipboard.setPrimaryClip(clip);
        // -1 is Snackbar's short duration; the action handler does nothing, and tapping the action
        // still dismisses the snackbar.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 113), -1);
        snackbar.setAction(stringDecrypt("", 113), GradientColorActivity::ignoreClick1);
        snackbar.show();
    }

    private void copyHexText(View view) {
        // Same steps as copyArgbText, but the copied value is the end-color text.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 113));
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 113), String.valueOf(binding.text.getText()));
        clipboard.setPrimaryClip(clip);
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 113), -1);
        snackbar.setAction(stringDecrypt("", 113), GradientColorActivity::ignoreClick2);
        snackbar.show();
    }

    /**
     * Builds a new two-stop drawable on each call and replaces the view's background.
     * Color.parseColor throws IllegalArgumentException for text it cannot read, and nothing here
     * catches it, so both strings must already be valid color text.
     */
    private void setGradientDrawable(View layout, String colorStart, String colorEnd) {
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, // 渐变方向
                new int[]{Color.parseColor(colorStart), Color.parseColor(colorEnd)}); // 起始和结束颜色
        layout.setBackground(gradientDrawable);
    }

    /**
     * Empty action handler; the snackbar's own dismissal on an action tap is the whole effect.
     */
    private static void ignoreClick1(View view) {

    }

    /**
     * Empty action handler for the end-color snackbar, matching ignoreClick1.
     */
    private static void ignoreClick2(View view) {

    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String s, int key){
        try {
            // Two characters make one byte, so an odd trailing character is dropped; each
            // character's position in the lookup string supplies a nibble, with the high nibble
            // first.
            byte[] b = new byte[s.length() / 2];
            char[] chars = s.toCharArray();
            for (int i = 0; i < b.length; i++) {
                b[i] = (byte) (("".indexOf(chars[2 * i]) << 4) | "".indexOf(chars[2 * i + 1]));
            }
            // Only the low eight bits of key are used: 113 stays 113, and 369 would also give 113.
            byte k = (byte) key;
            // The first byte is XORed with a fixed 0x31. Every later byte is XORed with the key
            // and with the byte before it after that byte has already been changed, so the chain
            // runs on output values and must be computed from left to right.
            b[0] = (byte) (b[0] ^ 0x31);
            for(int i = 1; i < b.length; i++){
                b[i] = (byte) (b[i] ^ b[i - 1] ^ k);
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
