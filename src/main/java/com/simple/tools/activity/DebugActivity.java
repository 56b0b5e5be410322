/*
 * Shows a text passed in the launching intent under a collapsing toolbar. initActivity styles the
 * system bars, sets the titles and the text, and, when that text contains a decoded marker, starts
 * an activity from a decoded action and URI, only logging a failure. The floating button starts an
 * intent whose URI joins three decoded parts. Every literal passes through stringDecrypt with key
 * 2.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityDebugBinding;

import java.util.Objects;

import theme.ThemeColors;

public class DebugActivity extends BaseActivity<ActivityDebugBinding> {

    @Override
    @SuppressLint({"RestrictedApi", "ResourceAsColor"})
    public void initActivity(Bundle bundle) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(binding.toolbar);
        int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.default_color_background);
        mImmersionBar.getBarParams().statusBarColor = color;
        // Dark bar icons are used unless uiMode is exactly 33, meaning night mode on with the
        // normal UI type; night mode with any other UI type still gets dark icons.
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 2));
        binding.ctl.setSubtitle(stringDecrypt("", 2));
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
        binding.text.setText(getIntent().getStringExtra(stringDecrypt("", 2)));
        // Unlike the line above, which accepts a missing extra, this throws NullPointerException
        // when the extra is absent.
        String s = Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 2)));
        if (s.contains(stringDecrypt("", 2)))
            try {
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 2));
                intent.setData(Uri.parse(stringDecrypt("", 2)));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        binding.fab.setOnClickListener(this::launchUriIntent);
    }

    void navigateBack(View v) {
        onBackPressed();
    }

    void launchUriIntent(View v) {
        Intent intent = new Intent(stringDecrypt("", 2),
                Uri.parse(stringDecrypt("", 2) + stringDecrypt("", 2) + stringDecrypt("", 2)));
        startActivity(intent);
    }

    /**
     * Turns each pair of characters into one byte, taking the high and low nibbles from each
     * character's position in a lookup string, and drops an odd trailing character. The first byte
     * is then XORed with 0x43, and each later byte with the previous decoded byte and key ^ 0x46
     * (0x44 for key 2). Any exception is printed and an empty string is returned.
     */
    public static String stringDecrypt(final String str, int key) {
        try {
            // 字符串转字节
            final int len = str.length();
            final int size = len / 2;
            final byte[] buffer = new byte[size];
            final char[] ca = str.toCharArray();
            for (int i = 0; i < size; ++i) {
                final int h = ("".indexOf(ca[2 * i])) << 4;
                final int l = ("").indexOf(ca[2 * i + 1]);
                buffer[i] = (byte) ((h | l));
            }
            // 异或解密
            final byte k = (byte) (key ^ 0x46);
            byte base = buffer[0];
            base = (byte) (base ^ 0x43);
            buffer[0] = base;
            for (int i = 1; i < buffer.length; ++i) {
                base = (byte) (base ^ buffer[i] ^ k);
                buffer[i] = base;
            }
            // 字节转字符串
            return new String(buffer, "");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Ends every activity below this one with the same affinity, so back leaves the task
        // rather than returning to the previous screen.
        finishAffinity();
    }
}
