/*
 * Paged list screen driven by an offset that moves in steps of 30. initActivity requests the first
 * page, pull-to-refresh resets the offset to 0, and load-more raises it by 30. Each request builds
 * the same URL from fixed parts, the title passed in the launching intent, the offset and the sort
 * value, adds two headers, and sends the response to its own callback class. pageBack lets a
 * callback undo a raise, and the static accessors expose the map and both lists.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityAvatarTwoBinding;
import com.simple.tools.utils.LoadingUtils;

import java.util.ArrayList;
import java.util.HashMap;

import httprequest.HttpRequest;
import theme.ThemeColors;

public class AvatarTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Offset of the page last requested: 0 for the first page, then 30, 60 and so on as load-more
     * raises it.
     */
    private int offset = 0;
    /**
     * Set once here and never changed in this class, so every request carries the same sort value.
     */
    private String sort = stringDecrypt("", 54);

    // Static accessors for the activity's state.
    public static void setListmap(AvatarTwoActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static ArrayList getListmap1(AvatarTwoActivity activity) {
        return activity.listmap1;
    }

    public static void setMap(AvatarTwoActivity activity, HashMap map) {
        activity.map = map;
    }

    public static void setListmap1(AvatarTwoActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }

    public static ArrayList getListmap(AvatarTwoActivity activity) {
        return activity.listmap;
    }

    public static HashMap getMap(AvatarTwoActivity activity) {
        return activity.map;
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(AvatarTwoActivity activity) {
        // After loadMore moved the offset from 30 to 60, this puts it back to 30.
        activity.offset -= 30;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.background);
        immersionBar.getBarParams().statusBarColor = color;
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        // The same intent extra also goes into every request URL, so the title and the listing
        // follow one value.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 54)));
        binding.ctl.setSubtitle(stringDecrypt("", 54));
        binding.toolbar.setNavigationOnClickListener(v -> handleBackClick(v));

        LoadingUtils.show(context);
        HttpRequest httpRequest = new HttpRequest();
        // If the extra is missing, string concatenation writes the text null into the URL.
        httpRequest.url = stringDecrypt("", 54) + getIntent().getStringExtra(stringDecrypt("", 54)) + stringDecrypt("", 54) + offset + stringDecrypt("", 54) + sort;
        httpRequest.addHeader(stringDecrypt("", 54), stringDecrypt("", 54));
        httpRequest.addHeader(stringDecrypt("", 54), stringDecrypt("", 54));
        // The first page goes to AvatarTwoResponseCallback; refresh and load-more each use their
        // own callback class.
        httpRequest.build().enqueue(new AvatarTwoResponseCallback(this));
        // Listeners are attached after the first request is enqueued, so pulls made during that
        // load meet the LoadingUtils check in each handler.
        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    void refreshData(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (LoadingUtils.isLoading()) return;
        // Resetting to 0 before the URL is built makes every refresh fetch the first page.
        offset = 0;
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 54) + getIntent().getStringExtra(stringDecrypt("", 54)) + stringDecrypt("", 54) + offset + stringDecrypt("", 54) + sort;
        httpRequest.addHeader(stringDecrypt("", 54), stringDecrypt("", 54));
        httpRequest.addHeader(stringDecrypt("", 54), stringDecrypt("", 54));
        httpRequest.build().enqueue(new AvatarTwoDataCallback(this));
    }

    void loadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (LoadingUtils.isLoading()) return;
        // The offset is raised before the request is sent, so without pageBack a failed load keeps
        // it raised: from 30, a failed try at 60 followed by a retry would ask for 90.
        offset += 30;
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 54) + getIntent().getStringExtra(stringDecrypt("", 54)) + stringDecrypt("", 54) + offset + stringDecrypt("", 54) + sort;
        httpRequest.addHeader(stringDecrypt("", 54), stringDecrypt("", 54));
        httpRequest.addHeader(stringDecrypt("", 54), stringDecrypt("", 54));
        httpRequest.build().enqueue(new AvatarLoadCallback(this));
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

            // With key 54 the mask is 54 ^ 30 = 40, and the seed for the first byte is 73.
            byte k = (byte) (key ^ 30);
            byte t =73;
            bytes[0] = (byte) (t ^ bytes[0]);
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
