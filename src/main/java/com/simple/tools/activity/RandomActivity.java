/*
 * Builds a list of random whole numbers between a typed lower and upper bound, as many as the seek
 * bar's value, and shows them in a two-column grid. Listener objects call in through the static
 * dispatch methods, and the integer passed to each listener selects its role. The list and the
 * current row map are shared state: generating refills them, resetting empties them, and clicking
 * a row copies that row's value to the clipboard. The private stringDecrypt helper supplies every
 * label, error text and map key.
 */
package com.simple.tools.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.adapter.AbbreviationAdapter;
import com.simple.tools.adapter.IptvAdapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityRandomBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class RandomActivity extends BaseActivity<ActivityRandomBinding> {
    /**
     * Holds the row most recently built; onGenerateClick clears it, then points it at each new row
     * in turn, so afterwards it refers to the last row.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * One list instance serves both adapters: reset empties it and binds an IptvAdapter, while
     * generate refills it and binds an AbbreviationAdapter.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Turns each pair of input characters into one byte, runs the bytes through an XOR chain keyed
     * by i, then builds a String from them.
     */
    public static String stringDecrypt(String input, int i) {
        try {
            String table = "";
            int count = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[count];
            for (int index = 0; index < count; index++) {
                int pos = index * 2;
                // A pair's first character gives the high nibble and its second gives the low
                // nibble, both taken from its position in table; for example, positions 3 and 10
                // give (3 << 4) | 10 = 58.
                bytes[index] = (byte) ((table.indexOf(chars[pos + 1]) | (table.indexOf(chars[pos]) << 4)) & 255);
            }
            // Every caller here passes 15, giving a mask of 15 ^ 48 = 63.
            byte mask = (byte) (i ^ 48);
            byte current = (byte) (bytes[0] ^ 94);
            bytes[0] = current;
            for (int index = 1; index < count; index++) {
                // Each output byte is XORed with the previous output byte, so the bytes must be
                // handled in order and one altered byte changes every byte after it.
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            // table is passed as the charset name and is also placed in front of the result.
            String decoded = new String(bytes, table);
            return table + decoded;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry points used by the listener classes.
    public static String formatFloat(float f) {
        return formatLabel(f);
    }

    public static void dispatchResetClick(RandomActivity activity, View view) {
        activity.onResetClick(view);
    }

    public static void dispatchGenerateClick(RandomActivity activity, View view) {
        activity.onGenerateClick(view);
    }

    public static void dispatchItemClick(RandomActivity activity, View view, View view1, HashMap map, int i) {
        activity.onItemClick(view, view1, map, i);
    }

    public static void dispatchNavigationClick(RandomActivity activity, View view) {
        activity.onNavigationClick(view);
    }

    private void onResetClick(View view) {
        com.arialyy.aria.core.download.ViewHelpers.beginTransition(binding.getRoot());
        // Empties both bound fields and the shared list, then binds a fresh adapter so the grid
        // shows no rows.
        binding.textInputEditText1.setText("");
        binding.textInputEditText2.setText("");
        listmap.clear();
        binding.rv.setAdapter(new IptvAdapter(listmap));
    }

    @Override // com.simple.tools.base.BaseActivity
    public void initActivity(Bundle bundle) {
        com.gyf.immersionbar.ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.titleBar(binding.toolbar);
        boolean darkIcons = true;
        // A uiMode of exactly 33 (night mode with the normal UI type) gives light status and
        // navigation icons; any other value gives dark icons.
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        if (getResources().getConfiguration().uiMode == 33) {
            darkIcons = false;
        }
        bar.navigationBarDarkIcon(darkIcons);
        bar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 15));
        binding.ctl.setSubtitle(stringDecrypt("", 15));
        binding.toolbar.setNavigationOnClickListener(new RandomClickListener(this, 0));
        // Keeps up to 9999 off-screen item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        binding.seekbar1.setLabelFormatter(new androidx.constraintlayout.core.state.CountLabelFormatter(18));
        // The indexes 0 and 1 tell the shared watcher class which field it watches.
        binding.textInputEditText1.addTextChangedListener(new RandomTextWatcher(this, 0));
        binding.textInputEditText2.addTextChangedListener(new RandomTextWatcher(this, 1));
        binding.button1.setOnClickListener(new RandomClickListener(this, 1));
        binding.button2.setOnClickListener(new RandomClickListener(this, 2));
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private static String formatLabel(float f) {
        return String.valueOf((int) f);
    }

    private void onItemClick(View view, View view2, HashMap hashMap, int i) {
        ((ClipboardManager) view.getContext().getSystemService(stringDecrypt("", 15))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 15), (CharSequence) hashMap.get(stringDecrypt("", 15))));
        Toast.makeText(context, stringDecrypt("", 15), 0).show();
    }

    private void onGenerateClick(View view) {
        // Checks run in a fixed order (empty lower bound, empty upper bound, lower above upper).
        // Each failure marks one layout with an error and returns before the list changes.
        if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
            binding.textInputLayout1.setError(stringDecrypt("", 15));
            binding.textInputLayout1.setErrorEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
            binding.textInputLayout2.setError(stringDecrypt("", 15));
            binding.textInputLayout2.setErrorEnabled(true);
            return;
        }
        // The comparison parses doubles but the loop parses ints, so a bound such as 2.5 passes
        // here. Integer.parseInt then throws, and the catch leaves map and listmap already
        // cleared.
        if (Double.parseDouble(String.valueOf(binding.textInputEditText1.getText())) > Double.parseDouble(String.valueOf(binding.textInputEditText2.getText()))) {
            binding.textInputLayout2.setError(stringDecrypt("", 15));
            binding.textInputLayout2.setErrorEnabled(true);
            return;
        }
        try {
            map.clear();
            listmap.clear();
            // The seek bar's float is truncated to size the array; the loop reads it again and
            // re-parses both bounds on every pass.
            int count = (int) binding.seekbar1.getValue();
            String[] values = new String[count];
            for (int i = 0; i < ((int) binding.seekbar1.getValue()); i++) {
                int max = Integer.parseInt(String.valueOf(binding.textInputEditText2.getText()));
                int min = Integer.parseInt(String.valueOf(binding.textInputEditText1.getText()));
                // Random value in [min, max]
                values[i] = String.valueOf(new Random().nextInt((max - min) + 1) + min);
            }
            for (int i2 = 0; i2 < count; i2++) {
                String value = values[i2];
                HashMap<String, Object> item = new HashMap<>();
                map = item;
                item.put(stringDecrypt("", 15), value);
                listmap.add(map);
            }
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            // Makes the list visible (0 is View.VISIBLE) and lays it out as two vertical columns
            // (1 is VERTICAL).
            binding.rv.setVisibility(0);
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            AbbreviationAdapter abbreviationAdapter = new AbbreviationAdapter(listmap);
            abbreviationAdapter.setOnItemClickListener(new com.google.android.exoplayer2.analytics.SharedCallback(25, this, view));
            binding.rv.setAdapter(abbreviationAdapter);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
