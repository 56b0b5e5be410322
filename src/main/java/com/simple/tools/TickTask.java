/*
 * Timer task that drives two screens. In countdown mode it steps StartActivity's duration down
 * once per run and opens MainActivity when the duration drops below zero. In any other mode it
 * refreshes the clock text on TimeActivity. run is called on the timer's background thread, so it
 * only posts updateDisplay to the UI thread, where every view change happens. The clock patterns
 * and the skip label are rebuilt from character pairs in the same way decryptString does.
 */
package com.simple.tools;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import com.simple.tools.activity.TimeActivity;
import com.simple.tools.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

public final class TickTask extends TimerTask {
    /**
     * This is the only named mode; every other value is treated as clock mode.
     */
    public static final int MODE_COUNTDOWN = 0;

    public final int mode;
    /**
     * Must be a StartActivity in countdown mode and a TimeActivity otherwise, because both run and
     * updateDisplay cast it.
     */
    public final BaseActivity activity;

    public TickTask(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Views may only be touched on the UI thread, so the work is posted with runOnUiThread; the
     * two branches post the same method and differ only in the cast.
     */
    @Override public void run() {
        switch (mode) {
            case MODE_COUNTDOWN:
                ((StartActivity) activity).runOnUiThread(() -> updateDisplay());
                break;
            default:
                ((TimeActivity) activity).runOnUiThread(() -> updateDisplay());
                break;
        }
    }

    public void updateDisplay() {
        switch (mode) {
            case MODE_COUNTDOWN:
                StartActivity countdown = (StartActivity) activity;
                // The decrement comes before the check. With a duration of 3, the runs show 2, 1
                // and 0, and the fourth run reaches -1 and finishes, so zero itself is still
                // displayed.
                StartActivity.setDuration(countdown, StartActivity.getDuration(countdown) - 1);
                if (StartActivity.getDuration(countdown) < 0) {
                    // Cancelling the timer stops later scheduled runs of this task.
                    StartActivity.getTimer(countdown).cancel();
                    TextView skipText = countdown.binding.skipText;
                    // 单字节加密文本
                    String skipLabel;
                    try {
                        char[] chars = "".toCharArray();
                        byte[] b = new byte[1];
                        // One byte is built from the first two characters, high nibble then low
                        // nibble, and XORed with 0x7D; any exception falls back to an empty label.
                        b[0] = (byte) ((("".indexOf(chars[0]) << 4)
                                | "".indexOf(chars[1])) ^ 0x7D);
                        skipLabel = new String(b, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        skipLabel = "";
                    }
                    skipText.setText(skipLabel);
                    countdown.startActivity(new Intent(countdown.context,
                            MainActivity.class));
                } else {
                    // Zero and positive values are shown as text and also fed to the circular
                    // progress bar.
                    countdown.binding.skipText.setText(String.valueOf(StartActivity.getDuration(countdown)));
                    // From API 24 the progress change goes through Api24Calls.setProgressAnimated;
                    // older versions set the value directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        com.google.android.exoplayer2.mediacodec.Api24Calls.setProgressAnimated(
                                countdown.binding.progressCircular, StartActivity.getDuration(countdown));
                    } else {
                        countdown.binding.progressCircular
                                .setProgress(StartActivity.getDuration(countdown));
                    }
                }
                break;
            default:
                TimeActivity clock = (TimeActivity) activity;
                // When button a12h is checked, one pair of patterns is used for tickerView and
                // textView, and any other choice uses the second pair. A new SimpleDateFormat in
                // the default locale and a new Date are made for each field on every run.
                if (clock.binding.toggle.getCheckedButtonId() == R.id.a12h) {
                    clock.binding.tickerView
                            .setText(new SimpleDateFormat(
                                    decryptString(
                                            ""))
                                    .format(new Date()));
                    clock.binding.textView.setText(new SimpleDateFormat(
                            decryptString(""))
                            .format(new Date()));
                } else {
                    clock.binding.tickerView.setText(new SimpleDateFormat(
                            decryptString(
                                    ""))
                            .format(new Date()));
                    clock.binding.textView.setText(new SimpleDateFormat(
                            decryptString(""))
                            .format(new Date()));
                }
                break;
        }
    }
    /**
     * Uses the same pair-to-byte scheme as stringDecrypt, but the first byte is XORed with 0x6B
     * and each later byte with the decoded byte before it and the fixed key 34 (0x22). For
     * example, a decoded first byte 0x10 and a raw second byte 0x50 give 0x50 ^ 0x10 ^ 0x22 =
     * 0x62.
     */
    public static String decryptString(String ciphertext) {
        try {
            // An odd trailing character is ignored, and input shorter than two characters makes
            // b[0] throw, which the catch block handles.
            byte[] b = new byte[ciphertext.length() / 2];
            char[] chars = ciphertext.toCharArray();
            byte n = (byte) 34;

            for (int i = 0; i < b.length; i++) {
                b[i] = (byte) (("".indexOf(chars[i * 2]) << 4)
                        | "".indexOf(chars[i * 2 + 1]));
            }
            b[0] ^= 0x6B;
            for (int i = 1; i < b.length; i++) {
                b[i] ^= b[i - 1] ^ n;
            }
            return new String(b, "");
        }  catch (Exception ignored) {
            // Failures are printed, and an empty string is returned in place of a pattern.
            ignored.printStackTrace();
            return "";
        }
    }

}
