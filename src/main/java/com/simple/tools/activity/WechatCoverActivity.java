/*
 * Lets the user enter a URL, fetch it asynchronously with the device's default web user agent as a
 * header, and save the image currently shown to storage. Saving runs on a worker thread. A media
 * scan and a broadcast then register the file, and a toast reports its location. A shared loading
 * dialog from AppUtils is shown before each operation. On the save path it is dismissed on every
 * branch. All UI strings come from stringDecrypt with key 8.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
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
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityWechatCoverBinding;
import com.simple.tools.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import httprequest.HttpRequest;
import fileutils.FileUtils;
import theme.ThemeColors;

public class WechatCoverActivity extends BaseActivity<ActivityWechatCoverBinding> {

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        // 沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Pads the toolbar by the status bar height so content does not sit under the transparent
        // bar.
        immersionBar.titleBar(binding.toolbar);
        // Uses the theme's background colour, or the fallback resource if the attribute cannot be
        // resolved, so the status bar matches the page.
        int backgroundColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
        immersionBar.getBarParams().statusBarColor = backgroundColor;
        // Dark icons are used unless uiMode is exactly 33; any other uiMode value, including other
        // night-mode combinations, gets dark icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 8));
        binding.ctl.setSubtitle(stringDecrypt("", 8));

        binding.toolbar.setNavigationOnClickListener(v -> this.onBackPressed());
        binding.button1.setOnClickListener(v -> this.onGenerateClick(v));
        binding.button2.setOnClickListener(v -> this.onClearClick(v));
        binding.textInputEditText.addTextChangedListener(new InputTextWatcher(12, this));
    }

    public void onClearClick(View view) {
        AppUtils.showLoadingDialog(context);
        // Bitmap compression and file I/O run off the UI thread; the dialog stays up until
        // saveCoverImage or the scan callback dismisses it.
        new Thread(() -> saveCoverImage()).start();
    }

    public void saveCoverImage() {
        // Only a BitmapDrawable exposes a bitmap to save; an empty or vector image ends here, and
        // the dialog must still be closed.
        if (!(binding.img.getDrawable() instanceof BitmapDrawable)) {
            AppUtils.loadingDialog.dismiss();
            return;
        }
        String savePath = AppUtils.saveBitmap(
                ((BitmapDrawable) binding.img.getDrawable()).getBitmap(),
                stringDecrypt("", 8) + getString(R.string.app_name) + stringDecrypt("", 8),
                stringDecrypt("", 8) + new SimpleDateFormat(stringDecrypt("", 8)).format(new Date()) + stringDecrypt("", 8));

        // A null path means saving failed, so no scan is started.
        if (savePath != null) {
            MediaScannerConnection.scanFile(context, new String[]{savePath}, null,
                    (scannedPath, mediaUri) -> onMediaScanned(savePath, scannedPath, mediaUri));
        } else {
            AppUtils.loadingDialog.dismiss();
        }
    }

    private void onMediaScanned(String path, String uri, Uri mediaUri) {
        Intent scanIntent = new Intent(stringDecrypt("", 8));
        scanIntent.setData(mediaUri);
        context.sendBroadcast(scanIntent);
        AppUtils.loadingDialog.dismiss();
        // The scan callback can arrive off the main thread, so the toast is posted back to the UI
        // thread.
        runOnUiThread(() -> showSaveResult(path));
    }

    private void showSaveResult(String path) {
        Toast.makeText(context, stringDecrypt("", 8) + AppUtils.substringBetween(path, FileUtils.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    public void onGenerateClick(View view) {
        if (!TextUtils.isEmpty(binding.textInputEditText.getText())) {

            AppUtils.showLoadingDialog(context);

            HttpRequest param = new HttpRequest();
            // The raw field text is used as the URL without any checks; ResponseCallback handles
            // the reply.
            param.url = String.valueOf(binding.textInputEditText.getText());
            param.addHeader(stringDecrypt("", 8), WebSettings.getDefaultUserAgent(context));
            param.build().enqueue(new ResponseCallback(this, 10));
        } else {
            // Empty input shows an error on the layout instead of sending a request.
            binding.textInputLayout.setError(stringDecrypt("", 8));
            binding.textInputLayout.setErrorEnabled(true);
        }
    }

    // Decodes a hex-encoded, XOR-chained string
    public static String stringDecrypt(String text, int decrypt) {
        // Any exception is printed and returns an empty string, so callers never receive null.
        try {
            int length = text.length() / 2;
            char[] chars = text.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                // Each pair of characters forms one byte: the first gives the high nibble and the
                // second gives the low nibble, by position in the lookup string.
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            // The key is folded into a one-byte mask; for example, key 8 gives 8 ^ 0x54 = 0x5C.
            byte mask = (byte) (decrypt ^ 0x54);
            byte current = (byte) (bytes[0] ^ 0x39);
            bytes[0] = current;
            // Each output byte is the previous output XOR the stored byte XOR the mask, so bytes
            // must be decoded in order.
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
