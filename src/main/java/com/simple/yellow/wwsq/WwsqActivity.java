/*
 * Sets up a screen with a collapsing toolbar whose status-bar colour follows the theme background,
 * then posts one JSON request whose reply goes to WwsqActivityCallback. The fragments and strings
 * lists are private and are reached only through the static getters, so other classes fill or read
 * them. handleNavigationClick lets code outside the class trigger the same back action as the
 * toolbar.
 */
package com.simple.yellow.wwsq;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.activity.SwitchClickListener;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityCgwBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import httprequest.HttpRequest;
import theme.ThemeColors;

public class WwsqActivity extends BaseActivity<ActivityCgwBinding>{

    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();

    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> strings = new ArrayList<>();

    public static ArrayList getFragments(WwsqActivity activity) {
        return activity.fragments;
    }

    public static ArrayList getStrings(WwsqActivity activity) {
        return activity.strings;
    }

    public static void handleNavigationClick(WwsqActivity activity, View v) {
        activity.navigateBack(v);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle _savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(binding.toolbar);
        mImmersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        // uiMode packs the night-mode and UI-type bits. 33 is UI_MODE_NIGHT_YES (0x20) plus
        // UI_MODE_TYPE_NORMAL (0x01), so dark icons are chosen in every other mode.
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode!=33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode!=33);
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 121));
        binding.ctl.setSubtitle(stringDecrypt("", 121));
        binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(10,this));
        CommonUtils.init(context);

        HashMap<String,Object> body = new HashMap<>();
        body.put(stringDecrypt("", 121), stringDecrypt("", 121));
        body.put(stringDecrypt("", 121), stringDecrypt("", 121));
        body.put(stringDecrypt("", 121), stringDecrypt("", 121));
        String url = stringDecrypt("", 121);
        // The request body is the three-entry map serialized as JSON.
        String json = GsonFactory.getSingletonGson().toJson(body);
        String typeName = stringDecrypt("", 121);
        MediaType contentType = null;
        try {
            contentType = MediaType.get(typeName);
        } catch (IllegalArgumentException e) {
            // an unparsable type falls back to the default below
        }
        HttpRequest request = new HttpRequest(url, null, null);
        request.content = json;
        // When parsing failed, this stores the text "null" until the check below replaces it with
        // the default.
        request.contentType = String.valueOf(contentType);
        if (json == null) {
            throw new IllegalArgumentException("");
        }
        if (contentType == null) {
            request.contentType = HttpRequest.DEFAULT_CONTENT_TYPE;
        }
        // The reply is handled by WwsqActivityCallback, which receives this activity.
        request.build().execute(new WwsqActivityCallback(this));

    }

    private void navigateBack(View v){
        onBackPressed();
    }

    // Decodes a hex string and undoes its chained XOR obfuscation.
    public static String stringDecrypt(String encrypted, int seed) {
        try {
            // Integer halving drops a trailing odd character, and each pair of characters forms
            // one byte.
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int highNibble = "".indexOf(chars[i * 2]) << 4;
                int lowNibble = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (highNibble | lowNibble);
            }
            // Seed 121 (0x79) gives the key 0x79 ^ 0x41 = 0x38; every call in this class passes
            // 121.
            byte key = (byte) (seed ^ 0x41);
            byte current = (byte) (bytes[0] ^ 0x53);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                // Each byte depends on the one decoded before it, so the loop must run in order.
                current = (byte) (current ^ bytes[i] ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure prints the trace and returns an empty string rather than throwing.
            e.printStackTrace();
            return "";
        }
    }
}
