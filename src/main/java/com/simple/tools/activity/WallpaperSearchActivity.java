/*
 * Runs a paged wallpaper search. The fab or a pull-to-refresh reads the query from
 * textInputEditText1 and the kind from the textInputEditText2 dropdown, then sends a GET request
 * whose URL carries the query and the current offset. A refresh resets offset to 0 and a load-more
 * adds 30 first, while the vertical flag picks which of four callback classes handles the reply.
 * Those callbacks and the listeners are built with this activity; through the static accessors
 * they read and replace map, listmap and listmap1, and pageBack lets them undo one offset step.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityWallpaperSearchBinding;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class WallpaperSearchActivity extends BaseActivity<ActivityWallpaperSearchBinding> {

    /**
     * Holds the most recent parsed response. getResponseMap and getMap both read this one field,
     * and setResponseMap and setMap both write it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The accumulated results. getWallpaperList, getList and getListmap all return this same list,
     * and setListmap replaces it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * A second list, separate from listmap. getPageList, getNewList and getListmap1 return it, and
     * setPageList, setNewList and setListmap1 replace it.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    /**
     * Item offset placed in the request URL: 0 after each refresh, then 30, 60 and so on as each
     * load-more steps it by 30.
     */
    private int offset = 0;
    /**
     * Set again on every refresh and load-more from the dropdown text. True routes replies to
     * WallpaperSearchResponseCallback or WallpaperSearchCallback, and false to
     * WallpaperSearchDataCallback or WallpaperSearchCallback2.
     */
    private boolean vertical = true;

    // Static forms the listeners and callbacks call
    public static void refreshData(WallpaperSearchActivity a, com.scwang.smart.refresh.layout.api.RefreshLayout layout) { a.onRefresh(layout); }
    /**
     * Does the same as the static onLoadMore overload: it hands off to the private onLoadMore.
     */
    public static void loadMore(WallpaperSearchActivity a, com.scwang.smart.refresh.layout.api.RefreshLayout layout) { a.onLoadMore(layout); }
    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(WallpaperSearchActivity a) { a.offset -= 30; }
    public static HashMap getResponseMap(WallpaperSearchActivity a) { return a.map; }
    public static void setResponseMap(WallpaperSearchActivity a, HashMap map) { a.map = map; }
    public static ArrayList getWallpaperList(WallpaperSearchActivity a) { return a.listmap; }
    public static ArrayList getList(WallpaperSearchActivity a) { return a.listmap; }
    public static ArrayList getPageList(WallpaperSearchActivity a) { return a.listmap1; }
    public static void setPageList(WallpaperSearchActivity a, ArrayList list) { a.listmap1 = list; }
    public static ArrayList getNewList(WallpaperSearchActivity a) { return a.listmap1; }
    public static void setNewList(WallpaperSearchActivity a, ArrayList list) { a.listmap1 = list; }

    // Accessors used by the listener and callback classes.
    public static HashMap getMap(WallpaperSearchActivity activity) {
        return activity.map;
    }

    public static ArrayList getListmap(WallpaperSearchActivity activity) {
        return activity.listmap;
    }

    public static void setMap(WallpaperSearchActivity activity, HashMap map) {
        activity.map = map;
    }

    public static void setListmap1(WallpaperSearchActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }

    public static void setListmap(WallpaperSearchActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static ArrayList getListmap1(WallpaperSearchActivity activity) {
        return activity.listmap1;
    }

    /**
     * Sets up the screen without sending any request. Searching starts only through the fab or the
     * refresh and load-more listeners registered at the end. uiMode 33 means normal UI in night
     * mode (1 + 32), so any other mode gets dark status text and dark icons.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity( Bundle savedInstanceState) {

        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(binding.toolbar);
        int backgroundColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        bar.getBarParams().statusBarColor = backgroundColor;
        bar.statusBarDarkFont( getResources().getConfiguration().uiMode != 33 );
        bar.navigationBarDarkIcon( getResources().getConfiguration().uiMode != 33 );
        bar.init();
        setSupportActionBar( binding.toolbar );
        binding.ctl.setTitle(WallpaperSearchActivity.stringDecrypt("", 22));
        binding.ctl.setSubtitle(WallpaperSearchActivity.stringDecrypt("", 22));
        // The second argument tells the two uses of WallpaperSearchClickListener apart: 0 here for
        // the toolbar, 1 for the fab below.
        binding.toolbar.setNavigationOnClickListener(new WallpaperSearchClickListener(this, 0));
        // Keeps up to 9999 off-screen item views cached, so scrolling back reuses bound views
        // instead of rebinding them.
        binding.rv.setItemViewCacheSize(9999);
        // The dropdown has two fixed choices. onRefresh and onLoadMore compare the selected text
        // with a stringDecrypt result to set vertical.
        String[] itemlist = {WallpaperSearchActivity.stringDecrypt("", 22), WallpaperSearchActivity.stringDecrypt("", 22)};
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, R.layout.list_item, itemlist);
        binding.textInputEditText2.setAdapter(adapter1);
        binding.fab.setOnClickListener(new WallpaperSearchClickListener(this, 1));
        // Refresh and load-more each get their own WallpaperSearchListener, both built with this
        // activity.
        binding.srl.setOnRefreshListener(new WallpaperSearchListener(this));
        binding.srl.setOnLoadMoreListener(new WallpaperSearchListener(this));
    }

    // Decodes an obfuscated hex string.
    public static String stringDecrypt(String string,int i){ try { int length = string.length()/2; char[] hexChars = string.toCharArray(); byte[] bytes = new byte[length]; for (int i2 = 0; i2 < length; i2++) { int pos = i2 * 2; bytes[i2] = (byte) ("".indexOf(hexChars[pos]) << 4 | "".indexOf(hexChars[pos + 1])); } byte j = (byte) (i^0x77); bytes[0] = (byte) (bytes[0] ^ 0x6c); for (int i1 = 1; i1 < length; i1++) { bytes[i1] = (byte) (bytes[i1] ^ j ^ bytes[i1 - 1]); } return new String(bytes, ""); }catch (Exception e){ e.printStackTrace(); return ""; }}
    /**
     * Does nothing when the query is empty, so an empty box never resets offset or sends a
     * request. Otherwise offset goes back to 0 and the first page is asked for. The URL is three
     * stringDecrypt pieces with the raw query text and the offset placed between them.
     */
    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout _ref) {
        if(!TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))){
            vertical = String.valueOf(binding.textInputEditText2.getText()).equals(WallpaperSearchActivity.stringDecrypt("", 22));
            if(vertical) {
                offset = 0;
                CommonHelpers.getRequest(WallpaperSearchActivity.stringDecrypt("", 22) + String.valueOf(binding.textInputEditText1.getText()) + WallpaperSearchActivity.stringDecrypt("", 22) + offset + WallpaperSearchActivity.stringDecrypt("", 22), null, null)
                        .enqueue(new WallpaperSearchResponseCallback(this));
            } else {
                offset = 0;
                CommonHelpers.getRequest(WallpaperSearchActivity.stringDecrypt("", 22) + String.valueOf(binding.textInputEditText1.getText()) + WallpaperSearchActivity.stringDecrypt("", 22) + offset + WallpaperSearchActivity.stringDecrypt("", 22), null, null)
                        .enqueue(new WallpaperSearchDataCallback(this));
            }
        }
    }

    /**
     * Static overloads such as this one let listener and callback classes call the private
     * handlers.
     */
    public static void onRefresh(WallpaperSearchActivity _instance, com.scwang.smart.refresh.layout.api.RefreshLayout _layout) {
        _instance.onRefresh(_layout);
    }

    /**
     * Advances offset by 30 before sending, so after a refresh at 0 the first load-more asks for
     * 30 and the next for 60. vertical is read again here, so a dropdown change after the refresh
     * asks for the new kind at the advanced offset. With an empty query, offset stays unchanged
     * and no request is sent.
     */
    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout _state) {
        if(!TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))){
            vertical = String.valueOf(binding.textInputEditText2.getText()).equals(WallpaperSearchActivity.stringDecrypt("", 22));
            if(vertical) {
                offset = offset + 30;
                CommonHelpers.getRequest(WallpaperSearchActivity.stringDecrypt("", 22) + String.valueOf(binding.textInputEditText1.getText()) + WallpaperSearchActivity.stringDecrypt("", 22) + offset + WallpaperSearchActivity.stringDecrypt("", 22), null, null)
                        .enqueue(new WallpaperSearchCallback(this));
            } else {
                offset = offset + 30;
                CommonHelpers.getRequest(WallpaperSearchActivity.stringDecrypt("", 22) + String.valueOf(binding.textInputEditText1.getText()) + WallpaperSearchActivity.stringDecrypt("", 22) + offset + WallpaperSearchActivity.stringDecrypt("", 22), null, null)
                        .enqueue(new WallpaperSearchCallback2(this));
            }
        }
    }

    public static void onLoadMore(WallpaperSearchActivity _instance, com.scwang.smart.refresh.layout.api.RefreshLayout _state) {
        _instance.onLoadMore(_state);
    }

    /**
     * The toolbar back arrow reaches this through the static overload, and it only calls
     * onBackPressed.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    public static void onBackClick(WallpaperSearchActivity _instance, View _view) {
        _instance.onBackClick(_view);
    }

    /**
     * Hides the keyboard first. With a non-empty query, autoRefresh(0) starts the refresh at once
     * and reaches onRefresh through the registered listener. An empty query only shows a short
     * toast.
     */
    private void onFabClick(View view) {
        CommonUtils.hideKeyboard(context);
        if(!TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))){
            binding.srl.autoRefresh(0);
        }else{
            Toast.makeText(context, WallpaperSearchActivity.stringDecrypt("", 22), Toast.LENGTH_SHORT).show();
        }
    }

    public static void onFabClick(WallpaperSearchActivity _instance, View _view) {
        _instance.onFabClick(_view);
    }

}
