/*
 * Walks external storage depth-first on a worker thread and deletes each directory it finds with
 * no entries, logging every deleted path into a RecyclerView and showing the directory being
 * visited in a text view. startClean disables the button and clears the list. cleanExternalStorage
 * then runs the walk, writes a summary and re-enables the button. The worker never touches views
 * itself: log and logNow post each update to the UI thread. listmap is the list the adapter is
 * given.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.adapter.MovieButtonAdapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityFolderCleanBinding;

import theme.ThemeColors;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FolderCleanActivity extends BaseActivity<ActivityFolderCleanBinding> {

    /**
     * Backing list handed to the adapter. Each entry is a single-key map holding one log line.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private MovieButtonAdapter mAdapter;

    public static String stringDecrypt(String str, int index) {
        try {
            byte[] bytes = new byte[str.length() >> 1];
            for (int i = 0; i < bytes.length; ++i) {
                bytes[i] = (byte) (("".indexOf(str.charAt(i << 1)) << 4)
                        | ("".indexOf(str.charAt((i << 1)+1))));
            }
            byte iv = (byte) (index ^ 0x33);
            bytes[0] = (byte) (bytes[0] ^ 0x30);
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
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode!=0x21);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode!=0x21);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 108));
        binding.ctl.setSubtitle(stringDecrypt("", 108));
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MovieButtonAdapter(listmap);
        binding.recyclerView.setAdapter(mAdapter);
        // 清理按钮的点击事件
        binding.button1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startClean(v);
                    }
                });
    }

    private void startClean(View v) {
        // Disabling the button keeps a second walk from starting while one is running.
        // cleanExternalStorage re-enables it on the UI thread.
        v.setEnabled(false);
        listmap.clear();
        mAdapter.setData(listmap);
        new Thread(
                        new Runnable() {
                            @Override
                            public void run() {
                                cleanExternalStorage();
                            }
                        })
                .start();
    }


    private void log(final String str) {
        runOnUiThread(
                new Runnable() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void run() {
                        // Runs on the UI thread, so the adapter is changed only there, even though
                        // clean calls log from the worker.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(stringDecrypt("", 108), str);
                        mAdapter.addData(map);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
    private void logNow(final String str) {
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        binding.now.setText(str);
                        binding.now.refreshDrawableState();
                    }
                });
    }
    //外部存储器
    private void cleanExternalStorage() {
        clean(Environment.getExternalStorageDirectory().toString());
        // The summary count comes from the adapter's data, so it counts log entries rather than
        // scanning the disk again.
        logNow(stringDecrypt("", 108) + mAdapter.getData().size() + stringDecrypt("", 108));
        log(stringDecrypt("", 108));
        runOnUiThread(() -> {
            binding.button1.setEnabled(true);
        });
    }

    //扫描文件夹
    public void clean(String dir) {
        //如果该Activity 将要被销毁，则函数返回
        if (isFinishing()) {
            return;
        }

        // A null path, or a path ending in either of these two suffixes, is skipped along with
        // everything below it.
        if (dir == null || dir.endsWith(stringDecrypt("", 108)) || dir.endsWith(stringDecrypt("", 108))) {
            return;
        }
        logNow(stringDecrypt("", 108) + dir);

        File file = new File(dir);
        // listFiles gives null when dir is not a readable directory, which ends this branch
        // without logging.
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        // Only directories that are empty when listed are removed. For a/b with b empty, a lists
        // [b] and the recursion deletes b, but a is not listed again, so a is removed only on a
        // later run.
        if (files.length == 0) {
            //如果是空文件夹，则删除
            try {
                new File(dir).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The entry is logged after the delete call, whatever delete returned.
            log(stringDecrypt("", 108) + dir);
            return;
        }
        // Plain files are never touched, and a directory is entered only if it can be both read
        // and written.
        for (File file2 : files) {
            if (file2.isDirectory() && file2.canRead() && file2.canWrite()) {
                clean(file2.getAbsolutePath());
            }
        }
    }
}
