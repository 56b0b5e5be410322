/*
 * Activity that puts the text typed into textInputEditText1 into an asynchronous GET request and
 * lets the user copy the text in binding.textview to the clipboard. initActivity styles the system
 * bars, sets the toolbar titles and wires the click handlers: the fab starts a request, copy
 * copies, and the navigation button goes back. Every user-facing string, the request prefix and
 * the clipboard service name come from stringDecrypt. The reply goes to ResponseCallback, which is
 * given this activity.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityPhoneAttributionBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class PhoneAttributionActivity extends BaseActivity<ActivityPhoneAttributionBinding> {

    private HashMap<String, Object> map = new HashMap<>();

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * An empty field only shows a toast, so no request is sent. Otherwise a loading indicator is
     * shown and a GET request for the stringDecrypt prefix followed by the entered text is
     * enqueued, with the result handled by ResponseCallback using code 4.
     */
    private void onSearchClick(View v) {
        if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
            Toast.makeText(context, stringDecrypt("", 81), Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.showLoading(context);
            android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 81) + binding.textInputEditText1.getText(), null, null).enqueue(new ResponseCallback(this, 4));
        }
    }

    /**
     * Copies whatever binding.textview currently shows as a plain-text clip, then confirms with a
     * toast.
     */
    private void onCopyClick(View v) {
        ((ClipboardManager) context.getSystemService(stringDecrypt("", 81))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 81), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 81), Toast.LENGTH_SHORT).show();
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.catalogue_background);
        // Dark status-bar text is used unless uiMode is exactly night plus normal type (0x20 |
        // 0x01 = 0x21); for example, 0x11 (day, normal) gives dark text.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();
        // The toolbar must be the support action bar before its navigation listener and titles
        // take effect through the collapsing layout.
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 81));
        binding.ctl.setSubtitle(stringDecrypt("", 81));
        //设置导航按钮点击事件
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
        binding.fab.setOnClickListener(this::onSearchClick);
        binding.copy.setOnClickListener(this::onCopyClick);
    }

    /**
     * Reads str two characters at a time, turning each character into a 4-bit index and each pair
     * into one byte. It then unchains the bytes: the first is XORed with a fixed constant, and
     * each later byte is XORed with the previous result and with key ^ 2. Any exception is printed
     * and an empty string is returned.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bt = new byte[len];
            for (int i = 0; i < len; i++) {
                bt[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            byte pre = (byte) (bt[0] ^ ((byte) ('\u001b')));
            bt[0] = pre;
            for (int i = 1; i < len; i++) {
                // Each byte depends on the one before it, so the bytes must be processed in order
                // from index 1 upward.
                pre = (byte) (bt[i] ^ pre ^ ((byte) (key ^ ((byte) 2))));
                bt[i] = pre;
            }
            return new String(bt, "");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
