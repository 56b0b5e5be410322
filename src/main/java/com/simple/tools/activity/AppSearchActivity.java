/*
 * Searches by a typed query through a paged GET request and keeps results in two lists of maps.
 * initActivity styles the system bars and fills the title texts. It then wires the toolbar, text
 * field, load-more layout and button to helper listener classes, which reach back into the
 * activity through the static accessors. A search resets the page offset ye to 0 and calls
 * AppUtils.showLoading, and each load-more adds 20 to ye and requests the next page for the last
 * query held in string. The accessors let the helper classes read and replace ye, listmap and
 * morelistmap.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityAppSearchBinding;
import com.simple.tools.utils.AppUtils;
import theme.ThemeColors;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class AppSearchActivity extends BaseActivity<ActivityAppSearchBinding> {
	
	private String string;
	private int ye = 0;
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
	
	@Override
	@SuppressLint("ResourceAsColor")
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(binding.toolbar);
		int backgroundColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.oj_m3_sys_color_monet_light_neutral99);
		immersionBar.getBarParams().statusBarColor = backgroundColor;
		// uiMode is compared with 33 as a whole value, so any other value, including other flag
		// combinations, selects dark status-bar text and dark navigation icons.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 60));
		binding.ctl.setSubtitle(stringDecrypt("", 60));
		binding.toolbar.setNavigationOnClickListener(new ListRefreshListener(this, 0));
		// Up to 9999 off-screen item views are kept cached rather than recycled.
		binding.rv.setItemViewCacheSize(9999);
		binding.textInputEditText1.addTextChangedListener(new InputTextWatcher(1, this));
		binding.srl.setOnLoadMoreListener(new androidx.constraintlayout.core.state.ListClickDispatcher(24, this));
		binding.fab.setOnClickListener(new ListRefreshListener(this, 1));
	}
	private void onSearchClick(View v) {
		// An empty field sends no request and shows an error on the enclosing layout instead.
		if (!String.valueOf((binding.textInputEditText1.getText())).isEmpty()) {
			string = String.valueOf((binding.textInputEditText1.getText()));
			// If loading is still in progress the new search is skipped, but string has already
			// been replaced with the new text, so a later load-more queries it.
			if (!AppUtils.isLoading()) {
				ye = 0;
				com.simple.tools.utils.AppUtils.showLoading(context);
				android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 60).concat(string), null, null).enqueue(new ServantUpdateListener(this));
			}
		}
		else {
			binding.textInputLayout1.setErrorEnabled(true);
			binding.textInputLayout1.setError(stringDecrypt("", 60));
		}
	}
	
	private void onBackClick(View v) {
		onBackPressed();
	}
	private void onLoadMore(RefreshLayout refreshLayout) {
		// ye grows by 20 per call from the value the last search set (0, then 20, 40 and so on)
		// and is placed between the two decoded URL parts, ahead of the query.
		ye += 20;
		android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 60) + ye + stringDecrypt("", 60) + string, null, null).enqueue(new LoadMoreCallback(this));
	}
	
	// Static accessors used by the listener and callback classes
	public static void callLoadMore(AppSearchActivity activity, RefreshLayout refreshLayout) {
		activity.onLoadMore(refreshLayout);
	}
	
	/**
	 * Replaces the field's list reference instead of filling the existing list.
	 */
	public static void setListmap(AppSearchActivity activity, ArrayList listmap) {
		activity.listmap = listmap;
	}
	
	public static ArrayList getMorelistmap(AppSearchActivity activity) {
		return activity.morelistmap;
	}
	
	public static void callBackClick(AppSearchActivity activity, View view) {
		activity.onBackClick(view);
	}
	
	public static void setYe(AppSearchActivity activity, int ye) {
		activity.ye = ye;
	}
	
	public static void callSearchClick(AppSearchActivity activity, View view) {
		activity.onSearchClick(view);
	}
	
	public static void setMorelistmap(AppSearchActivity activity, ArrayList morelistmap) {
		activity.morelistmap = morelistmap;
	}
	
	public static ArrayList getListmap(AppSearchActivity activity) {
		return activity.listmap;
	}
	
	public static int getYe(AppSearchActivity activity) {
		return activity.ye;
	}
	
	// Decodes an obfuscated string constant
	public static String stringDecrypt(String encryptedHex, int key) {
        try {
            int len = encryptedHex.length() / 2;
            char[] charArray = encryptedHex.toCharArray();
            byte[] encryptedBytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int firstNibble = "".indexOf(charArray[i * 2]);
                int secondNibble = "".indexOf(charArray[i * 2 + 1]);
                encryptedBytes[i] = (byte) (firstNibble << 4 | secondNibble);
            }

            // This is the same chained XOR as in Apk1Activity but with constants 0x20 and 0x60;
            // for key 60 the step is 0x3C ^ 0x20 = 0x1C.
            byte step = (byte) (key ^ 0x20);
            byte nextChar = (byte) (encryptedBytes[0] ^ 0x60);
            encryptedBytes[0] = nextChar;
            
            for (int i = 1; i < len; i++) {
                nextChar = (byte) (nextChar ^ encryptedBytes[i] ^ step);
                encryptedBytes[i] = nextChar;
            }

            return new String(encryptedBytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
