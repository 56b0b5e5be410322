/*
 * Hosts an in-app web browser built on AgentWeb. initActivity styles the bars and toolbar, builds
 * the AgentWeb instance inside binding.web with the two client fields, and loads the address read
 * from the launching intent. The mAgentWeb it creates is later used by the back handler, the
 * options menu and onDestroy, so initActivity must run before any of them. The menu offers
 * refresh, copying the current URL, and sending the URL to another app through an intent. The back
 * key steps through web history before closing. The extra key, menu titles, clipboard names and
 * intent action are built at run time by stringDecrypt.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityBrowserBinding;

import theme.ThemeColors;

/**
 * 浏览器
 */
public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {


    /**
     * Assigned once in initActivity; every later handler dereferences it without a null check.
     */
    private AgentWeb mAgentWeb;
    /**
     * Both clients are created together with the activity and handed to the AgentWeb builder in
     * initActivity, where the builder also sets a match-parent layout (-1, -1) inside binding.web
     * and forbids opening other apps.
     */
    private WebViewClient mWebViewClient = new SimpleWebViewClient(0);
    private final WebChromeClient mWebChromeClient = new TitleChromeClient(this, 0);

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle bundle) {
        // Dark status-bar text and navigation icons are used unless uiMode equals exactly night
        // mode plus the normal UI type (0x21).
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColorInt(ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.ThemeColorBackground))
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        //设置Title
        binding.toolbar.setTitle(R.string.action_browser);
        //设置顶部导航栏
        setSupportActionBar(binding.toolbar);

        //设置导航栏点击事件
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);

        //创建浏览器Menu按钮图标
        binding.toolbar.setOverflowIcon(ContextCompat.getDrawable(context, R.drawable.ic_baseline_more));


        //创建AgentWeb
        mAgentWeb = AgentWeb.with((Activity) context)
                //传入浏览器显示的区域，把浏览器 webview 加入到 AgentWebView 中,传入 AgentWebView 的父控件
                .setAgentWebParent(binding.web, new LinearLayout.LayoutParams(-1, -1))
                //设置进度条颜色
                .useDefaultIndicator(ThemeColors.getColor(context, R.attr.colorPrimary, R.color.ThemeColorPrimary))
                .setWebChromeClient(mWebChromeClient) //设置WebChromeClient
                .setWebViewClient(mWebViewClient) //设置WebViewClient
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW) //禁止打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .setWebView(new AgentWebView(context))//自定义 WebView
                .createAgentWeb() //创建AgentWeb（AgentWeb 配置完成）
                .ready() //AgentWeb 生命周期管理
                .go(getIntent().getStringExtra(stringDecrypt("", 99))); //加载相应的地址

        //取消过度滚动模式
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        //支持缩放
        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
        //隐藏内置的缩放控件
        mAgentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
        // TEXT_AUTOSIZING lets the WebView boost the font size of paragraphs it judges too small
        // to read.
        mAgentWeb.getWebCreator().getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Wide viewport and overview mode work as a pair: pages without a viewport tag get a
        // desktop-width layout, which overview mode then zooms out to fit the screen width.
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true); //将图片调整到适合webView大小
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true); //缩放到小于等于屏幕比例
        // The initial scale is given in percent, so 1 asks for the smallest starting zoom and the
        // page opens zoomed out to its overview.
        mAgentWeb.getWebCreator().getWebView().setInitialScale(1);
    }

    //导航栏点击事件
    private void onNavigationClick(View v) {
        // The toolbar's navigation button closes the activity at once, unlike the back key, which
        // walks web history first.
        finish();
    }

    //解密字符串
    public static String stringDecrypt(String encrypted, int key) {
        // Input shorter than two characters leaves the byte array empty, so bytes[0] throws and
        // the catch returns an empty string. A trailing odd character is dropped by the halving.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            //每两个字符还原为一个字节
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // Two characters make one byte: the position of the first in the lookup string
                // gives the high four bits, and the second's gives the low four.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Every call in this class passes key 99 (0x63), so the mask is 0x63 ^ 0x7A = 0x19.
            byte mask = (byte) (key ^ 0x7a);
            // The first byte is XORed with 0x36 alone. Each later byte is XORed with the previous
            // decoded byte and the mask, which fixes the order to left to right. Example: 0x40,
            // 0x00 gives 0x40 ^ 0x36 = 0x76, then 0x76 ^ 0x00 ^ 0x19 = 0x6F.
            byte current = (byte) (bytes[0] ^ 0x36);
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

    //------------------------重写返回键------------------------------//
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        //优先处理AgentWeb
        if (mAgentWeb.back()) {
            //返回上一页
            mAgentWeb.getWebCreator().getWebView().goBack();
        } else {
            // This branch runs when AgentWeb reports it took no step back. Because
            // super.onBackPressed is never called, this finish is the only way the back key closes
            // the screen; when back() returns true, the WebView is also sent goBack.
            finish();
        }
    }

    //创建Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //创建一个菜单项,参数1:分组ID,参数2:菜单项ID,参数3:菜单项顺序,参数4:菜单标题
        //setIcon(Drawable);设置菜单项图标
        //setShowAsAction(int); 设置菜单显示模式
        // MenuItem.SHOW_AS_ACTION_ALWAYS            总是显示在工具条上
        // MenuItem.SHOW_AS_ACTION_IF_ROOM 如果有空间就显示在工具条上
        // MenuItem.SHOW_AS_ACTION_NEVER            从来不显示在工具条上
        // MenuItem.SHOW_AS_ACTION_WITH_TEXT       显示标题
        MenuItem item1 = menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 99));
        item1.setIcon(R.drawable.ic_baseline_refresh);
        // Refresh (id 0) always shows as an icon on the toolbar.
        item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // Ids 1 and 2 go into the overflow menu behind the custom overflow icon set in
        // initActivity. These ids must stay in step with the checks in onOptionsItemSelected.
        menu.add(0, 1, 0, stringDecrypt("", 99)).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.add(0, 2, 0, stringDecrypt("", 99)).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

        return super.onCreateOptionsMenu(menu);
    }

    //响应点击事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three id checks are separate ifs, but the ids are distinct, so at most one branch
        // runs per selection and any other id goes straight to super.
        int id = item.getItemId();

        //刷新
        if (id == 0) {
            //刷新
            mAgentWeb.getWebCreator().getWebView().reload();
        }

        //拷贝链接
        if (id == 1) {
            // This copies the WebView's current URL, which reflects link clicks and redirects
            // since the intent's address was loaded, not the address the activity was started
            // with.
            ClipboardManager cm = (ClipboardManager) getSystemService(stringDecrypt("", 99));
            ClipData mClipData = ClipData.newPlainText(stringDecrypt("", 99), mAgentWeb.getWebCreator().getWebView().getUrl());
            cm.setPrimaryClip(mClipData);
            Toast.makeText(context, stringDecrypt("", 99), Toast.LENGTH_SHORT).show();
        }

        if (id == 2) {
            // An implicit intent is built from a run-time action and the current URL. If starting
            // it throws, for example because no app handles it, the exception is only logged and
            // the browser stays open.
            try {
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 99));
                intent.setData(Uri.parse(mAgentWeb.getWebCreator().getWebView().getUrl()));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    //销毁Webview
    @Override
    public void onDestroy() {
        // The WebView that AgentWeb created is destroyed explicitly, and the activity's own
        // teardown then follows in super.onDestroy.
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }
}
