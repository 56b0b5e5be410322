/*
 * Looks up the text typed in the field. A fab tap either shows an error on an empty field or, when
 * no loading dialog is showing, sends a request whose URL ends with that text, handled
 * asynchronously by ResponseCallback. Its stringDecrypt uses a different mask base (0x16) and seed
 * (0x4b) than IconSearchActivity's, so strings encoded for one class do not decode in the other.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityIdiomBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import httprequest.HttpRequest;
import theme.ThemeColors;

public class IdiomActivity extends BaseActivity<ActivityIdiomBinding> {

    private ArrayList<HashMap<String, Object>> items = new ArrayList<>();

    /**
     * Validates the field, then queues at most one request at a time.
     */
    private void submitIdiom(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
            binding.textInputLayout1.setError(stringDecrypt("", 101));
            binding.textInputLayout1.setErrorEnabled(true);
        } else {
            // While a loading dialog is showing, repeated taps do nothing, so no duplicate request
            // goes out.
            if (!AppUtils.isLoading()) {
                AppUtils.showLoading(context);

                HttpRequest request = new HttpRequest();
                // The URL is the decoded base followed by the typed text as it stands.
                request.url = stringDecrypt("", 101) + binding.textInputEditText1.getText();
                request.addHeader(stringDecrypt("", 101), WebSettings.getDefaultUserAgent(context));
                // Runs asynchronously; the callback receives this activity along with the value 2.
                request.execute().enqueue(new ResponseCallback(this, 2));
            }
        }
    }


    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.titleBar(binding.toolbar);
        int color = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.color_background);
        statusBar.getBarParams().statusBarColor = color;
        // dark bar icons unless the night ui mode is active
        statusBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        statusBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        statusBar.init();

        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 101));
        binding.ctl.setSubtitle(stringDecrypt("", 101));

        // Back navigation goes through goBack, which calls onBackPressed.
        binding.toolbar.setNavigationOnClickListener(view -> goBack(view));

        binding.fab.setOnClickListener(view -> submitIdiom(view));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    // Decodes a hex string with a chained XOR
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int len = encrypted.length() / 2;
            final char[] chars = encrypted.toCharArray();
            final String hexStr = "";
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (((hexStr.indexOf(chars[pos]) << 4) | hexStr.indexOf(chars[pos + 1])));
            }
            // With key 101 the mask is 0x65 ^ 0x16 = 0x73.
            byte mask = (byte) (key ^ 0x16);
            // Only the first byte is XORed with this seed; later bytes are chained to the byte
            // before them.
            bytes[0] ^= 0x4b;
            for (int i = 1; i < len; i++) {
                bytes[i] ^= bytes[i - 1] ^ mask;
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
