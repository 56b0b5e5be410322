/*
 * Search screen: initActivity styles the bars and toolbar and wires the back and search buttons.
 * After that, a search click checks the input and enqueues an HTTP request whose
 * DouyinSearchCallback holds this activity. The activity keeps listmap, which getListmap hands out
 * by reference. Labels and the request prefix come from stringDecrypt, and a single toolbar menu
 * item opens DownloadActivity.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityDouyinBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;
import com.simple.tools.utils.CommonUtils;

public class DouyinActivity extends BaseActivity<ActivityDouyinBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 沉浸式状态栏设置
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorPrimary);
        // 0x21 is night-mode-yes plus normal type, so dark status-bar text and navigation icons
        // apply unless uiMode equals exactly that value.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 83));
        binding.ctl.setSubtitle(stringDecrypt("", 83));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.rv.setItemViewCacheSize(999);
        binding.fab.setOnClickListener(this::onSearchClick);
    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller are seen by this
     * activity.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(DouyinActivity activity) {
        return activity.listmap;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Each pair of characters becomes one byte whose high and low nibbles are the characters'
     * indexes in the lookup string. The first byte is xored with 35, and each later byte with the
     * previous decoded byte and en ^ 5 (83 gives 86). Any exception, including input under two
     * characters, prints the trace and yields an empty string.
     */
    public static String stringDecrypt(String base, int en) {
        try {
            int encodelen = base.length();
            char chr[] = base.toCharArray();
            byte mbuffer[] = new byte[encodelen / 2];
            for (int i = 0; i + 1 < encodelen; i += 2) {
                int firstn = "".indexOf(chr[i]);
                int secondn = "".indexOf(chr[i + 1]);
                int finaln = firstn << 4 | secondn;
                mbuffer[i / 2] = (byte) finaln;
            }

            int lock = 5;
            lock = en ^ lock;
            mbuffer[0] ^= 35;
            for (int j = 1; j < mbuffer.length; ++j) {
                mbuffer[j] = (byte) (mbuffer[j - 1] ^ mbuffer[j] ^ lock);
            }
            return new String(mbuffer, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void onSearchClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
            Toast.makeText(context, stringDecrypt("", 83), Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.showLoading(context);
            android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 83) + CommonUtils.encode(String.valueOf(binding.textInputEditText1.getText())), null, null).enqueue(new DouyinSearchCallback(this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, stringDecrypt("", 83));
        item.setIcon(R.drawable.ic_parse);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Menu.NONE is 0, so this case matches the item added in onCreateOptionsMenu.
            case 0:
                Intent intent = new Intent(context, DownloadActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
