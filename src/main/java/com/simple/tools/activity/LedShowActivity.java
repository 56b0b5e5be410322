/*
 * Shows the scrolling text full screen. It reads the content, text colour, text size, speed and
 * background colour from Intent extras into the view mv. Any missing numeric extra falls back to
 * white, 120, 12 or black.
 */
package com.simple.tools.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityLedShowBinding;

public class LedShowActivity extends BaseActivity<ActivityLedShowBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        // The full-screen flag is set on the bar params, and init is then called again to apply
        // the bars with it.
        immersionBar.getBarParams().fullScreen = true;
        immersionBar.init();
        // getStringExtra returns null when the extra is absent, so the content is passed through
        // with no default.
        binding.mv.setContent(getIntent().getStringExtra(stringDecrypt("", 60)));
        binding.mv.setTextColor(getIntent().getIntExtra(stringDecrypt("", 60), Color.WHITE));
        binding.mv.setTextSize(getIntent().getIntExtra(stringDecrypt("", 60), 120));
        binding.mv.setTextSpeed(getIntent().getIntExtra(stringDecrypt("", 60), 12));
        binding.mv.setBackgroundColor(getIntent().getIntExtra(stringDecrypt("", 60), Color.BLACK));
    }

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

            // This matches LedActivity's routine except for the two XOR constants, so the same
            // text and key give a different result here.
            byte keyNew = (byte) (key ^ 0x34);

            byte saved = (byte) (array[0] ^ 0x35);
            array[0] = saved;

            for (int i = 1; i < array.length; i++) {
                saved = (byte) (array[i] ^ keyNew ^ saved);
                array[i] = saved;
            }

            out = new String(array, password);

            return out;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
