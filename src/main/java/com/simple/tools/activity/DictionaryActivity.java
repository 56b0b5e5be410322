/*
 * Shows a dictionary search screen with a collapsing toolbar, a text field and a button that sends
 * the entered word as an asynchronous GET request. The reply goes to a DictionarySearchCallback
 * built with this activity, which can reach the result list through the static accessor. A shared
 * loading flag stops a new request while one is pending.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityDictionaryBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> {

	/**
	 * Result rows, each a string-keyed map; the list starts empty.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	// accessor used by DictionarySearchCallback
	public static ArrayList getListmap(DictionaryActivity activity) {
		return activity.listmap;
	}

	@Override
	@SuppressLint("ResourceAsColor")
	public void initActivity(Bundle savedInstanceState) {
		
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(binding.toolbar);
		immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
		// dark bar icons unless in night mode
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 42));
		binding.ctl.setSubtitle(stringDecrypt("", 42));
		binding.toolbar.setNavigationOnClickListener(v -> goBack(v));
		// Keeps up to 999 off-screen item views cached instead of rebinding them.
		binding.rv.setItemViewCacheSize(999);
		binding.fab.setOnClickListener(v -> search(v));
	}
	
	private void goBack(View v) {
		onBackPressed();
	}
	
	private void search(View v) {
		// Blank input shows an error on the layout; otherwise a search starts, unless one is
		// already loading, in which case the tap does nothing.
		if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))) {
			if(!AppUtils.isLoading()) {
				
				AppUtils.showLoading(context);
				// The typed text is appended directly to the decoded URL prefix, and enqueue runs
				// the call without blocking the UI thread.
				android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 42) + binding.textInputEditText1.getText(), null, null)
						.enqueue(new DictionarySearchCallback(this));
			}
		} else {
			binding.textInputLayout1.setErrorEnabled(true);
			binding.textInputLayout1.setError(stringDecrypt("", 42));
		}
	}
	
	public static String stringDecrypt(String string, int key) {
		// Same hex-and-chained-XOR scheme as in DecibelActivity, but the first byte is XORed with
		// 112 and k = key ^ 14, so key 42 gives 0x2A ^ 0x0E = 36.
		try {
			// hex decode
			int length = string.length() / 2;
			char[] chars = string.toCharArray();
			byte[] bt = new byte[length];
			for(int i = 0; i < length; i++) {
				int high = "".indexOf(chars[i * 2]) << 4;
				bt[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | high);
			}
			byte k = (byte) (key ^ 14);
			bt[0] ^= 112;
			for(int i = 1; i < bt.length; i++) {
				bt[i] ^= bt[i-1] ^ k;
			}
			return new String(bt, "");
		} catch(Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
