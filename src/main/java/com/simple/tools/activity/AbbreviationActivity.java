/*
 * Screen that posts one line of user text to a server. initActivity styles the toolbar and bars
 * and makes the text field show an error while it is empty. The floating button checks the text,
 * shows the loading indicator and sends the text as the only request parameter, with
 * AbbreviationLoadCallback receiving the response. The public static accessors let other classes
 * read the private map and list and replace the map.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityAbbreviationBinding;
import com.simple.tools.utils.LoadingUtils;

import java.util.ArrayList;
import java.util.HashMap;

import httprequest.HttpRequest;
import NetClientHolder.HttpClientProvider;
import theme.ThemeColors;

public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding> {

    /**
     * Replaced as a whole through setMap; nothing in this class reads or writes its entries.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Never reassigned, so getListmap always returns the list instance created here.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    // Static accessors for the activity's state.
    public static HashMap getMap(AbbreviationActivity activity) {
        return activity.map;
    }

    public static void setMap(AbbreviationActivity activity, HashMap map) {
        activity.map = map;
    }

    public static ArrayList getListmap(AbbreviationActivity activity) {
        return activity.listmap;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.background);
        immersionBar.getBarParams().statusBarColor = color;
        // Dark status-bar text is used unless the whole uiMode value equals 33, so any other
        // combination of mode flags gets dark text.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 1));
        binding.ctl.setSubtitle(stringDecrypt("", 1));
        binding.toolbar.setNavigationOnClickListener(v -> handleBackClick(v));
        // Lets the RecyclerView keep up to 9999 off-screen item views instead of returning them to
        // the recycled pool.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error follows the field as it changes: typed text clears it, and deleting
                // all text brings it back.
                if (s.length() > 0) {
                    binding.textInputLayout1.setErrorEnabled(false);
                } else {
                    binding.textInputLayout1.setError(stringDecrypt("", 1));
                }
            }
        });
        binding.fab.setOnClickListener(v -> handleSubmitClick(v));
    }

    void handleBackClick(View view) {
        onBackPressed();
    }

    void handleSubmitClick(View view) {
        if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))) {
            // Re-enabling is needed because afterTextChanged turns the error state off once text
            // is entered.
            binding.textInputLayout1.setErrorEnabled(true);
            binding.textInputLayout1.setError(stringDecrypt("", 1));
            return;
        }
        // Returns early while LoadingUtils reports a load in progress, so repeated taps do not
        // send duplicate requests.
        if (LoadingUtils.isLoading()) return;
        LoadingUtils.show(context);
        HttpRequest httpRequest = HttpClientProvider.post();
        httpRequest.url = stringDecrypt("", 1);
        httpRequest.addParam(stringDecrypt("", 1), String.valueOf(binding.textInputEditText1.getText()));
        httpRequest.build().enqueue(new AbbreviationLoadCallback(this));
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

            // With key 1 this gives 1 ^ 0x29 = 0x28, the mask applied to every byte after the
            // first.
            byte k = (byte) (key ^ 0x29);
            byte t = 0x12;
            bytes[0] = (byte) (t ^ bytes[0]);
            for (int i = 1; i < len; i++) {
                // bytes[i - 1] has already been overwritten with its decoded value, so each byte
                // is unmasked with the previous output, not the previous input.
                bytes[i] = (byte) (bytes[i] ^ k ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
