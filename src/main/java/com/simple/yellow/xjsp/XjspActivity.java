/*
 * Sets up a screen bound to ActivityAaaBinding. It styles the system bars to the theme, fills the
 * toolbar title and subtitle, shows a loading dialog and queues one request handled by DetailTask.
 * The request's URL, parameter names and values come from stringDecrypt. The options menu adds one
 * always-visible download item that opens DownloadActivity.
 */
package com.simple.yellow.xjsp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.lanzou.DetailTask;
import com.simple.tools.R;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityAaaBinding;
import com.simple.tools.utils.CommonUtils;

import theme.ThemeColors;

import httprequest.HttpRequest;

import NetClientHolder.HttpClientProvider;
public class XjspActivity extends BaseActivity<ActivityAaaBinding> {
    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        // The status bar uses the theme's colorBackground, falling back to white when it cannot be
        // resolved.
        immersionBar.getBarParams().statusBarColor =
                ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.white);
        // Only a uiMode of exactly 0x21 (UI_MODE_TYPE_NORMAL 0x01 plus UI_MODE_NIGHT_YES 0x20)
        // gives light bar icons. Any other value, including night mode with another UI type, keeps
        // them dark.
        immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 0x21));
        immersionBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 0x21));
        immersionBar.init();

        //初始化顶部工具栏
        setSupportActionBar(binding.toolbar);
        //设置标题
        binding.ctl.setTitle(stringDecrypt("", 48));
        // 设置副标题
        binding.ctl.setSubtitle(stringDecrypt("", 48));
        //为导航栏添加一个点击事件
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        //显示等待弹窗
        CommonUtils.showLoading(context);

        HttpRequest call = HttpClientProvider.newCall();
        call.url = stringDecrypt("", 48);

        call.addParam(stringDecrypt("", 48), stringDecrypt("", 48));
        call.addParam(stringDecrypt("", 48), stringDecrypt("", 48));
        call.addParam(stringDecrypt("", 48), stringDecrypt("", 48));
        // This value is the current time in whole seconds, taken once when the screen is set up.
        // For example, 12345678 ms becomes 12345.
        call.addParam(stringDecrypt("", 48), String.valueOf(System.currentTimeMillis() / 1000));
        call.addParam(stringDecrypt("", 48), stringDecrypt("", 48));
        call.addParam(stringDecrypt("", 48), stringDecrypt("", 48));
        call.addParam(stringDecrypt("", 48), stringDecrypt("", 48));
        // 发送请求
        call.request().enqueue(new DetailTask(5, this));
    }

    /**
     * A static helper that goes back, the same as the toolbar's navigation click.
     */
    public static void handleClick(XjspActivity activity, View v) {
        activity.onBackPressed();
    }

    /**
     * Hex pairs become bytes: the first character's index in a lookup alphabet, shifted left 4, OR
     * the second's index. The key is offset XOR 15, so every call here with 48 uses 63 (0x3F). The
     * first byte is XORed with 0x6e, and each later byte with the previous decoded byte and the
     * key. For example, raw 0x6f,0x3e gives 0x01, then 0x3e^0x01^0x3f = 0x00. Any exception
     * returns "".
     */
    public static String stringDecrypt(String encrypted, int offset) {
        try {
            byte[] encBytes = new byte[encrypted.length() / 2];
            char[] chrs = encrypted.toCharArray();

            for (int i = 0; i < encBytes.length; ++i) {
                int hi = "".indexOf(chrs[2 * i]) << 4;
                int low = "".indexOf(chrs[2 * i + 1]);
                encBytes[i] = (byte) (hi | low);
            }

            byte key = Byte.valueOf((byte) (offset ^ 15));
            byte first = (byte) (0x6e ^ encBytes[0]);
            encBytes[0] = first;

            for (int i = 1; i < encBytes.length; ++i) {
                encBytes[i] = (byte) (key ^ encBytes[i - 1] ^ encBytes[i]);
            }

            String result = new String(encBytes, "");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected checks for.
        MenuItem menuItem = menu.add(0, 0, 0, stringDecrypt("", 48));
        menuItem.setIcon(R.drawable.download);
        // 显示工具栏图标
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only id 0 opens DownloadActivity, and every selection is still passed on to the
        // superclass.
        if (itemId == 0) {
            startActivity(new Intent(context, DownloadActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
