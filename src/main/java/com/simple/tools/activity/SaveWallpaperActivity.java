/*
 * Shows the device's home and lock-screen wallpapers and saves either one as an image file.
 * initActivity sets up the bars, toolbar and buttons, then decodes both wallpapers on a worker
 * thread into two shared bitmap fields and posts a UI-thread refresh. A save button works only
 * once its bitmap exists. It shows a loading dialog and writes the file on a new thread, then has
 * the media scanner index it. The scan callback broadcasts the file's Uri, dismisses the dialog
 * and posts a toast to the UI thread. The listener and runnable helper classes get an integer
 * selector and reach the private steps through the static bridge methods.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivitySaveWallpaperBinding;
import com.simple.tools.utils.AppUtils;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;

import fileutils.FileUtils;
import theme.ThemeColors;

public class SaveWallpaperActivity extends BaseActivity<ActivitySaveWallpaperBinding> {

    private MediaScannerConnection mediaScanner;
    /**
     * Decoded home wallpaper, written by loadWallpapers off the UI thread; stays null until
     * loading ends or when no wallpaper file could be opened or decoded, and the system save tap
     * is ignored while it is null.
     */
    private Bitmap bitmap1 = null;
    /**
     * Decoded lock-screen wallpaper, filled the same way as bitmap1, but from the system wallpaper
     * file when the first lookup in getLockWallpaper gives no descriptor.
     */
    private Bitmap bitmap2 = null;

    /**
     * Touches views, so it must run on the UI thread; loadWallpapers reaches it only through
     * runOnUiThread.
     */
    private void refreshImages() {
        com.arialyy.aria.core.download.ViewHelpers.beginTransition(binding.getRoot());
        binding.image1.setImageBitmap(bitmap1);
        binding.image2.setImageBitmap(bitmap2);
    }

    // Entry points used by the listener and runnable classes
    public static void handleResultToast(SaveWallpaperActivity activity, String path) {
        activity.showResultToast(path);
    }

    /**
     * Each bridge only forwards to the private method of the same purpose, so the helper classes
     * need nothing else of this activity.
     */
    public static void handleSaveLockClick(SaveWallpaperActivity activity, View view) {
        activity.onSaveLockClick(view);
    }

    public static void handleSaveLockWallpaperFile(SaveWallpaperActivity activity) {
        activity.saveLockWallpaperFile();
    }

    public static void handleSaveSystemWallpaperFile(SaveWallpaperActivity activity) {
        activity.saveSystemWallpaperFile();
    }

    public static void handleSaveSystemClick(SaveWallpaperActivity activity, View view) {
        activity.onSaveSystemClick(view);
    }

    public static void handleRefreshImages(SaveWallpaperActivity activity) {
        activity.refreshImages();
    }

    public static void handleBackClick(SaveWallpaperActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void handleErrorToast(SaveWallpaperActivity activity, String path) {
        activity.showErrorToast(path);
    }

    public static void handleSystemWallpaperSaved(SaveWallpaperActivity activity, String path, String uri, Uri filePath) {
        activity.onSystemWallpaperSaved(path, uri, filePath);
    }

    public static void handleLockWallpaperSaved(SaveWallpaperActivity activity, String path, String uri, Uri filePath) {
        activity.onLockWallpaperSaved(path, uri, filePath);
    }

    public static void handleLoadWallpapers(SaveWallpaperActivity activity) {
        activity.loadWallpapers();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        // Takes the theme's colorBackground for the status bar, with R.color.color_background as
        // the fallback when the attribute does not resolve.
        int colorBackground = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
        immersionBar.getBarParams().statusBarColor = colorBackground;
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 93));
        binding.ctl.setSubtitle(stringDecrypt("", 93));
        binding.toolbar.setNavigationOnClickListener(new SaveWallpaperClickListener(this, 0));
        // Decoding both wallpaper files happens on its own executor thread so that the screen can
        // draw first; the buttons below can already be tapped while both bitmaps are still null,
        // and the click handlers' null checks absorb that.
        Executors.newSingleThreadExecutor().execute(new SaveWallpaperTask(this, 2));
        binding.button1.setOnClickListener(new SaveWallpaperClickListener(this, 1));
        binding.button2.setOnClickListener(new SaveWallpaperClickListener(this, 2));
    }

    @TargetApi(24)
    private Bitmap getLockWallpaper() {
        WallpaperManager wpm = WallpaperManager.getInstance(context);
        ParcelFileDescriptor wc = com.google.android.exoplayer2.mediacodec.Api24Calls.lockWallpaperFile(wpm);
        if (wc == null) {
            wc = com.google.android.exoplayer2.mediacodec.Api24Calls.systemWallpaperFile(wpm);
        }
        // No wallpaper file could be opened (none is set, or it may not be read): no picture.
        if (wc == null) {
            return null;
        }
        // decodeFileDescriptor yields null when the data cannot be decoded, so a null result here
        // also leaves the save button inert.
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(wc.getFileDescriptor());
        try {
            wc.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @TargetApi(24)
    private Bitmap getSystemWallpaper() {
        WallpaperManager wpm = WallpaperManager.getInstance(context);
        ParcelFileDescriptor wc = com.google.android.exoplayer2.mediacodec.Api24Calls.systemWallpaperFile(wpm);
        if (wc == null) {
            wc = com.google.android.exoplayer2.mediacodec.Api24Calls.systemWallpaperFile(wpm);
        }
        // No wallpaper file could be opened (none is set, or it may not be read): no picture.
        if (wc == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(wc.getFileDescriptor());
        try {
            wc.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onSaveLockClick(View v) {
        // The loading dialog shown here is dismissed by saveLockWallpaperFile on failure, or by
        // onLockWallpaperSaved once the media scan reports back.
        if (bitmap2 != null) {
            AppUtils.showLoading(context);
            new Thread(new SaveWallpaperTask(this, 1)).start();
        }
    }

    private void loadWallpapers() {
        // Both fields are assigned before the UI post below, so the posted task sees both results.
        bitmap1 = getSystemWallpaper();
        bitmap2 = getLockWallpaper();
        runOnUiThread(new SaveWallpaperTask(this, 0));
    }

    private void showResultToast(String path) {
        // The message is a fixed prefix plus the part of the saved path that
        // AppUtils.substringBetween takes relative to FileUtils.getRootPath().
        Toast.makeText(context, stringDecrypt("", 93) + AppUtils.substringBetween(path, FileUtils.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    private void onLockWallpaperSaved(String path, String uri, Uri filePath) {
        // Runs from the media-scan callback rather than the UI thread, which is why the toast is
        // posted through runOnUiThread instead of being shown here.
        Intent intent = new Intent(stringDecrypt("", 93));
        intent.setData(filePath);
        context.sendBroadcast(intent);
        AppUtils.loadingDialog.dismiss();
        runOnUiThread(new SaveWallpaperResultRunnable(this, path, 0));
    }

    private void saveSystemWallpaperFile() {
        // AppUtils.saveBitmap returns the written file's path, or null on failure; the folder is
        // built around the app name and the file name around the current time.
        String path = AppUtils.saveBitmap(bitmap1, stringDecrypt("", 93) + getString(R.string.app_name) + stringDecrypt("", 93), stringDecrypt("", 93) + new SimpleDateFormat(stringDecrypt("", 93)).format(new Date()) + stringDecrypt("", 93));
        if (path != null) {
            // The dialog stays up until the scanner's listener calls back with this path; on
            // failure it is only dismissed and no toast follows.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanCompletedListener(this, path, 1));
        } else {
            AppUtils.loadingDialog.dismiss();
        }
    }

    private void onSaveSystemClick(View v) {
        if (bitmap1 != null) {
            AppUtils.showLoading(context);
            new Thread(new SaveWallpaperTask(this, 3)).start();
        }
    }

    private void showErrorToast(String path) {
        // Same message layout as showResultToast, with a different prefix.
        Toast.makeText(context, stringDecrypt("", 93) + AppUtils.substringBetween(path, FileUtils.getRootPath(), ""), Toast.LENGTH_SHORT).show();
    }

    private void onSystemWallpaperSaved(String path, String uri, Uri filePath) {
        Intent intent = new Intent(stringDecrypt("", 93));
        intent.setData(filePath);
        context.sendBroadcast(intent);
        AppUtils.loadingDialog.dismiss();
        runOnUiThread(new SaveWallpaperResultRunnable(this, path, 1));
    }

    private void saveLockWallpaperFile() {
        String path = AppUtils.saveBitmap(bitmap2, stringDecrypt("", 93) + getString(R.string.app_name) + stringDecrypt("", 93), stringDecrypt("", 93) + new SimpleDateFormat(stringDecrypt("", 93)).format(new Date()) + stringDecrypt("", 93));
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new MediaScanCompletedListener(this, path, 0));
        } else {
            AppUtils.loadingDialog.dismiss();
        }
    }

    /**
     * Turns each pair of input characters into one byte through two lookups in a character table,
     * high nibble first; a trailing odd character is ignored since len is length/2. The bytes are
     * then undone in place as a chain: the first is XORed with 0x6a, and each later one with the
     * previous result and key. For hostKey 93 the key is 0x17 ^ 0x5D = 0x4A. Any exception is
     * logged and gives an empty result.
     */
    public static String stringDecrypt(String stringEncrypted, int hostKey) {
        try{
            //16进制转字节数组
            int len = stringEncrypted.length()/2;
            char[] hexchars = stringEncrypted.toCharArray();
            byte[] bytes = new byte[len];
            for(int j=0;j<len;j++) {
                int pos = j * 2;
                bytes[j] = (byte)(("".indexOf(hexchars[pos]) << 4) | "".indexOf(hexchars[pos+1]));
            }

            String response="";
            byte cryptKey[] = {(byte)hostKey};
            byte bOut[] = bytes;
            byte cryptKey0 =(byte) 0x17;
            byte bOut0 =(byte) 0x6a;
            byte key =(byte)(cryptKey0^cryptKey[0]);
            byte b = (byte)(bOut0^bOut[0]);
            bOut[0] = b;
            for(int i=1;i<len;i++) {
                // Each byte uses the already decoded previous byte b, so the bytes must be
                // processed strictly in order.
                byte c = (byte)(b^bOut[i]^key);
                b = c;
                bOut[i] = b;
            }
            response = new String(bOut,"");
            return response;
        }catch(Exception e){
            e.printStackTrace();
            return "";
        }
    }

}
