/*
 * Plays a user-picked video in a preview player and installs it as the source for a live
 * wallpaper. When the screen is created, and whenever the first toggle button is checked, it
 * broadcasts an intent with a true flag and creates a file in storage. Checking the second toggle
 * broadcasts false and deletes that file. pickVideo opens the system content picker and
 * onVideoPicked stores the file path and previews it. onApplyClicked then copies that file into
 * storage and opens the live-wallpaper chooser, so path is the link between picking and applying.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityVideoWallpaperBinding;
import com.simple.tools.utils.videowallpaper.VideoLiveWallpaper;
import xyz.doikki.videocontroller.component.VodControlView;

import theme.ThemeColors;
import fileutils.FileUtils;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class VideoWallpaperActivity extends BaseActivity<ActivityVideoWallpaperBinding> {

    private xyz.doikki.videocontroller.StandardVideoController controller;

    /**
     * Filesystem path of the last picked video; null until a pick resolves one, and onApplyClicked
     * refuses to apply while it is null.
     */
    private String path;

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor =
                ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
        // Dark status-bar text and navigation icons unless uiMode equals exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33));
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 6));
        binding.ctl.setSubtitle(stringDecrypt("", 6));
        binding.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new xyz.doikki.videocontroller.StandardVideoController(this);
        controller.addControlComponent(new xyz.doikki.videocontroller.component.CompleteView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.ErrorView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.PrepareView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.TitleView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.GestureView(this));
        controller.addControlComponent(new VodControlView(this));
        binding.videoview.setVideoController(controller);

        // Registered inside initActivity because registerForActivityResult must be called before
        // the activity reaches the started state.
        final ActivityResultLauncher<String> launcher =
                registerForActivityResult(
                        new ActivityResultContracts.GetContent(),
                        v -> onVideoPicked(v));

        // Runs on every creation, so opening the screen always sends true and creates the file,
        // whichever toggle is shown as checked.
        Intent intent = new Intent(VideoLiveWallpaper.decodeString(""));
        intent.putExtra(VideoLiveWallpaper.decodeString(""), true);
        sendBroadcast(intent);
        FileUtils.createFile(FileUtils.getStorageDir() + stringDecrypt("", 6));
        binding.toggle.addOnButtonCheckedListener(
                (group, checkedId, isChecked) -> {
                    // The listener also fires when a button is unchecked; those events are
                    // ignored, so each switch acts only once.
                    if (checkedId == R.id.b1 && isChecked) {
                        Intent IntentLive =
                                new Intent(VideoLiveWallpaper.decodeString(""));
                        IntentLive.putExtra(
                                VideoLiveWallpaper.decodeString(""),
                                true);
                        sendBroadcast(IntentLive);
                        FileUtils.createFile(
                                FileUtils.getStorageDir() + stringDecrypt("", 6));
                    }
                    if (checkedId == R.id.b2 && isChecked) {
                        Intent IntentClose =
                                new Intent(VideoLiveWallpaper.decodeString(""));
                        IntentClose.putExtra(
                                VideoLiveWallpaper.decodeString(""),
                                false);
                        sendBroadcast(IntentClose);
                        FileUtils.deleteFile(
                                FileUtils.getStorageDir() + stringDecrypt("", 6));
                    }
                });
        binding.button1.setOnClickListener(_view -> pickVideo(launcher, _view));
        binding.button2.setOnClickListener((_view) -> onApplyClicked(_view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onVideoPicked(Uri uri) {
        // The path is resolved twice: once to keep for applying, and once with a prefix to form
        // the player URL.
        path = FileUtils.getPathFromUri(context, uri);
        binding.videoview.release();
        binding.videoview.setUrl(
                stringDecrypt("", 6) + FileUtils.getPathFromUri(context, uri));
        binding.videoview.start();
    }

    /**
     * Static because it only needs the launcher; the picker is filtered by the type string passed
     * to launch.
     */
    private static void pickVideo(ActivityResultLauncher<String> launcher, View _view) {
        launcher.launch(stringDecrypt("", 6));
    }

    private void onApplyClicked(View view) {
        if (path != null) {
            // The copy runs first; if it throws, the chooser is not opened and the error is only
            // printed.
            try {
                FileUtils.copyFile(
                        path, FileUtils.getStorageDir() + stringDecrypt("", 6));
                VideoLiveWallpaper.chooseLiveWallpaper(VideoWallpaperActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, stringDecrypt("", 6), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    // 解码加密的字符串
    public static String stringDecrypt(String encoded, int key) {
        // Same scheme as VideoParseActivity.stringDecrypt, with constants 0x32 and 0x3a. With key
        // 6 the mask is 0x34; raw bytes 0x40, 0x50 become 0x7A, then 0x7A^0x50^0x34 = 0x1E.
        // Failures print the exception and return "".
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int charIndex = i * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x32);
            byte current = (byte) (bytes[0] ^ 0x3a);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ mask);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // In full screen the back press does nothing here; otherwise the activity finishes without
        // calling super.
        if (!binding.videoview.isFullScreen()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy, so it is freed when the screen closes.
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }
}
