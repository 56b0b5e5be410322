/*
 * Screen that shows the list: it styles the status and navigation bars, sets the collapsing
 * toolbar titles, shows the loading dialog and enqueues a GET request. ListResponseCallback later
 * fills the RecyclerView and closes the dialog.
 */
package com.simple.yellow.zbhz;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.activity.SwitchClickListener;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityZbhzBinding;
import com.simple.tools.utils.CommonUtils;

import theme.ThemeColors;

public class ZbhzActivity extends BaseActivity<ActivityZbhzBinding> {
  // Entry point for the toolbar navigation listener.
  public static void handleNavigationClick(ZbhzActivity activity, View view) {
    activity.goBack(view);
  }

  @Override
  @SuppressLint("ResourceAsColor") public void initActivity(Bundle bundle) {
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.titleBar(binding.toolbar);
    immersionBar.getBarParams().statusBarColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
    // A uiMode of 33 is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01). Dark
    // bar content is therefore used unless the configuration is exactly that.
    immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
    immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
    immersionBar.init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("",64));
    binding.ctl.setSubtitle(stringDecrypt("",64));
    binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(12, this));
    // Keeps up to 999 off-screen item views, so scrolling back does not rebind them or reload
    // their images.
    binding.rv.setItemViewCacheSize(999);
    // Must be shown before the request is enqueued, because both callback paths dismiss it.
    CommonUtils.showLoadingDialog(context);
    CommonHelpers.getRequest(stringDecrypt("",64),null,null).enqueue(new ListResponseCallback(this));
  }

  /**
   * Makes the toolbar's navigation icon behave like the system back button.
   */
  private void goBack(View view) {
    onBackPressed();
  }

  /**
   * Same scheme as the callbacks, but the mask byte comes from the argument: k = key ^ 70, so key
   * 64 gives 6. The first byte is XORed with 109, and each later byte is XORed with the previous
   * unmasked byte and k. Exceptions are printed and give an empty result.
   */
  public static String stringDecrypt(String source,int key) {
    try {
      int hexStrLen = source.length();
      byte[] byteArr = new byte[hexStrLen / 2];
      char[] array = source.toCharArray();
      for (int j = 0; j < byteArr.length; j++) {
        int pos = j * 2;
        byte high = (byte) ("".indexOf(array[pos]) << 4);
        byte low = (byte) "".indexOf(array[pos + 1]);
        byteArr[j] = (byte) (high | low);
      }
      byte k = (byte) (key ^ 70);
      byteArr[0] = (byte) (byteArr[0] ^ 109);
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
