/*
 * Detail screen reached from the list. It styles the system bars and toolbar in the same way as
 * ZbhzActivity, then shows the loading dialog. It then builds an HttpRequest whose URL comes from
 * an intent extra and adds one header set to the device's default WebView user agent.
 * DetailResponseCallback receives the response, fills the RecyclerView as a grid and closes the
 * dialog.
 */
package com.simple.yellow.zbhz;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.activity.SwitchClickListener;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityZbhzBinding;
import com.simple.tools.utils.CommonUtils;

import httprequest.HttpRequest;
import theme.ThemeColors;

public class ZbhzDetailActivity extends BaseActivity<ActivityZbhzBinding> {
  // Entry point for the toolbar navigation listener.
  public static void handleNavigationClick(ZbhzDetailActivity activity, View view) {
    activity.goBack(view);
  }

  @Override
  @SuppressLint("ResourceAsColor") public void initActivity(Bundle bundle) {
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.titleBar(binding.toolbar);
    immersionBar.getBarParams().statusBarColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
    // Dark status bar text and navigation icons are used except when uiMode is exactly 33, which
    // is night mode plus the normal UI type.
    immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
    immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
    immersionBar.init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("",90));
    binding.ctl.setSubtitle(stringDecrypt("",90));
    binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(13, this));
    // A large view cache keeps bound items, with their loaded images, alive while scrolling.
    binding.rv.setItemViewCacheSize(999);
    // Opened here and closed by DetailResponseCallback on success or failure.
    CommonUtils.showLoadingDialog(context);
    HttpRequest request = new HttpRequest();
    // The URL is taken from the launching intent, so this screen depends on its caller putting
    // that extra.
    request.url = getIntent().getStringExtra(stringDecrypt("",90));
    // The header value is the default WebView user agent, so the request identifies itself in the
    // same way as the system WebView.
    request.addHeader(stringDecrypt("",90), WebSettings.getDefaultUserAgent(this));
    request.build().enqueue(new DetailResponseCallback(this));
  }

  private void goBack(View view) {
    onBackPressed();
  }

  /**
   * Each character pair becomes one byte through the lookup string. The first byte is XORed with
   * 108, and each later byte with the previous unmasked byte and k = key ^ 11 (key 90 gives 81).
   * Any exception is printed and gives an empty result.
   */
  public static String stringDecrypt(String source,int key) {
    try {
      int hexStrLen = source.length();
      byte[] byteArr = new byte[hexStrLen / 2];
      char[] array = source.toCharArray();
      for (int j = 0; j < byteArr.length; j++) {
        byte high = (byte) ("".indexOf(array[j * 2]) << 4);
        byte low = (byte) "".indexOf(array[(j * 2) + 1]);
        byteArr[j] = (byte) (high | low);
      }
      byte k = (byte) (key ^ 11);
      byteArr[0] = (byte) (byteArr[0] ^ 108);
      int len = byteArr.length;
      for (int i = 1; i < len; i++) {
        byte temp = byteArr[i];
        byteArr[i] = (byte) (temp ^ byteArr[i - 1] ^ k);
      }
      return new String(byteArr, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
