/*
 * Shows a remotely fetched image in a screen with a themed toolbar and lets the user reload it or
 * save it to storage. Opening the screen and the first button both start the download, guarded so
 * that only one request runs while the loading dialog is up. The second button saves the displayed
 * bitmap on a worker thread, scans the new file into the media store and then announces it. The
 * shared loading dialog from CommonUtils is shown before each operation and dismissed on each save
 * outcome.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityBuyerWeifareBinding;
import com.simple.tools.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import fileutils.FileUtils;
import theme.ThemeColors;

public class BuyerWelfareActivity extends BaseActivity<ActivityBuyerWeifareBinding>{
    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.deep_color_background);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.toolbar.setTitle(stringDecrypt("", 84));
        binding.toolbar.setSubtitle(stringDecrypt("", 84));
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar has just installed the toolbar, so a null action bar here makes
        // requireNonNull throw instead of failing later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> onCloseClick(view));
        getImage();
        binding.button1.setOnClickListener(view -> onGetImageClick(view));
        binding.button2.setOnClickListener(view -> onSaveClick(view));
    }

    private void getImage() {
        // Skipping the request while a loading dialog is showing keeps repeated taps from queuing
        // duplicate downloads.
        if (!CommonUtils.isLoading()){
            CommonUtils.showLoading(context);
            android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 84), null, null)
                    .enqueue(new ResponseCallback(BuyerWelfareActivity.this,1));
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onGetImageClick(View view) {
        getImage();
    }

    private void showToast(String msg){
        Toast.makeText(context,stringDecrypt("", 84)+CommonUtils.substringBetween(msg, FileUtils.getRootPath(),""),Toast.LENGTH_SHORT).show();
    }

    /**
     * The media scanner's completion callback is not guaranteed to run on the main thread, so the
     * toast is posted through runOnUiThread.
     */
    private void broadcastSaved(String filePath,String fileName,Uri uri){
        Intent intent = new Intent(stringDecrypt("", 84));
        intent.setData(uri);
        context.sendBroadcast(intent);
        CommonUtils.loadingDialog.dismiss();
        runOnUiThread(()-> showToast(filePath));
    }

    private void saveImage() {
        //执行保存图片的逻辑
        if (!(binding.img.getDrawable() instanceof BitmapDrawable)) {
            CommonUtils.loadingDialog.dismiss();
            return;
        }
        // The directory name includes the buyer_welfare string and the file name is built around
        // the current time; saveBitmap yields null when nothing was written.
        String fileParent = CommonUtils.saveBitmap(((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 84) + getString(R.string.buyer_welfare) + stringDecrypt("", 84), stringDecrypt("", 84) + new SimpleDateFormat(stringDecrypt("", 84)).format(new Date()) + stringDecrypt("", 84));
        if (fileParent != null)
            MediaScannerConnection.scanFile(context, new String[]{fileParent}, null, (path, uri) -> broadcastSaved(fileParent, path, uri));
        else {
            CommonUtils.loadingDialog.dismiss();
        }
    }

    private void onSaveClick(View view) {
        CommonUtils.showLoading(context);
        // Saving runs off the main thread; every branch of saveImage dismisses the loading dialog,
        // directly or through broadcastSaved after the scan.
        new Thread(() -> saveImage()).start();
    }

    // Decodes a hex string and undoes its chained XOR with the given key.
    public static String stringDecrypt(String s, int i) {
        try {
            // Two input characters form one byte, so an odd trailing character is ignored.
            int i1 = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i1];
            for (int i2 = 0; i2 < i1; i2++) {
                int i3 = i2 * 2;
                int i4 = "".indexOf(cs[i3]) << 4;
                bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
            }
            byte b = (byte) (i ^ 0x1e);
            // Each later byte is the previous decoded byte XOR its encoded byte XOR the key byte,
            // so decoding must run strictly left to right. For example, key 84 gives 0x4A, and
            // encoded bytes {0x20, 0x30} decode to 0x31 and then 0x31^0x30^0x4A = 0x4B.
            byte b1 = (byte) (bs[0] ^ 0x11);
            bs[0] = b1;
            for (int i2 = 1; i2 < i1; i2++) {
                b1 = (byte) (b1 ^ bs[i2] ^ b);
                bs[i2] = b1;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
