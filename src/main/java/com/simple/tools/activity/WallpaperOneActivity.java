/*
 * Shows one wallpaper screen. initActivity styles the system bars and toolbar, sets the collapsing
 * title texts, shows a loading indicator and then enqueues one GET request that is answered
 * through WallpaperOneCallback. That callback and the navigation listener are built with this
 * activity, and the static getters and setters give them the map and listmap fields. The options
 * menu holds a single search action that opens WallpaperSearchActivity.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityWallpaperOneBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class WallpaperOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {

    /**
     * Holds the last parsed response object; setMap replaces it as a whole.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Wallpaper entries for the screen; getList and getListmap both return this same list, and
     * setList and setListmap both replace it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    // Static forms the callback and the click listener call
    public static ArrayList getList(WallpaperOneActivity a) { return a.listmap; }
    public static void setList(WallpaperOneActivity a, ArrayList list) { a.listmap = list; }
    /**
     * Sends a toolbar navigation click on to onNavigationClick, which ends in onBackPressed.
     */
    public static void handleClick(WallpaperOneActivity a, View v) { onNavigationClick(a, v); }

    // Accessors used by the listener and callback classes.
    public static ArrayList getListmap(WallpaperOneActivity activity) {
        return activity.listmap;
    }

    public static void setMap(WallpaperOneActivity activity, HashMap map) {
        activity.map = map;
    }

    public static HashMap getMap(WallpaperOneActivity activity) {
        return activity.map;
    }

    public static void setListmap(WallpaperOneActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    /**
     * Order matters: every bar setting goes onto the ImmersionBar before init() applies them, and
     * the loading indicator is shown before the request is sent. uiMode 33 is UI_MODE_TYPE_NORMAL
     * (1) plus UI_MODE_NIGHT_YES (32). Any other value, such as 17 for normal day mode (1 + 16),
     * picks dark status-bar text and dark navigation icons.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity( Bundle savedInstanceState) {

        ImmersionBar bar = ImmersionBar.with(this);
        // Has ImmersionBar offset the toolbar so it sits below the status bar.
        bar.titleBar(binding.toolbar);
        int backgroundColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        bar.getBarParams().statusBarColor = backgroundColor;
        bar.statusBarDarkFont( getResources().getConfiguration().uiMode != 33 );
        bar.navigationBarDarkIcon( getResources().getConfiguration().uiMode != 33 );
        bar.init();
        // Setting the toolbar as the action bar is what lets onCreateOptionsMenu place its search
        // item there.
        setSupportActionBar( binding.toolbar );
        binding.ctl.setTitle(WallpaperOneActivity.stringDecrypt("", 55));
        binding.ctl.setSubtitle(WallpaperOneActivity.stringDecrypt("", 55));
        binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(2, this));
        CommonUtils.showLoading(context);
        // The request is enqueued, not run in place, so initActivity returns before any response
        // reaches WallpaperOneCallback.
        CommonHelpers.getRequest(WallpaperOneActivity.stringDecrypt("", 55), null, null)
                .enqueue( new WallpaperOneCallback(this) );
    }

    // Decodes an obfuscated hex string.
    public static String stringDecrypt(String string,int i){ try { int length = string.length()/2; char[] hexChars = string.toCharArray(); byte[] bytes = new byte[length]; for (int i2 = 0; i2 < length; i2++) { int pos = i2 * 2; bytes[i2] = (byte) ("".indexOf(hexChars[pos]) << 4 | "".indexOf(hexChars[pos + 1])); } byte j = (byte) (i^0x18); bytes[0] = (byte) (bytes[0] ^ 0x55); for (int i1 = 1; i1 < length; i1++) { bytes[i1] = (byte) (bytes[i1] ^ j ^ bytes[i1 - 1]); } return new String(bytes, ""); }catch (Exception e){ e.printStackTrace(); return ""; }}
    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * This static overload lets classes outside the activity reach the private handler.
     */
    public static void onNavigationClick(WallpaperOneActivity _instance, View _view) {
        _instance.onNavigationClick(_view);
    }

    /**
     * Adds one item with id 0, always shown as a search icon; onOptionsItemSelected checks for
     * that id.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, WallpaperOneActivity.stringDecrypt("", 55)).setIcon(R.drawable.ic_menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Id 0 opens the search screen, and every other id falls through. The superclass is called in
     * all cases, id 0 included, after the activity starts.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem _item) {
        int _id = _item.getItemId();
        switch (_id) {
            case 0:
                startActivity(new Intent(context, WallpaperSearchActivity.class));
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(_item);
    }

}
