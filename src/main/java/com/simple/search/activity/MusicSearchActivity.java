/*
 * Runs a music search screen with a toolbar, a search field, three pager tabs and a small player
 * showing a cover, two name lines, a seek bar and time labels. initActivity styles the bars,
 * creates the one shared MediaPlayer and runs initFragments on a single-thread executor.
 * initFragments fills the fragment and title lists, then posts setupViewPager back to the UI
 * thread. setMediaPlayer loads a stream, handleMediaPrepared starts it and begins the runnable
 * loop that tracks progress, and onDestroy stops that loop before releasing the player.
 */
package com.simple.search.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.search.fragment.MusicOneFragment;
import com.simple.search.fragment.MusicTwoFragment;
import com.simple.tools.R;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivitySearchMusicBinding;
import com.simple.tools.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import theme.ThemeColors;

import listener.SeekBarListener;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.tabs.TabLayout;

public class MusicSearchActivity extends BaseActivity<ActivitySearchMusicBinding> {
    /**
     * Bound to the main looper, so the progress runnable it posts can update views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Parallel to titles and indexed by tab position; the executor thread fills both before
     * setupViewPager reads them.
     */
    private final List<Fragment> fragments = new ArrayList();
    /**
     * Starts true; only the runnable writes it, copying the player state while playing.
     */
    private boolean isPlaying = true;
    private ViewPager2Adapter mAdapter;
    private MediaPlayer mediaPlayer;
    private final List<String> titles = new ArrayList();

    /**
     * TabLayoutMediator calls this once per tab; i indexes titles, so titles needs an entry for
     * every pager page (three each here).
     */
    private void bindTabTitle(TabLayout.Tab tab, int i) {
        tab.setText(this.titles.get(i));
    }

