/*
 * Shows a daily article fetched over HTTP. initActivity styles the bars, sets the collapsing
 * toolbar titles and navigation handling, then calls get(). get() shows a loading indicator and
 * queues a request that sends the WebView's default user agent as a header value. The response
 * goes to a ResultHolder created with this activity and code 1, and the refresh menu item calls
 * get() again. The URL, header name, titles and menu text are built at run time by stringDecrypt.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityDayReadBinding;
import com.simple.tools.utils.CommonUtils;

import httprequest.HttpRequest;
import theme.ThemeColors;

/**
 * 一日一文
 */
public class DayReadActivity extends BaseActivity<ActivityDayReadBinding> {

    //获取
    private void get() {
        // The loading indicator is shown before the request is queued, and get() does not hide it
        // again itself.
        CommonUtils.showLoading(context);
        String url = stringDecrypt("", 44);
        // The default WebView user agent is read on each call and sent as a header value.
        String user_agrnt = WebSettings.getDefaultUserAgent(context);

        HttpRequest request = new HttpRequest();
        request.url = url;
        request.addHeader(stringDecrypt("", 44), user_agrnt); //添加请求头
        // Each call, including every refresh, builds and queues a fresh request, and nothing here
        // cancels one that is still pending.
        request.build().enqueue(new ResultHolder(this, 1));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColorInt(ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.ThemeColorBackground))
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();

        //设置顶部导航栏
        setSupportActionBar(binding.toolbar);

        //设置顶部布局CollapsingToolbarLayout布局的标题
        binding.ctl.setTitle(stringDecrypt("", 44)); //设置标题
        binding.ctl.setSubtitle(stringDecrypt("", 44)); //设置副标题

        //设置顶部导航栏点击事件
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        //开始获取每日一文
        get();
    }

    //顶部导航栏点击事件
    private void onNavigationClick(View v) {
        onBackPressed();
    }

    //解密字符串
    public static String stringDecrypt(String encrypted, int key) {
        // Input shorter than two characters leaves the byte array empty, so bytes[0] throws and an
        // empty string is returned. An odd trailing character is dropped by the halving.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            //每两个字符还原为一个字节
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Every call in this class passes key 44 (0x2C), giving a mask of 0x2C ^ 0x68 = 0x44.
            // The first byte alone is XORed with 0x48, and each later byte with the previous
            // decoded byte and the mask.
            byte mask = (byte) (key ^ 0x68);
            byte current = (byte) (bytes[0] ^ 0x48);
            bytes[0] = current;
            //逐字节异或还原
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    //创建Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Refresh has id 0, which onOptionsItemSelected checks to run get() again.
        MenuItem item = menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 44));
        item.setIcon(R.drawable.ic_baseline_refresh);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    //响应点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //刷新
        if (id == 0) {
            //点击刷新，重新获取
            get();
        }

        return super.onOptionsItemSelected(item);
    }

}
