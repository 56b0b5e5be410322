/*
 * Sets up a collapsing-toolbar list screen, then sends a network request asynchronously and hands
 * the response to CgwActivityCallback, which receives this activity. The loaded rows, fragments
 * and tab titles sit in instance fields that helper classes read or replace through static
 * accessors taking the activity. getStrings and getCategories return the same list. A toolbar
 * search action opens CgwSearchActivity. Titles and other string constants come from
 * stringDecrypt, a hex decoder with a chained XOR.
 */
package com.simple.yellow.cgw;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.activity.SwitchClickListener;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityCgwBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class CgwActivity extends BaseActivity<ActivityCgwBinding> {

    /**
     * Rows of the loaded data. setListmap replaces the list as a whole rather than filling it, so
     * a reference taken earlier from getListmap goes stale after an update.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    
    private final ArrayList<String> strings = new ArrayList<>();

    /**
     * Computed once when the class loads, by the same decoder used for the titles.
     */
    public static final String cdn = stringDecrypt("", 59);

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle _savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        immersionBar.getBarParams().statusBarColor = color;
        // Dark status-bar text and dark navigation icons are used unless uiMode is exactly 33,
        // which is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32).
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 59));
        binding.ctl.setSubtitle(stringDecrypt("", 59));
        binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(7, this));
        
        CommonUtils.init(context);
        
        // initActivity returns at once, and the callback acts on the response later with the
        // activity it was given.
        CommonHelpers.getRequest(stringDecrypt("", 59), null, null).enqueue(new CgwActivityCallback(this));
    }
    
    // Decodes the hex string and reverses the chained XOR
    public static String stringDecrypt(String data, int key) {
        try {
            // Two hex characters make one byte, and each character's index in the alphabet string
            // becomes a nibble. A trailing odd character is dropped by the integer division.
            int length = data.length() / 2;
            char[] hexChars = data.toCharArray();
            byte[] encryptedData = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                encryptedData[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | "".indexOf(hexChars[pos + 1]));
            }
            byte prev = 0x37;
            // Only the first byte is XORed with 0x37. Each later byte is XORed with the previous
            // decoded byte and keyByte. With key 59, keyByte = 0x3B ^ 0x54 = 0x6F, so encoded
            // 0x10, 0x20 become 0x10 ^ 0x37 = 0x27, then 0x20 ^ 0x27 ^ 0x6F = 0x68.
            byte keyByte = (byte) (key ^ 0x54);
            for (int i = 0; i < encryptedData.length; i++) {
                if (i == 0) {
                    encryptedData[i] ^= prev;
                    prev = encryptedData[i];
                } else {
                    encryptedData[i] ^= prev ^ keyByte;
                    prev = encryptedData[i];
                }
            }
            return new String(encryptedData, "");
        } catch (Exception e) {
            // A failure is printed and gives an empty string, so callers receive a String instead
            // of an exception.
            e.printStackTrace();
            return "";
        }
    }
    
    private void onBackClick(View v) {
        onBackPressed();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu _menu) {
        // Id 0 is the id that onOptionsItemSelected matches. The item always shows in the toolbar
        // as a search icon.
        _menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 59)).setIcon(R.drawable.ic_menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(_menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem _item) {
        int _id = _item.getItemId();
        switch (_id) {
            case 0 : {
                startActivity(new Intent(context, CgwSearchActivity.class));
                break;
            }
        }
        // The selection still goes to the superclass after the search screen starts, and the
        // superclass result is what is returned.
        return super.onOptionsItemSelected(_item);
    }
    
    /**
     * These accessors take the activity explicitly, so helper classes can reach its private lists.
     * They return the live lists, not copies.
     */
    public static ArrayList getFragments(final CgwActivity activity) {
        return activity.fragments;
    }
    
    public static void setListmap(final CgwActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static ArrayList getListmap(final CgwActivity activity) {
        return activity.listmap;
    }

    /**
     * Entry point for outside listeners. It routes to the private back handler, which calls
     * onBackPressed.
     */
    public static void handleClick(final CgwActivity activity, View v) {
        activity.onBackClick(v);
    }

    /**
     * Returns the same list as getCategories, so a change made through either one shows in both.
     */
    public static ArrayList getStrings(final CgwActivity activity) {
        return activity.strings;
    }

    // The tab titles, as the tab strategy reads them
    public static ArrayList getCategories(final CgwActivity activity) {
        return activity.strings;
    }
    
}
