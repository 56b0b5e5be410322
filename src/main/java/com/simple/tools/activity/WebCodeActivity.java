/*
 * Fetches a page from the URL typed into the text field. On submit, a non-empty field shows a
 * loading indicator and queues an HttpRequest that carries the system WebView default user agent
 * in a header, with ResultHolder as the callback; an empty field puts an error on the input layout
 * instead. initActivity sets up the system bars and title, then wires the toolbar, text watcher
 * and floating button, whose listeners reach the private handlers through the static bridges.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityWebCodeBinding;
import com.simple.tools.utils.CommonUtils;
import httprequest.HttpRequest;

import theme.ThemeColors;

public class WebCodeActivity extends BaseActivity<ActivityWebCodeBinding> {
	
	
	private void onSubmitClicked(View v) {
		// String.valueOf turns the editable text into a String before the emptiness test, and the
		// same text becomes the request URL unchanged.
		if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))) {
			CommonUtils.showLoading(context);
			HttpRequest req = new HttpRequest();
			req.url = String.valueOf(binding.textInputEditText1.getText());
			req.addHeader(stringDecrypt("", 84), WebSettings.getDefaultUserAgent(context));
			req.build().enqueue(new ResultHolder(this, 3));
		} else {
			binding.textInputLayout1.setErrorEnabled(true);
			binding.textInputLayout1.setError(stringDecrypt("", 84));
		}
	}
	
	// Static bridges to the private click handlers.
	public static void dispatchSubmitClick(WebCodeActivity activity, View v) {
		activity.onSubmitClicked(v);
	}
	
	public static void dispatchBackClick(WebCodeActivity activity, View v) {
		activity.onBackClicked(v);
	}
	
	private void onBackClicked(View v) {
		onBackPressed();
	}
	
	@Override
	@SuppressLint("ResourceAsColor")
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(binding.toolbar);
		int color = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
		immersionBar.getBarParams().statusBarColor = color;
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		
		
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 84));
		binding.ctl.setSubtitle(stringDecrypt("", 84));
		// Both click listeners use one class: 0 is passed for the toolbar and 1 for the floating
		// button.
		binding.toolbar.setNavigationOnClickListener(new WebCodeClickListener(this, 0));
		binding.textInputEditText1.addTextChangedListener(new ActivityTextWatcher(this, 4));
		binding.fab.setOnClickListener(new WebCodeClickListener(this, 1));
	}
	// Decodes a hex string and undoes the chained XOR.
	public static String stringDecrypt(String str, int i){
			try{
				int len = str.length() / 2;
				char[] hex = str.toCharArray();
				byte[] bytes = new byte[len];
				for(int I = 0, F = 0; I < len; I++,F+=2) {
					bytes[I] = (byte) ("".indexOf(hex[F]) << 4 | "".indexOf(hex[F + 1]));
		}
					// Same scheme as the wallpaper screen's decoder, but the first byte is XORed
					// with 56 and key is i ^ 64; for i = 84 that gives 20.
					bytes[0]=(byte)(bytes[0]^(56));
					byte key = (byte) (i ^ 64);
					for(int d=1;d<len;d++){
					bytes[d]=(byte)(bytes[d]^key ^ bytes[d-1]);
					}
					return new String(bytes, "");
			}catch (Exception e) {
			// Any failure prints the stack trace and returns an empty string.
			e.printStackTrace();
		}
			return "";
	}
}
