/*
 * Hosts a video player that loads a video address from a network request and can save the current
 * video. initActivity configures the bars, toolbar and player controller, then calls getVideo. The
 * request's ResponseCallback can store the address through setVideoUrl, and the save menu item
 * passes that stored address to an Aria download. Lifecycle callbacks pause, resume and release
 * the player to match the activity, and back presses reach the player first.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.arialyy.aria.core.Aria;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityRandomBeautiesBinding;
import com.simple.tools.utils.AppUtils;
import xyz.doikki.videocontroller.component.GestureView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import theme.ThemeColors;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import com.google.android.material.snackbar.Snackbar;
import xyz.doikki.videocontroller.StandardVideoController;
import fileutils.FileUtils;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class RandomBeautiesActivity extends BaseActivity<ActivityRandomBeautiesBinding> {
    private StandardVideoController controller;
    /**
     * Written only through setVideoUrl and read by the save menu action.
     */
    private String url;

    /**
     * Uses the same pair-to-byte and XOR-chain scheme as RandomActivity, but with different
     * constants; callers pass 64, giving a mask of 64 ^ 65 = 1.
     */
    public static String stringDecrypt(String input, int i) {
        try {
            String table = "";
            int count = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[count];
            for (int index = 0; index < count; index++) {
                int pos = index * 2;
                bytes[index] = (byte) ((table.indexOf(chars[pos + 1]) | (table.indexOf(chars[pos]) << 4)) & 255);
            }
            byte mask = (byte) (i ^ 65);
            byte current = (byte) (bytes[0] ^ 117);
            bytes[0] = current;
            for (int index = 1; index < count; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            String decoded = new String(bytes, table);
            return table + decoded;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry points used by the listener and callback classes.
    public static void dispatchNavigationClick(RandomBeautiesActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    public static void setVideoUrl(RandomBeautiesActivity activity, String url) {
        activity.url = url;
    }

    public static void dispatchDownloadsClick(RandomBeautiesActivity activity, View view) {
        activity.onDownloadsClick(view);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    private void getVideo() {
        // Releases any current playback before a new request, so refreshing never overlaps two
        // videos; the response is handled by ResponseCallback with selector 6.
        binding.videoview.release();
        AppUtils.showLoading(context);
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 64), null, null).enqueue(new ResponseCallback(this, 6));
    }

    @Override // com.simple.tools.base.BaseActivity
    @SuppressLint({"ResourceAsColor", "SimpleDateFormat"})
    public void initActivity(Bundle bundle) {
        com.gyf.immersionbar.ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(binding.toolbar);
        // Resolves the theme's background colour, falling back to the app colour resource, and
        // uses it for the status bar.
        int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
        bar.getBarParams().statusBarColor = color;
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();
        binding.toolbar.setTitle(stringDecrypt("", 64));
        binding.toolbar.setSubtitle(stringDecrypt("", 64));
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Throws at once if setSupportActionBar left no action bar, instead of failing on the next
        // call.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new BeautiesClickListener(this, 1));
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        StandardVideoController playerController = new StandardVideoController(this);
        this.controller = playerController;
        // All control components are attached before the controller is given to the video view,
        // and getVideo runs last, so the player is fully set up before the first load.
        playerController.addControlComponent(new CompleteView(this));
        this.controller.addControlComponent(new ErrorView(this));
        this.controller.addControlComponent(new PrepareView(this));
        this.controller.addControlComponent(new TitleView(this));
        this.controller.addControlComponent(new VodControlView(this));
        this.controller.addControlComponent(new GestureView(this));
        binding.videoview.setVideoController(this.controller);
        getVideo();
    }

    private void onNavigationClick(View view) {
        finish();
    }

    private void onDownloadsClick(View view) {
        startActivity(new Intent(context, DownloadActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The activity's back handling runs only when the video view does not consume the press
        // itself.
        if (!binding.videoview.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0 (refresh) and 1 (save) are the ones matched in onOptionsItemSelected; 2 is
        // SHOW_AS_ACTION_ALWAYS.
        menu.add(0, 0, 0, stringDecrypt("", 64)).setIcon(R.drawable.ic_menu_refresh).setShowAsAction(2);
        menu.add(0, 1, 0, stringDecrypt("", 64)).setIcon(R.drawable.ic_menu_save).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == 0) {
            getVideo();
        }
        if (itemId == 1) {
            // Downloads the stored address to a path built from the root path, the app name and
            // the current time formatted by SimpleDateFormat.
            Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 64)).setFilePath(FileUtils.getRootPath() + stringDecrypt("", 64) + getString(R.string.app_name) + stringDecrypt("", 64) + new SimpleDateFormat(stringDecrypt("", 64)).format(new Date()) + stringDecrypt("", 64)).create();
            // 0 is Snackbar.LENGTH_LONG; the action's listener uses selector 0.
            Snackbar showDownloadSnackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 64), 0);
            showDownloadSnackbar.setAction(stringDecrypt("", 64), new BeautiesClickListener(this, 0));
            showDownloadSnackbar.show();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
