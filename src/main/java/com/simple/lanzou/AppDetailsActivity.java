/*
 * Shows one shared app's details taken from the launching Intent's extras (name, size, time and
 * icon) and requests a page at a URL from those extras, with one header set to the WebView's
 * default user agent, handing the response to DetailTask. The WebView's download listener feeds
 * startDownload, which queues the file with Aria under a path built from the download directory,
 * the app label and the shown name, then opens DownloadActivity. A collapsing app bar fades the
 * header as it scrolls, through updateAlpha.
 */
package com.simple.lanzou;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.ClickDispatcher;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityAppDetailsBinding;
import com.simple.tools.utils.CommonUtils;

import fileutils.FileUtils;
import httprequest.HttpRequest;
import theme.ThemeColors;

public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {

    /**
     * Static forwarders let code outside the class, given the activity, reach the private back and
     * fade handlers.
     */
    public static void onNavigationClick(AppDetailsActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void onOffsetChanged(AppDetailsActivity activity, AppBarLayout layout, int verticalOffset) {
        activity.updateAlpha(layout, verticalOffset);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar materialImmersionBar = ImmersionBar.with(this); //沉浸式状态栏
        materialImmersionBar.titleBar(binding.toolbar);
        materialImmersionBar.getBarParams().statusBarColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        // Dark status-bar text and navigation icons are used whenever the whole uiMode value
        // differs from 33, so any other mix of mode bits counts as light.
        materialImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        materialImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        materialImmersionBar.init();

        binding.toolbar.setTitle(stringDecrypt("", 22));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(5, this));

        // Pads the header by the status-bar height so its content starts below the status bar.
        int topPadding = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context);
        binding.layout.setPadding(0, topPadding, 0, 0);
        binding.appbar.addOnOffsetChangedListener(new AppBarOffsetListener(0, this));

        binding.appName.setText(getIntent().getStringExtra(stringDecrypt("", 22)));
        binding.appSize.setText(getIntent().getStringExtra(stringDecrypt("", 22)));
        binding.appTime.setText(getIntent().getStringExtra(stringDecrypt("", 22)));
        // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the icon is decoded
        // at full size and then centre-cropped, at IMMEDIATE priority.
        android.support.v4.media.CommonHelpers.crossFade(300, true, Glide.with(context).load(getIntent().getStringExtra(stringDecrypt("", 22))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.icon);

        binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> startDownload(url, userAgent, contentDisposition, mimeType, contentLength));
        binding.webview.setWebViewClient(new WebPageClient(this, 0));
        HttpRequest requestBuilder = new HttpRequest();
        requestBuilder.url = getIntent().getStringExtra(stringDecrypt("", 22));
        requestBuilder.addHeader(stringDecrypt("", 22), WebSettings.getDefaultUserAgent(context));
        requestBuilder.build().execute(new DetailTask(1, this));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void updateAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        // Fraction of the app bar scrolled away is |offset| / total range. With range 200 and
        // offset -100 it is 0.5, giving alpha 1 - 0.6 = 0.4. The 1.2 factor makes the header reach
        // zero at about 83% of the range, and past that the value passed goes below zero.
        float alpha = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
        binding.layout.setAlpha(1 - (alpha * 1.2f));
    }

    private void startDownload(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Closing the shared dialog is best effort: any exception, including one from a dialog
        // that was never set, is printed and the download still goes ahead.
        try {
            CommonUtils.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // ignoreCheckPermissions and ignoreFilePathOccupy make Aria skip its own permission check
        // and not reject a path already held by another task; the extend field stores an Intent
        // extra with the task.
        Aria.download(context)
                .load(url)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(getIntent().getStringExtra(stringDecrypt("", 22)))
                .setFilePath(FileUtils.getDownloadDir() + stringDecrypt("", 22) + getString(R.string.app_name) + stringDecrypt("", 22) + binding.appName.getText() + stringDecrypt("", 22))
                .create();
        // DownloadActivity is opened right after the task is created, before it has run.
        startActivity(new Intent(context, DownloadActivity.class));
    }

    // Decodes a hex-encoded string whose bytes are chained with XOR against the key.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored. Input under
            // two characters leaves the array empty, and bytes[0] below then throws into the
            // catch, which returns an empty string.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // Each character's position in the lookup string gives a nibble: the first is
                // shifted into the high four bits and the second fills the low four.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With key 22 (0x16) the mask is 0x16 ^ 0x62 = 0x74. Byte 0 is XORed with 0x14 alone,
            // and every later byte with the already decoded byte before it and the mask, so bytes
            // must be decoded in order.
            byte mask = (byte) (key ^ 0x62);
            byte current = (byte) (bytes[0] ^ 0x14);
            bytes[0] = current;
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one onOptionsItemSelected checks, so both must change together.
        menu.add(0, 0, 0, stringDecrypt("", 22)).setIcon(R.drawable.ic_menu_download).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other id falls through to the superclass unchanged.
        if (item.getItemId() == 0) {
            startActivity(new Intent(context, DownloadActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

}
