/*
 * Sets up a screen with immersive system bars, a collapsing title, a copy button and a submit
 * button. Every displayed or looked-up string comes from stringDecrypt with key 37. Submitting
 * appends the entered text to a decoded URL prefix and sends the request asynchronously, with a
 * loading indicator. The result is handled by ResponseCallback.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityQqBindingBinding;
import com.simple.tools.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class QqBindingActivity extends BaseActivity<ActivityQqBindingBinding>{

	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
	@SuppressLint("ResourceAsColor")
	public void initActivity(Bundle bundle) {
		com.gyf.immersionbar.ImmersionBar bar = ImmersionBar.with(this);
		bar.titleBar(binding.toolbar);
		// Uses the theme's colorBackground, falling back to R.color.color_background.
		int backgroundColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.color_background);
		//使用主题背景色
		bar.getBarParams().statusBarColor = backgroundColor;
		//根据是否为夜间模式设置
		bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		// Applies the settings above, so it must run after them.
		bar.init();
		//设置标题
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 37));
		binding.ctl.setSubtitle(stringDecrypt("", 37));
		binding.toolbar.setNavigationOnClickListener(v -> navigateBack(v));

		binding.fab.setOnClickListener(v -> submitQq(v));

		binding.copy.setOnClickListener(v -> copyToClipboard(v));
	}

	/**
	 * Copies the current text of binding.textview; the service name, clip label and toast text are
	 * decoded strings.
	 */
	private void copyToClipboard(View v) {
		//获取剪贴板管理器：
		ClipboardManager cm = (ClipboardManager) context.getSystemService(stringDecrypt("", 37));
		// 创建普通字符型ClipData
		ClipData mClipData = ClipData.newPlainText(stringDecrypt("", 37), binding.textview.getText().toString());
		// 将ClipData内容放到系统剪贴板里。
		cm.setPrimaryClip(mClipData);
		Toast.makeText(context, stringDecrypt("", 37), Toast.LENGTH_SHORT).show();
	}

	private void navigateBack(View v) {
		onBackPressed();
	}

	/**
	 * Empty input only shows a toast; otherwise the loading indicator stays up while the enqueued
	 * request runs.
	 */
	private void submitQq(View v) {
		if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
			Toast.makeText(context, stringDecrypt("", 37), Toast.LENGTH_SHORT).show();
		} else {
			Utils.showLoading(context);
			android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 37) + binding.textInputEditText1.getText(), null, null)
					.enqueue(new ResponseCallback(this, 5));
		}
	}

	// 解密混淆后的字符串
	public static String stringDecrypt(final String s, final int i) {
		try {
			// Each pair of chars forms one byte: the first char's index in the lookup alphabet is
			// the high nibble, the second's is the low nibble; an odd trailing char is dropped.
			final int length = s.length() / 2;
			final char[] chars = s.toCharArray();
			final byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				final int pos = index * 2;
				bytes[index] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
			}

			// For i = 37 the key is 9 ^ 37 = 44.
			byte key = (byte) (9 ^ i);
			bytes[0] = (byte) (19 ^ bytes[0]);
			for (int index = 1; index < length; index += 1) {
				// Chains XOR with the already-decoded previous byte, so bytes must be processed
				// left to right.
				bytes[index] = (byte) (bytes[index] ^ (byte) (bytes[index - 1] ^ key));
			}

			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
