/*
 * Screen that starts loading as soon as it opens. After styling the toolbar and bars the same way
 * as the other tool screens, initActivity shows the loading indicator and enqueues a GET built by
 * CommonHelpers.getRequest, passing this activity to MediaSessionBase for the response. The static
 * accessors let other classes read and replace both the private map and the private list.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityWallpaperOneBinding;
import com.simple.tools.utils.LoadingUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class AvatarOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    // Static accessors for the activity's state.
    public static ArrayList getListmap(AvatarOneActivity activity) {
        return activity.listmap;
    }

    public static void setMap(AvatarOneActivity activity, HashMap map) {
        activity.map = map;
    }

    public static HashMap getMap(AvatarOneActivity activity) {
        return activity.map;
    }

    public static void setListmap(AvatarOneActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.background);
        immersionBar.getBarParams().statusBarColor = color;
        // Dark bar text is chosen unless uiMode equals exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 74));
        binding.ctl.setSubtitle(stringDecrypt("", 74));
        binding.toolbar.setNavigationOnClickListener(v -> handleBackClick(v));

        // No LoadingUtils.isLoading() check comes first here; the indicator is shown before the
        // request is enqueued.
        LoadingUtils.show(context);
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 74), null, null)
                .enqueue(new MediaSessionBase(this));
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String hex, int key) {
        try {
            final int len = hex.length() / 2;
            final char[] chars = hex.toCharArray();
            final byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                final int p = i * 2;
                final int x = "".indexOf(chars[p]) << 4 | "".indexOf(chars[p + 1]);
                bytes[i] = (byte) x;
            }

            // With key 74 the mask is 74 ^ 26 = 80, and the first byte is unmasked with the fixed
            // seed 46 alone.
            byte k = (byte) (key ^ 26);
            byte t =46;
            bytes[0] = (byte) (t ^ bytes[0]);
            // Each step XORs with the mask and with the previous byte, which has already been
            // decoded in place.
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ k ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
