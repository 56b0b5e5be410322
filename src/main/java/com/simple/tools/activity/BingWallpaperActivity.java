/*
 * Shows a paged list of wallpapers under a collapsing toolbar, loaded by HTTP GET requests whose
 * callbacks receive this activity. initActivity colours the status and navigation bars, sends the
 * request for page 1 and hooks pull-to-refresh and load-more on srl. Every request shares the page
 * field: refresh sets it to 1, loadMore raises it first, and pageBack lowers it again. Public
 * static helpers give other classes access to the private lists, page and methods of a given
 * instance.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityBingWallpaperBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class BingWallpaperActivity extends BaseActivity<ActivityBingWallpaperBinding> {
    /**
     * Page number put into every request URL; it starts at 1 for the first load.
     */
    private int page = 1;
    private String sort = stringDecrypt("", 62);
    /**
     * Neither list is filled in this class; the static setters replace them whole.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();


    private void goBack(View v) {
        onBackPressed();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int backgroundColor = ThemeColors.getAttrColor(context, android.R.attr.colorBackground, R.color.colorPrimary);
        immersionBar.getBarParams().statusBarColor = backgroundColor;
        // 33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 62));
        binding.ctl.setSubtitle(stringDecrypt("", 62));
        binding.toolbar.setNavigationOnClickListener((v)->{goBack(v);});
        // Keeps up to 999 item views cached off-screen, so scrolling back reuses them instead of
        // rebinding.
        binding.rv.setItemViewCacheSize(999);

        AppUtils.showProgress(context);
        // The URL is a prefix, the page number and a suffix; the first load shares
        // WallpaperListCallback with refresh.
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 62) + page + stringDecrypt("", 62), null, null).enqueue(new WallpaperListCallback(this));

        binding.srl.setOnRefreshListener(refreshLayout -> {
            refresh(refreshLayout);
        });
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            loadMore(refreshLayout);
        });
    }

    private void refresh(RefreshLayout layout) {
        // Reset before the request so a refresh always asks for page 1 again.
        page = 1;
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 62) + page + stringDecrypt("", 62), null, null).enqueue(new WallpaperListCallback(this));
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Raised before the request: after page 3 has loaded, this asks for page 4, and pageBack
        // returns it to 3 if that load fails.
        page++;
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 62) + page + stringDecrypt("", 62), null, null).enqueue(new WallpaperLoadMoreCallback(this));
    }

    public static void setListmap(BingWallpaperActivity instance, ArrayList<HashMap<String, Object>> list) {
        instance.listmap = list;
    }

    public static ArrayList<HashMap<String, Object>> getListmap(BingWallpaperActivity instance) {
        return instance.listmap;
    }

    /**
     * Static wrappers let other classes trigger the private loadMore, refresh and goBack of an
     * instance.
     */
    public static void loadMoreData(BingWallpaperActivity instance, RefreshLayout refreshLayout) {
        instance.loadMore(refreshLayout);
    }

    public static void refreshData(BingWallpaperActivity instance, RefreshLayout smartRefreshLayout) {
        instance.refresh(smartRefreshLayout);
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(BingWallpaperActivity instance) {
        instance.page--;
    }

    public static ArrayList<HashMap<String, Object>> getListmap1(BingWallpaperActivity instance) {
        return instance.listmap1;
    }

    public static void setListmap1(BingWallpaperActivity instance, ArrayList<HashMap<String, Object>> list) {
        instance.listmap1 = list;
    }

    public static void handleBackClick(BingWallpaperActivity instance, View v) {
        instance.goBack(v);
    }

    /**
     * Turns a string of character pairs into bytes and undoes a chained XOR on them. Each pair
     * gives one byte: the first char's index in the alphabet string gives the high four bits and
     * the second's gives the low four, so 2n chars give n bytes.
     */
    public static String stringDecrypt(String encrypted, int key) {
	    String result = "";
	    try {
            // String to byte array
            int len = encrypted.length() / 2;
            char[] c = encrypted.toCharArray();
            byte[] b = new byte[len];
        
            for (int i = 0; i < len; i++) {
                int p = i * 2;
                int u1 = "".indexOf(c[p]) << 4;
                int u2 = "".indexOf(c[p + 1]);
                int u = u1 | u2;
                b[i] = (byte) u;
            }
            // XOR
            byte k = (byte) (key ^ 0x30);
            b[0] ^= 0x13;
            for (int i = 1; i < len; i++) {
                // Chained: b[i-1] is already decoded, so each byte depends on every byte before it
                // and the loop must run left to right.
                b[i] ^= b[i - 1] ^ k;
            }
            result = new String(b, "");
        
        } catch (Exception e) {
            // Any failure is only printed, and the caller then gets the result as first
            // initialized.
            e.printStackTrace();
        }
        return result;
        }
    }
