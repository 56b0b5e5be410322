/*
 * A screen that requests a channel list as soon as it is created and opens a chosen channel in
 * PlayerActivity. initActivity styles the bars and toolbar, shows the loading indicator and starts
 * the request with IptvCallback. The callback reaches listmap through getListmap and calls
 * openChannel for a selected channel map.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityIptvBinding;
import com.simple.tools.utils.CommonUtils;
import theme.ThemeColors;

import java.util.ArrayList;
import java.util.HashMap;

public class IptvActivity extends BaseActivity<ActivityIptvBinding> {

    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int backgroundColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        immersionBar.getBarParams().statusBarColor = backgroundColor;
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 6));
        binding.ctl.setSubtitle(
                stringDecrypt("", 6));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        CommonUtils.showLoading(context);

        android.support.v4.media.CommonHelpers.getRequest(
                        stringDecrypt("", 6),
                        null,
                        null)
                .enqueue(new IptvCallback(this));

    }

    /**
     * Returns the live list rather than a copy, so callers change the activity's own list.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(IptvActivity activity) {
        return activity.listmap;
    }

    // 点频道：以直播方式打开播放页
    public static void openChannel(IptvActivity activity, HashMap<String, Object> map) {
        Intent intent = new Intent(activity.context, PlayerActivity.class);
        // String.valueOf turns a missing map value into the text "null" instead of leaving the
        // extra out.
        intent.putExtra(stringDecrypt("", 6), String.valueOf(map.get(stringDecrypt("", 6))));
        intent.putExtra(stringDecrypt("", 6), String.valueOf(map.get(stringDecrypt("", 6))));
        // The third extra is a boolean set to true on every launch from this screen.
        intent.putExtra(stringDecrypt("", 6), true);
        activity.startActivity(intent);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Same pair-to-byte parsing and chained XOR as the other screens, with base keyseed XOR 107,
     * which for 6 gives 109, and the first byte XORed with 32. Errors are printed and an empty
     * string is returned.
     */
    public static String stringDecrypt(String content, int keyseed) {
        try {
            int cLen = content.length() / 2;
            char[] c = content.toCharArray();
            byte[] b = new byte[cLen];
            for (int i = 0; i < cLen; i++)
                b[i] = (byte) (("").indexOf(c[i * 2]) << 4 | ("").indexOf(c[i * 2 + 1]));
            byte base = (byte) (keyseed ^ 107);
            b[0] ^= 32;
            for (int i = 1; i < cLen; i++)
                b[i] ^= b[i - 1] ^ base;
            return new String(b, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
