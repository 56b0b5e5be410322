/*
 * Loads a remote picture list into a collapsing-toolbar screen with a RecyclerView. initActivity
 * themes the bars from the background colour and night mode, installs the toolbar and fills its
 * title and subtitle. It then shows a loading indicator before enqueuing a GET request. The
 * response is handled by a SgamePictureLoadCallback given this activity. The map and listmap
 * fields match the row shape described by SgamePictureListType.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityWallpaperOneBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class SgamePictureActivity extends BaseActivity<ActivityWallpaperOneBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(binding.toolbar);
        mImmersionBar.getBarParams().statusBarColor = ThemeColors.getColor(
                context,
                android.R.attr.colorBackground,
                R.color.ios_systemBackground);
        // Only the exact night-yes plus type-normal value (0x21) counts as dark; any other uiMode
        // gets dark bar icons.
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 21));
        binding.ctl.setSubtitle(stringDecrypt("", 21));
        binding.toolbar.setNavigationOnClickListener(v -> navigateBack(v));
        // Keeps up to 999 off-screen item views bound rather than rebinding them on scroll.
        binding.rv.setItemViewCacheSize(999);
        // Shown before the request starts so that it covers the whole load.
        CommonUtils.showLoading(context);


        android.support.v4.media.CommonHelpers
                .getRequest(stringDecrypt("", 21), null, null)
                .enqueue(new com.simple.tools.activity.SgamePictureLoadCallback(this));

    }

    private void navigateBack(View view) {
        // The toolbar arrow uses the same back handling as the system back key.
        onBackPressed();
    }

    // Decodes a hex string and undoes the chained XOR with the given key.
    public static String stringDecrypt(String hexString, final int key) {
        try {

            // Two hex characters per byte; an odd final character is ignored.
            final int len = hexString.length() / 2;
            final char[] chars = hexString.toCharArray();
            final byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            // With key 21 this is 0x15 ^ 0x28 = 0x3D.
            byte _key = (byte) (key ^ 0x28);
            // The first byte has no predecessor and is XORed only with a fixed value.
            bytes[0] = (byte) (bytes[0] ^ 0x1c);
            for (int i = 1; i < bytes.length; i++) {
                // Each byte is undone against the decoded byte before it and the key.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ _key);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception yields an empty string after printing the trace.
            return "";
        }
    }
}
