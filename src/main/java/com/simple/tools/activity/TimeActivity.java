/*
 * A full-screen, always-on clock screen that shows a ticker of digits driven by a TickTask on a
 * once-per-second timer. A tap on the background shows or hides the control layout. The add and
 * minus buttons resize the ticker text. The color button swaps foreground and background colours
 * with animations. The colorToggled flag links the initial icon chosen from the night-mode
 * configuration to later taps of the color button, and the timer must be cancelled in onDestroy.
 */
package com.simple.tools.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.TickTask;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityTimeBinding;

import theme.ThemeColors;

import java.util.Timer;

public class TimeActivity extends BaseActivity<ActivityTimeBinding> {
    /**
     * One Timer per activity; it is cancelled in onDestroy and cannot be rescheduled after that.
     */
    private final Timer timer = new Timer();
    /**
     * True while the dark-mode icon is shown; toggleColor reads it to pick the animation direction
     * and then flips it.
     */
    private boolean colorToggled;

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // The second init call is needed to apply the fullScreen parameter, which is set only
        // after the first init.
        mImmersionBar.getBarParams().fullScreen = true;
        mImmersionBar.init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.tickerView.setAnimationInterpolator(new OvershootInterpolator());
        binding.tickerView.setCharacterLists("0123456789");
        TickTask count = new TickTask(this, 1);
        // The first tick runs at once (delay 0), then every 1000 ms on the Timer's own thread.
        timer.scheduleAtFixedRate(count, 0, 1000);

        binding.getRoot().setOnClickListener(this::toggleLayoutVisibility);
        binding.add.setOnClickListener(this::increaseTextSize);
        binding.minus.setOnClickListener(this::decreaseTextSize);

        // This is an exact match on the whole uiMode value, for example 0x20 | 0x01 = 33. Any
        // other combination, including night mode with a different type bit, takes the first
        // branch.
        int mode = getResources().getConfiguration().uiMode;
        if (mode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)) {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_dark_mode_line));
            colorToggled = true;
        } else {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_light_mode_line));
            colorToggled = false;
        }

        binding.color.setOnClickListener(this::toggleColor);
    }

    @Override
    public void onDestroy() {
        // Cancelling before super stops further TickTask runs once the activity is being torn
        // down.
        timer.cancel();
        super.onDestroy();
    }

    void toggleLayoutVisibility(View view) {
        // The delayed transition animates the layout change caused by the visibility flip on the
        // next line.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(),  new AutoTransition());
        binding.layout.setVisibility(binding.layout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Each tap adds 10 to the current text size, and decreaseTextSize subtracts 10. Nothing in
     * either method clamps the result.
     */
    void increaseTextSize(View view) {
        binding.tickerView.setTextSize(binding.tickerView.getTextSize()+10);
    }

    void decreaseTextSize(View view) {
        binding.tickerView.setTextSize(binding.tickerView.getTextSize()-10);
    }

    /**
     * Runs three 800 ms colour animations at once. When colorToggled is true, the root goes from
     * the theme background colour to the text colour, while the ticker and textView go the
     * opposite way. The other branch reverses all three, so the two branches undo each other.
     */
    void toggleColor(View view) {
        if (colorToggled) {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_light_mode_line));
            ObjectAnimator colorAnimation = ObjectAnimator.ofInt(
                    binding.getRoot(),
                    stringDecrypt("", 81),
                    ThemeColors.getThemeColor(context, android.R.attr.colorBackground, R.color.white), ThemeColors.getThemeColor(context, R.attr.textColor, R.color.black)
            );
            colorAnimation.setDuration(800);
            // ArgbEvaluator blends each colour channel separately instead of interpolating the
            // packed int, which would give stray colours.
            colorAnimation.setEvaluator(new ArgbEvaluator());
            colorAnimation.setRepeatMode(ValueAnimator.RESTART);
            colorAnimation.start();
            ObjectAnimator colorAnimation1 = ObjectAnimator.ofInt(
                    binding.tickerView,
                    stringDecrypt("", 81),
                    ThemeColors.getThemeColor(context, R.attr.textColor, R.color.black), ThemeColors.getThemeColor(context, android.R.attr.colorBackground, R.color.white)
            );
            colorAnimation1.setDuration(800);
            colorAnimation1.setEvaluator(new ArgbEvaluator());
            colorAnimation1.setRepeatMode(ValueAnimator.RESTART);
            colorAnimation1.start();
            ObjectAnimator colorAnimation3 = ObjectAnimator.ofInt(
                    binding.textView,
                    stringDecrypt("", 81),
                    ThemeColors.getThemeColor(context, R.attr.textColor, R.color.black), ThemeColors.getThemeColor(context, android.R.attr.colorBackground, R.color.white)
            );
            colorAnimation3.setDuration(800);
            colorAnimation3.setEvaluator(new ArgbEvaluator());
            colorAnimation3.setRepeatMode(ValueAnimator.RESTART);
            colorAnimation3.start();
            colorToggled = false;
        } else {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_dark_mode_line));
            ObjectAnimator colorAnimation = ObjectAnimator.ofInt(
                    binding.getRoot(),
                    stringDecrypt("", 81),
                    ThemeColors.getThemeColor(context, R.attr.textColor, R.color.black), ThemeColors.getThemeColor(context, android.R.attr.colorBackground, R.color.white)
            );
            colorAnimation.setDuration(800);
            colorAnimation.setEvaluator(new ArgbEvaluator());
            colorAnimation.setRepeatMode(ValueAnimator.RESTART);
            colorAnimation.start();
            ObjectAnimator colorAnimation1 = ObjectAnimator.ofInt(
                    binding.tickerView,
                    stringDecrypt("", 81),
                    ThemeColors.getThemeColor(context, android.R.attr.colorBackground, R.color.white), ThemeColors.getThemeColor(context, R.attr.textColor, R.color.black)
            );
            colorAnimation1.setDuration(800);
            colorAnimation1.setEvaluator(new ArgbEvaluator());
            colorAnimation1.setRepeatMode(ValueAnimator.RESTART);
            colorAnimation1.start();
            ObjectAnimator colorAnimation3 = ObjectAnimator.ofInt(
                    binding.textView,
                    stringDecrypt("", 81),
                    ThemeColors.getThemeColor(context, android.R.attr.colorBackground, R.color.white), ThemeColors.getThemeColor(context, R.attr.textColor, R.color.black)
            );
            colorAnimation3.setDuration(800);
            colorAnimation3.setEvaluator(new ArgbEvaluator());
            colorAnimation3.setRepeatMode(ValueAnimator.RESTART);
            colorAnimation3.start();
            colorToggled = true;
        }
    }

    /**
     * Turns each pair of characters into one byte, using each character's position in a lookup
     * string as the high and low nibble. It then XOR-chains the bytes and decodes the result with
     * a named charset.
     */
    public static String stringDecrypt(String encrypted, int secretKey) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] stringResultArray = new byte[length];
            for (int i = 0; i < length; i++)
                stringResultArray[i] =
                        (byte) (("".indexOf(chars[i * 2]) << 4)
                                | "".indexOf(chars[i * 2 + 1]));
            stringResultArray[0] ^= 126;
            // For the key 81 used above, k = 81 ^ 115 = 34.
            byte k = (byte) (secretKey ^ 115);
            // Byte i is XORed with the already-updated byte i-1 and k, so each step depends on the
            // previous result and the loop must run in order.
            for (int i = 1; i < length; i++) {
                stringResultArray[i] ^= stringResultArray[i - 1] ^ k;
            }
            String decryptedString =
                    new String(stringResultArray, "");
            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
