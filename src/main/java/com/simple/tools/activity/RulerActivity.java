/*
 * Shows a full-screen ruler whose scale the user sets with a slider. On start it reads a stored
 * float from private shared preferences, or 2.54 if nothing is stored, and gives that value to the
 * ruler as pixels per unit and to the slider as its starting value, so both begin in step. Each
 * later slider change goes through applySliderValue to rescale the ruler at once. A
 * SliderTouchListener built with this activity is also registered on the slider. stringDecrypt
 * supplies the preference file name and key.
 */
package com.simple.tools.activity;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityRulerBinding;

import listeners.SliderTouchListener;

public class RulerActivity extends BaseActivity<ActivityRulerBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // fullScreen is set on the bar params before init so that the init calls apply it.
        mImmersionBar.getBarParams().fullScreen = true;
        mImmersionBar.init();
        mImmersionBar.init();

        binding.rulerView.setUnitType(1);
        binding.rulerView.setPixelsPerUnit(getSharedPreferences(stringDecrypt("", 32), Context.MODE_PRIVATE).getFloat(stringDecrypt("", 32), 2.54F));
        // The same file, key and default as the line above keep the slider's starting position
        // equal to the ruler's scale.
        binding.seekbar.setValue(getSharedPreferences(stringDecrypt("", 32), Context.MODE_PRIVATE).getFloat(stringDecrypt("", 32), 2.54F));
        // fromUser is not checked, so values set from code also rescale the ruler.
        binding.seekbar.addOnChangeListener((slider, value, fromUser) -> applySliderValue(slider, value, fromUser)
        );
        binding.seekbar.addOnSliderTouchListener(new SliderTouchListener(1, RulerActivity.this)
        );

    }

    private void applySliderValue(final Slider slider, final float value, final boolean fromUser) {
        // The slider value is used unchanged as the ruler's scale.
        binding.rulerView.setPixelsPerUnit(value);
    }

    // Decodes a hex string and undoes the chained XOR with the given key.
    public static String stringDecrypt(String hexString, final int key) {
        try {

            // Two hex characters make one byte; an odd trailing character is dropped by the
            // integer division.
            final int len = hexString.length() / 2;
            final char[] chars = hexString.toCharArray();
            final byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // The first character gives the high nibble and the second gives the low nibble.
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            // With key 32 this is 0x20 ^ 0x74 = 0x54.
            byte _key = (byte) (key ^ 't');
            // The first byte has no predecessor, so it is XORed only with a fixed value.
            bytes[0] = (byte) (bytes[0] ^ 62);
            for (int i = 1; i < bytes.length; i++) {
                // bytes[i - 1] has already been decoded in the previous pass, so each byte is
                // undone against the decoded byte before it plus the key.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ _key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure prints the stack trace and returns an empty string, so callers never
            // receive null.
            e.printStackTrace();
            return "";
        }
    }
}