    @Override
    @SuppressLint("ResourceType")
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(this.binding.toolbar);
        int color = ThemeColors.resolveColor(this.context, android.R.attr.colorBackground, R.color.color_background);
        immersionBar.getBarParams().statusBarColor = color;
        // Dark status-bar font and dark navigation icons are used unless uiMode equals 33 exactly.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(this.binding.toolbar);
        this.binding.toolbar.setNavigationOnClickListener(this::handleNavigationClick);
        this.mediaPlayer = new MediaPlayer();
        // The search field starts with the same intent extra that initFragments passes to the
        // first two fragments.
        this.binding.searchEdit.setText(getIntent().getStringExtra(stringDecrypt("", 89)));
        // Fragments are built off the UI thread; the pager is set up on the UI thread afterwards.
        Executors.newSingleThreadExecutor().execute(this::initFragments);
        this.binding.searchEdit.setOnEditorActionListener(this::handleSearchAction);
    }

    /**
     * Shows the two name lines, loads obj as the cover, then resets the shared player and prepares
     * str asynchronously; playback begins only in handleMediaPrepared. If setDataSource throws
     * IOException, the error is logged and the player stays idle after reset, so nothing plays.
     */
    public void setMediaPlayer(String str, String str2, String str3, Object obj) {
        this.binding.nameOne.setText(str2);
        this.binding.nameTwo.setText(str3);
        // Integer.MIN_VALUE for both override sizes is Glide's marker for the image's original
        // size.
        com.arialyy.aria.core.download.ViewHelpers.crossFade(300, true, Glide.with(this.context).as(Drawable.class).load(obj).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(this.binding.icon);
        try {
            // The player is reused across songs, and setDataSource throws IllegalStateException
            // unless the player is first returned to idle.
            this.mediaPlayer.reset();
            this.mediaPlayer.setDataSource(str);
            this.mediaPlayer.prepareAsync();
            this.mediaPlayer.setOnPreparedListener(this::handleMediaPrepared);
            this.mediaPlayer.setOnCompletionListener(MusicSearchActivity::handlePlaybackCompleted);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void handleNavigationClick(View view) {
        onBackPressed();
    }

    private void setupViewPager() {
        this.mAdapter = new ViewPager2Adapter(this, this.fragments);
        // A limit of 2 keeps the pages on both sides of the current one alive, so with three pages
        // all of them stay created.
        this.binding.viewpager.setOffscreenPageLimit(2);
        this.binding.viewpager.setAdapter(this.mAdapter);
        new TabLayoutMediator(this.binding.tab, this.binding.viewpager, this::bindTabTitle).attach();
    }

    private void initFragments() {
        Bundle bundle = new Bundle();
        // The first two fragments share this one Bundle; the third MusicTwoFragment gets no
        // arguments.
        bundle.putString(stringDecrypt("", 89), getIntent().getStringExtra(stringDecrypt("", 89)));
        this.titles.add(stringDecrypt("", 89));
        this.titles.add(stringDecrypt("", 89));
        this.titles.add(stringDecrypt("", 89));
        MusicOneFragment musicOneFragment = new MusicOneFragment();
        musicOneFragment.setArguments(bundle);
        MusicTwoFragment musicTwoFragment = new MusicTwoFragment();
        musicTwoFragment.setArguments(bundle);
        this.fragments.add(musicOneFragment);
        this.fragments.add(musicTwoFragment);
        this.fragments.add(new MusicTwoFragment());
        // The pager is set up through runOnUiThread because this method runs on the executor
        // thread.
        runOnUiThread(this::setupViewPager);
    }

    /**
     * Only editor action id 3 is handled; other ids return false so the editor keeps its default
     * behaviour. Non-empty text goes to fragment 0, which initFragments adds as a
     * MusicOneFragment. Empty text shows a short toast and still consumes the action.
     */
    private boolean handleSearchAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 3) {
            return false;
        }
        if (!TextUtils.isEmpty(String.valueOf(this.binding.searchEdit.getText()))) {
            ((MusicOneFragment) this.fragments.get(0)).updateData(String.valueOf(this.binding.searchEdit.getText()));
            return true;
        }
        Toast.makeText(this.context, stringDecrypt("", 89), 0).show();
        return true;
    }

    /**
     * Used as the seek bar's label formatter; the cast drops the fraction, so 1234.9f is formatted
     * as 1234.
     */
    private static String formatTime(float f) {
        return AppUtils.formatDuration((int) f);
    }

    private void handleMediaPrepared(MediaPlayer mediaPlayer2) {
        mediaPlayer2.start();
        // The seek bar range is the duration in milliseconds, the same unit the runnable writes as
        // the position.
        this.binding.seekbar.setValueTo((float) mediaPlayer2.getDuration());
        this.binding.seekbar.setValue(0.0f);
        this.binding.seekbar.setLabelFormatter(MusicSearchActivity::formatTime);
        // A song before this one left its listener and loop: each song keeps just one of each.
        this.binding.seekbar.clearOnChangeListeners();
        this.binding.seekbar.addOnChangeListener(new SeekBarListener(this, mediaPlayer2, 0));
        // Removing before posting keeps a single loop running when another song is prepared.
        this.handler.removeCallbacks(this.runnable);
        this.handler.post(this.runnable);
    }

    // Nothing to do when playback completes.
    private static void handlePlaybackCompleted(MediaPlayer mediaPlayer2) {
    }

    // Keeps the seek bar and time labels in step with playback.
    private final Runnable runnable = new Runnable() {
        // Reposts itself every 10 ms until onDestroy removes it, including while paused. The seek
        // bar gets milliseconds and the labels get whole seconds, so 65400 ms shows as
        // formatDuration(65). When not playing it only sets the control icon to play.
        public void run() {
            if (MusicSearchActivity.this.mediaPlayer.isPlaying()) {
                MusicSearchActivity.this.binding.seekbar.setValue((float) MusicSearchActivity.this.mediaPlayer.getCurrentPosition());
                MusicSearchActivity.this.binding.tim01.setText(AppUtils.formatDuration(MusicSearchActivity.this.mediaPlayer.getCurrentPosition() / 1000));
                MusicSearchActivity.this.binding.tim02.setText(AppUtils.formatDuration(MusicSearchActivity.this.mediaPlayer.getDuration() / 1000));
                MusicSearchActivity musicSearchActivity = MusicSearchActivity.this;
                musicSearchActivity.isPlaying = musicSearchActivity.mediaPlayer.isPlaying();
            } else {
                MusicSearchActivity.this.binding.iconControl.setImageResource(R.drawable.ic_play);
            }
            MusicSearchActivity.this.handler.postDelayed(this, 10);
        }
    };

    @Override
    public void onDestroy() {
        // The loop is stopped before release because calling isPlaying on a released player throws
        // IllegalStateException.
        this.handler.removeCallbacks(this.runnable);
        this.mediaPlayer.release();
        super.onDestroy();
    }

    public ActivitySearchMusicBinding getBinding() {
        return this.binding;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the id onOptionsItemSelected matches to open DownloadActivity.
        menu.add(0, 0, 0, stringDecrypt("", 89)).setIcon(R.drawable.ic_music_action).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 0) {
            startActivity(new Intent(this.context, DownloadActivity.class));
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Turns every two characters of str into one byte, using each character's index in a lookup
     * string as the high and low nibble. The first byte is XORed with a fixed constant, and each
     * later byte is XORed with the previous decoded byte and with a key derived from i. The bytes
     * become a String in a named charset, and any exception is printed and an empty string
     * returned.
     */
    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
            }
            byte b = (byte) (i ^ 114);
            byte b2 = (byte) (bArr[0] ^ 9);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                b2 = (byte) ((bArr[i4] ^ b2) ^ b);
                bArr[i4] = b2;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
