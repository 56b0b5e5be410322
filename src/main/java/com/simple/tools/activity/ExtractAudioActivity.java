/*
 * Lets the user pick a file with the system content picker, shows its resolved path in a card, and
 * on button2 extracts the audio from that path into a timestamped file under an app-named folder
 * below the storage root. Extraction runs on a worker thread. On success the output goes to the
 * media scanner, whose callback broadcasts the resulting uri, dismisses the shared loading dialog
 * and shows a snackbar with the file name. On failure the dialog is dismissed and a toast is shown
 * on the UI thread. The picked path lives only in binding.path's text, which both the empty check
 * and the extractor read.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityExtractAudioBinding;
import com.simple.tools.utils.AppUtils;

import fileutil.AudioExtractor;
import fileutils.FileUtils;
import theme.ThemeColors;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExtractAudioActivity extends BaseActivity<ActivityExtractAudioBinding> {
  /**
   * Turns str into bytes two characters at a time, with each character's position in a lookup
   * string giving the high or low nibble. The first byte is XORed with a constant, and each later
   * byte with the previous decoded byte and a key derived from index. Any exception is printed,
   * and an empty string is returned.
   */
  public static String stringDecrypt(String str, int index) {
    try {
      byte[] bytes = new byte[str.length() >> 1];
      for (int i = 0; i < bytes.length; ++i) {
        bytes[i] = (byte) (("".indexOf(str.charAt(i << 1)) << 4)
            | ("".indexOf(str.charAt((i << 1)+1))));
      }
      byte iv = (byte) (index ^ 0x60);
      bytes[0] = (byte) (bytes[0] ^ 0x31);
      for (int i = 1; i < bytes.length; ++i) {
        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ iv);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  @Override
  @SuppressLint("ResourceAsColor")
  public void initActivity(Bundle savedInstanceState) {
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.titleBar(binding.toolbar);
    int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.ic_launcher_background);
    immersionBar.getBarParams().statusBarColor = color;
    // Dark status bar text and dark navigation icons are used whenever the configuration's uiMode
    // is anything other than 0x21.
    immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode!=0x21);
    immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode!=0x21);
    immersionBar.init();
    setSupportActionBar(binding.toolbar);
    binding.ctl.setTitle(stringDecrypt("", 122));
    binding.ctl.setSubtitle(stringDecrypt("", 122));
    binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    // Registered once during initialization. button1 only launches it, and the picked content uri
    // arrives in the callback.
    ActivityResultLauncher<String> launcher =
        registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            uri -> {
              showSelectedPath(uri);
            });

    binding.button1.setOnClickListener(
        v -> {
          launcher.launch(stringDecrypt("", 122));
        });

    binding.button2.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            extractAudio(v);
          }
        });
  }

  private void showSnackbar(String mesg) {
    com.google.android.material.snackbar.Snackbar snackbar =
        com.google.android.material.snackbar.Snackbar.make(
            binding.getRoot(),
            stringDecrypt("", 122) + getString(R.string.app_name) + stringDecrypt("", 122) + mesg,
            0);
    snackbar.setAction(
        stringDecrypt("", 122),
        view -> {
        });
    snackbar.show();
  }

  private void showSelectedPath(Uri uri) {
    // GetContent delivers null when the picker is dismissed without a choice, so the card is left
    // as it was.
    if (uri == null) return;
    com.arialyy.aria.core.download.ViewHelpers.beginTransition(binding.getRoot());
    binding.card.setVisibility(View.VISIBLE);
    // The resolved path, not the uri, is stored as text, and extraction later reads it back from
    // this view.
    binding.path.setText(FileUtils.getPath(context, uri));
  }

  // 音频提取总逻辑
  private void extractAudio(View v) {

    // With nothing picked yet, no dialog is shown and no thread is started.
    if(TextUtils.isEmpty(binding.path.getText())) {
      Toast.makeText(context, stringDecrypt("", 122), Toast.LENGTH_SHORT).show();
      return;
    }
 //    实例化加载进度条对话框
    AppUtils.showLoadingDialog(context);

//    准备保存音频文件的位置
    SimpleDateFormat catimeFormat = new SimpleDateFormat(stringDecrypt("", 122));
    String timestr = catimeFormat.format(new Date());

    // The output folder is created before the worker starts, so the extractor has a folder to
    // write into.
    if(!FileUtils.exists(FileUtils.getRootPath()+stringDecrypt("", 122)+getString(R.string.app_name)+stringDecrypt("", 122)))
    {
      FileUtils.createDir(FileUtils.getRootPath()+stringDecrypt("", 122)+getString(R.string.app_name)+stringDecrypt("", 122));
    }
    String name =
    stringDecrypt("", 122)+timestr+stringDecrypt("", 122);

    // Extraction and scanning block, so they run off the UI thread. The loading dialog stays up
    // until onAudioSaved or onExtractFailed dismisses it.
    new Thread(() -> scanAudioFile(name)).start();
  }

  // 音频扫描完成后
  private void onAudioSaved(String path, String msg, Uri uri) {

    // The scanned uri is broadcast so listeners learn of the new file. The snackbar then shows the
    // generated name passed in as path, not the scanner's msg.
    Intent intent = new Intent(stringDecrypt("", 122));
    intent.setData(uri);
    context.sendBroadcast(intent);
    AppUtils.loadingDialog.dismiss();
    runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            showSnackbar(path);
          }
        });
  }

  // 提取失败时
  private void onExtractFailed() {
    runOnUiThread(
        () -> {
          AppUtils.loadingDialog.dismiss();
          Toast.makeText(context, "Audio extraction failed", Toast.LENGTH_SHORT).show();
        });
  }

  // 提取音频并通知媒体库扫描
  private void scanAudioFile(String path) {
    try {
      // The output path is rebuilt with the same concatenation used to create the folder, so the
      // two must stay in step. A false result and an IOException both end in onExtractFailed.
      if (AudioExtractor.extract(
          binding.path.getText().toString(),
          FileUtils.getRootPath()+ stringDecrypt("", 122)+getString(R.string.app_name)+stringDecrypt("", 122)+path)) {
        MediaScannerConnection.scanFile(
            context,
            new String[] {FileUtils.getRootPath()+ stringDecrypt("", 122)+getString(R.string.app_name)+stringDecrypt("", 122)+path},
            null,
            (scannedPath, uri) -> onAudioSaved(path, scannedPath, uri));
      } else {
        onExtractFailed();
      }
    } catch (IOException e) {
      e.printStackTrace();
      onExtractFailed();
    }
  }
}
