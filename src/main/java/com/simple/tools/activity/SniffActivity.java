/*
 * Shows a bare toolbar screen whose status and navigation bars are styled through ImmersionBar,
 * and adds a single toolbar action that opens DownloadActivity. Toolbar navigation and the static
 * handleClick both end in goBack, which hands off to the normal back handling. The action's title
 * comes from stringDecrypt.
 */
package com.simple.tools.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivitySniffBinding;

public class SniffActivity extends BaseActivity<ActivitySniffBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int color = ContextCompat.getColor(this, R.color.color_main_background);
        immersionBar.getBarParams().statusBarColor = color;
        // 33 is UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES, so dark bar icons are used
        // for every configuration except exactly that value.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        // The ImmersionBar settings above take effect only when init runs, so it must come after
        // them.
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(SniffActivity.this::goBack);
    }

    public static void handleClick(SniffActivity activity, View view) {
        activity.goBack(view);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    // Decodes a string stored as nibble pairs with chained XOR.
    public static String stringDecrypt(String input, int seed) {
        try {
            // Each pair of characters becomes one byte, and an odd trailing character is dropped.
            // Input shorter than two characters leaves bytes empty, so bytes[0] throws and the
            // catch returns an empty string.
            int len = input.length() / 2;
            final char[] chars = input.toCharArray();
            final byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            {
                // The first byte is XORed with 0x0d alone, and each later byte with the previous
                // decoded byte and last. With seed 4, last is 0x08, so the bytes 0x41, 0x22 become
                // 0x4c and then 0x4c^0x22^0x08 = 0x66.
                byte last = (byte) (seed ^ 0x0c);
                byte b = bytes[0];
                int c = b ^ 0x0d;
                b = (byte)c;
                bytes[0] = b;
                for(int i = 1; i < bytes.length; ++i) {
                    c = b ^ bytes[i] ^ last;
                    b = (byte)c;
                    bytes[i] = b;
                }
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.add(0, 0, 0, stringDecrypt("", 4));
        menuItem.setIcon(R.drawable.outline_download);
        // 2 is SHOW_AS_ACTION_ALWAYS, which keeps the icon on the toolbar instead of in the
        // overflow menu.
        menuItem.setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 0 is the id given in onCreateOptionsMenu, and every selection still reaches the
        // superclass.
        if (item.getItemId() == 0){
            startActivity(new Intent(context, DownloadActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
