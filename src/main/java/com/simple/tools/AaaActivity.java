/*
 * Builds a screen with a collapsing toolbar whose status bar takes the theme's background color,
 * plus a menu action that opens DownloadActivity. initActivity styles the bars through
 * ImmersionBar before handing the toolbar to the action bar. The title, subtitle and menu label
 * all come from stringDecrypt, which turns pairs of characters into bytes and then undoes a
 * chained XOR over them.
 */
package com.simple.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityAaaBinding;

import theme.ThemeColors;

public class AaaActivity extends BaseActivity<ActivityAaaBinding> {

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 初始化沉浸式
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        // The whole uiMode value is compared rather than a masked field, so dark status-bar and
        // navigation icons are used for every mode except the exact value 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        // init comes after every setting so that all of them are applied together.
        immersionBar.init();
        // Registering the toolbar as the support action bar is what lets onCreateOptionsMenu place
        // its item on it.
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt(""
                , 90));
        binding.ctl.setSubtitle(stringDecrypt(""
                , 90));
        binding.toolbar.setNavigationOnClickListener(v -> {
            goBack();
        });
    }

    private void goBack() {
        onBackPressed();
    }
    /**
     * Each pair of characters becomes one byte: the first character's position in the lookup
     * alphabet gives the high nibble and the second gives the low nibble, and an odd trailing
     * character is dropped. The first byte is XORed with 0x3A, and each later byte is XORed with
     * the already decoded byte before it and with priv ^ 0xF, which is 85 for priv 90.
     */
    public static String stringDecrypt(String ciphertext, int priv) {
        try {
            byte[] b = new byte[ciphertext.length() / 2];
            char[] chars = ciphertext.toCharArray();

            for (int i = 0; i < b.length; i++) {
                b[i] = (byte) (("".indexOf(chars[i * 2]) << 4)
                        | "".indexOf(chars[i * 2 + 1]));
            }
            byte n = (byte) (priv ^ 0xF);
            b[0] ^= 0x3A;
            for (int i = 1; i < b.length; i++) {
                // b[i - 1] has already been decoded by this point, so the chain runs on plain
                // bytes, not on raw ones.
                b[i] ^= b[i - 1] ^ n;
            }
            return new String(b, "");
        }  catch (Exception ignored) {
            ignored.printStackTrace();
            return "";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected matches to open the download screen.
        menu.add(Menu.NONE, 0, Menu.NONE
                        , stringDecrypt(""
                        , 90))
                .setIcon(R.drawable.ic_menu_download)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                startActivity(new Intent(context, DownloadActivity.class));
                break;
        }
        // The super call still runs after id 0 has been handled.
        return super.onOptionsItemSelected(item);
    }
}
