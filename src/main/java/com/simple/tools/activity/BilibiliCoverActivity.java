/*
 * Fetches data for the text typed by the user and saves the image shown in the view to shared
 * storage, using a loading dialog around both actions. The submit button validates the input, then
 * sends an HTTP request whose response is handled asynchronously by a ResponseCallback. The
 * download button starts a DeferredTask on a background thread. saveBitmap writes the bitmap, then
 * hands the path to a media scan whose listener receives that path. onSaveComplete broadcasts the
 * result, dismisses the dialog and shows a toast from the UI thread. The public static dispatch
 * methods let those helper classes reach the private handlers.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityBilibiliCoverBinding;
import com.simple.tools.utils.AppUtils;
import httprequest.HttpRequest;
import theme.ThemeColors;
import fileutils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BilibiliCoverActivity extends BaseActivity<ActivityBilibiliCoverBinding> {
	
	
	
	@Override
	@SuppressLint("ResourceAsColor")
	public void initActivity(Bundle _savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.titleBar(binding.toolbar);
		// The status bar takes the theme's colorBackground, with the color resource as the
		// fallback.
		immersionBar.getBarParams().statusBarColor = ThemeColors.getThemeColor(context,android.R.attr.colorBackground,
		R.color.md_theme_background);
		// Dark status and navigation icons are used whenever uiMode differs from exactly 0x21, so
		// any other flag combination gets dark icons.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		
		binding.ctl.setTitle(stringDecrypt("",0x18));
		binding.ctl.setSubtitle(stringDecrypt("",0x18));
		
		binding.toolbar.setNavigationOnClickListener(v -> {handleBackClick(v);});
		binding.button1.setOnClickListener(v -> {handleSubmitClick(v);});
		binding.button2.setOnClickListener(v -> {startDownload(v);});
		binding.textInputEditText.addTextChangedListener(new InputTextWatcher(2, this));
	}
	
	
	
	
	private void handleSubmitClick(View v) { 
		// Empty input only sets an error on the layout, and no request is sent, so the loading
		// dialog is shown only on the else path.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			binding.textInputLayout.setError(stringDecrypt("",0x18));
			binding.textInputLayout.setErrorEnabled(true);
		}
		else {
			AppUtils.showLoading(context);
			HttpRequest request = new HttpRequest();
			// The URL is a fixed prefix followed by the raw input text, appended as typed.
			request.url = stringDecrypt("",0x18)+binding.textInputEditText.getText();
			request.addHeader(stringDecrypt("",0x18), WebSettings.getDefaultUserAgent(context));
			
			// The response arrives later through the callback, so this method does not dismiss the
			// loading dialog.
			request.execute().enqueue(new ResponseCallback(this, 0));
		}
	}
	
	
	private void handleBackClick(View v) { 
		onBackPressed();
	}
	
	
	private void startDownload(View v) { 
		
		AppUtils.showLoading(context);
		
		// The task runs off the main thread, and the loading dialog is shown before it starts.
		new Thread(new androidx.constraintlayout.helper.widget.DeferredTask(15, this)).start();
	}
	
	
	private void showResultToast(String path) { 
		Toast.makeText(context, stringDecrypt("",0x18)+AppUtils.substringBetween(path, FileUtils.getDownloadPath(), ""), Toast.LENGTH_SHORT).show();
	}
	
	
	private void onSaveComplete(String path, String uri, Uri tag) { 
		// The broadcast carries the saved file's Uri as its data before the dialog is dismissed.
		Intent mediaScanIntent = new Intent(stringDecrypt("",0x18));
		mediaScanIntent.setData(tag);
		context.sendBroadcast(mediaScanIntent);
		
		AppUtils.loadingDialog.dismiss();
		
		// The toast is posted with runOnUiThread because it must be shown from the main thread.
		runOnUiThread(new androidx.constraintlayout.motion.widget.ResponseStep(13, this, path));
	}
	
	
	private void saveBitmap() { 
		
		// Only a BitmapDrawable can be saved, and the early return still dismisses the dialog so
		// it is not left on screen.
		if (!(binding.img.getDrawable() instanceof BitmapDrawable)) {
			AppUtils.loadingDialog.dismiss();
			return;
		}
		// The folder name includes the app name, and the file name is a prefix, the current time
		// formatted with a pattern, and a suffix.
		String savePath = AppUtils.saveBitmap(((BitmapDrawable) binding.img.getDrawable()).getBitmap(), 
		stringDecrypt("",0x18)+getString(R.string.app_name)+stringDecrypt("",0x18), 
		stringDecrypt("",0x18)+
		new SimpleDateFormat(stringDecrypt("",0x18)).format(new Date()) +
		stringDecrypt("",0x18));
		// A null path means the save failed, and that branch only dismisses the dialog.
		if (savePath != null) {
			
			MediaScannerConnection.scanFile(context, new String[]{savePath}, null, new MediaScanListener(this, savePath, 0));
			
		}
		else {
			AppUtils.loadingDialog.dismiss();
		}
		
	}

	// Static entry points used by the listener, callback and runnable classes
	public static void dispatchDownloadClick(BilibiliCoverActivity activity, View view) {
		activity.startDownload(view);
	}

	public static void dispatchSubmitClick(BilibiliCoverActivity activity, View view) {
		activity.handleSubmitClick(view);
	}

	public static void dispatchResultToast(BilibiliCoverActivity activity, String path) {
		activity.showResultToast(path);
	}

	public static void dispatchBackClick(BilibiliCoverActivity activity, View view) {
		activity.handleBackClick(view);
	}

	public static void dispatchSaveComplete(BilibiliCoverActivity activity, String path, String uri, Uri tag) {
		activity.onSaveComplete(path, uri, tag);
	}

	public static void dispatchSaveBitmap(BilibiliCoverActivity activity) {
		activity.saveBitmap();
	}

	public static String stringDecrypt(String str,int index) {
		try {
			int len = str.length()/2;
			char[] chars = str.toCharArray();
			byte[] bytes = new byte[len];
			for (int i =0 ; i < len; i++) {
				// Each pair of characters becomes one byte: the first gives the high nibble and
				// the second the low nibble, and an odd trailing character is dropped because len
				// is length/2.
				bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | ("".indexOf(chars[(i * 2) + 1])));
			}
			// The key depends on index, for example 0x18 ^ 0x6a gives 0x72.
			byte key = (byte) (index ^ 0x6a);
			bytes[0] = (byte) (bytes[0] ^ 0x73);
			for (int i = 1; i < len; i++) {
				// Each byte is XORed with the previous already-decoded byte and the key, so bytes
				// must be decoded strictly in order.
				bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
}
