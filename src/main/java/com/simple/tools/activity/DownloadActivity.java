/*
 * Lists the download tasks held by the Aria library and keeps each row current. After initActivity
 * registers this activity with Aria, a listener proxy forwards task events to onPre, onWait and
 * the task methods, and each of these passes the task's entity to DownloadAdapter. Rows come from
 * Aria's full task list in reversed order and are held in mData, which the adapter is built on. An
 * overflow entry with id 0 removes every task and empties the list. Titles and the menu label are
 * decoded with stringDecrypt and key 47.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.adapter.DownloadAdapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityDownloadBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import theme.ThemeColors;

public class DownloadActivity extends BaseActivity<ActivityDownloadBinding> {

    private DownloadAdapter mAdapter;
    private List<AbsEntity> mData = new ArrayList<>();

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle bundle) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(binding.toolbar);
        int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.default_color_background);
        mImmersionBar.getBarParams().statusBarColor = color;
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 47));
        binding.ctl.setSubtitle(stringDecrypt("", 47));
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
        binding.toolbar.setOverflowIcon(ContextCompat.getDrawable(context, R.drawable.ic_tools_more));
        // Without this registration, none of the task callbacks below reach this activity.
        Aria.download(context).register();
        // Keeps up to 9999 off-screen row views in the cache instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        List<AbsEntity> list = Aria.download(this).getTotalTaskList();
        // A null or empty task list leaves mData empty, and reversing an empty list does nothing.
        if (list != null && !list.isEmpty())
            mData.addAll(list);
        Collections.reverse(mData);
        mAdapter = new DownloadAdapter(mData);
        binding.rv.setAdapter(mAdapter);
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Uses the same decoding as DebugActivity with other constants: the first byte is XORed with
     * 0x1f, and later bytes with key ^ 0x5d, which is 0x72 for key 47.
     */
    public static String stringDecrypt(final String str, int key) {
        try {
            // 字符串转字节
            final int len = str.length();
            final int size = len / 2;
            final byte[] buffer = new byte[size];
            final char[] ca = str.toCharArray();
            for (int i = 0; i < size; ++i) {
                final int h = ("").indexOf(ca[2 * i]) << 4;
                final int l = ("").indexOf(ca[2 * i + 1]);
                buffer[i] = (byte) ((h | l));
            }
            // 异或解密
            final byte k = (byte) (key ^ 0x5d);
            byte base = buffer[0];
            base = (byte) (base ^ 0x1f);
            buffer[0] = base;
            for (int i = 1; i < buffer.length; ++i) {
                base = (byte) (base ^ buffer[i] ^ k);
                buffer[i] = base;
            }
            // 字节转字符串
            return new String(buffer, "");
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Group, id and order are all 0, and onOptionsItemSelected matches the item by id 0; the
        // item stays in the overflow menu.
        menu.add(0, 0, 0, stringDecrypt("", 47)).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // Removes every Aria task, passing false, then clears mData and redraws the whole
            // list.
            Aria.download(DownloadActivity.this).removeAllTask(false);
            mData.clear();
            Objects.requireNonNull(binding.rv.getAdapter()).notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }

    public void onPre(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void onWait(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskCancel(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
        Aria.download(this).getAllNotCompleteTask();
    }

    public void taskComplete(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskFail(DownloadTask task) {
        // Only this callback checks for a null task or entity, and it ignores such an event.
        if (task == null || task.getEntity() == null)
            return;
        mAdapter.updateState(task.getEntity());
    }

    public void taskResume(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskRunning(DownloadTask task) {
        // Running events go to setProgress, which refreshes only the progress, while every other
        // event calls updateState.
        mAdapter.setProgress(task.getEntity());
    }

    public void taskStart(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskStop(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }
}
