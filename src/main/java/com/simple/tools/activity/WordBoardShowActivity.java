/*
 * Shows the text from the intent full screen, using the colours and size passed by
 * WordBoardActivity. When an extra is missing it falls back to white text, size 120 or a black
 * background.
 */
package com.simple.tools.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityWordBoardShowBinding;

//显示用户填写的字，底色，颜色，文字大小
public class WordBoardShowActivity extends BaseActivity<ActivityWordBoardShowBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar helper = ImmersionBar.with(this);
        helper.init();
        // init runs again after fullScreen is set so the changed bar params take effect.
        helper.getBarParams().fullScreen = true;
        helper.init();
        binding.txt.setText(getIntent().getStringExtra(stringDecrypt("", 91)));
        binding.txt.setTextColor(getIntent().getIntExtra(stringDecrypt("", 91), 0xFFFFFFFF));
        // The int is widened to float, and setTextSize(float) reads it in sp.
        binding.txt.setTextSize(getIntent().getIntExtra(stringDecrypt("", 91), 120));
        binding.txt.setBackgroundColor(
                getIntent().getIntExtra(stringDecrypt("", 91), 0xFF000000));
    }

    // Decodes a hex string with a chained XOR.
    public static String stringDecrypt(String input, int key) {
        // Chained XOR with 0x60 on the first byte and key ^ 0x47 as the chain key; key 91 gives
        // 0x5B ^ 0x47 = 0x1C.
        try {
            int len = input.length() / 2;
            char[] blob = input.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = ("".indexOf(blob[i * 2]));
                int low = ("".indexOf(blob[i * 2 + 1]));
                b[i] = (byte) (high << 4 | low);
            }
            byte prevByte = (byte) (b[0] ^ 0x60);
            b[0] = prevByte;
            byte keyByte = (byte) (key ^ 0x47);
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
}
