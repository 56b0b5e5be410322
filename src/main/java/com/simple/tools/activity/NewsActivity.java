/*
 * Requests data over the network, shows it in two panels switched by a toggle group, and offers a
 * toolbar action that queues a download using values from the map field. initActivity sets up the
 * bars, shows a loading dialog, and enqueues the request with a ResultHolder built from this
 * activity; the static map accessors exist for that callback. The download action reads map when
 * it is tapped, so its values are whatever map holds at that moment. onCategoryChecked and the
 * toggle listener apply the same rule for which panel is visible.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.arialyy.aria.core.Aria;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityNewsBinding;
import com.simple.tools.utils.CommonUtils;
import fileutils.FileUtils;
import theme.ThemeColors;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class NewsActivity extends BaseActivity<ActivityNewsBinding> {
    /**
     * The setters replace the whole map object; the download action looks up its two values in
     * whatever map is current.
     */
    private HashMap<String, Object> map = new HashMap<>();

    // Accessors for the request callback
    public static void setMap(NewsActivity activity, HashMap map) {
        // The raw HashMap parameter accepts any key and value types, and the download action later
        // converts each value it reads with String.valueOf.
        activity.map = map;
    }

    public static HashMap getMap(NewsActivity activity) {
        return activity.map;
    }

    /**
     * Instance forms of the same accessors, working on the same single map field.
     */
    public HashMap<String, Object> getDataMap() { return map; }
    public void setDataMap(HashMap<String, Object> map) { this.map = map; }

    // Static form of the panel toggle for the toggle listener: bg1 shows the first panel, bg2 the second
    public static void onCategoryChecked(NewsActivity a, com.google.android.material.button.MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Unchecked events and other button ids are ignored, so releasing a button leaves both
        // panels as they are.
        if (isChecked && (checkedId == R.id.bg1 || checkedId == R.id.bg2)) {
            TransitionManager.beginDelayedTransition(a.binding.getRoot(), new AutoTransition());
            a.binding.linear1.setVisibility(checkedId == R.id.bg1 ? View.VISIBLE : View.GONE);
            a.binding.linear2.setVisibility(checkedId == R.id.bg2 ? View.VISIBLE : View.GONE);
        }
    }
    
    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.default_color);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 23));
        binding.ctl.setSubtitle(stringDecrypt("", 23));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The dialog is shown before the request is queued, so it covers the screen while the
        // request is in flight.
        CommonUtils.showLoadingDialog(context);
        // enqueue runs the request asynchronously; ResultHolder is constructed with this activity
        // and 0.
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 23), null, null).enqueue(new ResultHolder(this, 0));
        // This inline listener applies the same rule as onCategoryChecked: the checked button's
        // panel is shown and the other panel is hidden, with a transition.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.bg1 && isChecked) {
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.linear1.setVisibility(View.VISIBLE);
                binding.linear2.setVisibility(View.GONE);
            }
            if (checkedId == R.id.bg2 && isChecked) {
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.linear1.setVisibility(View.GONE);
                binding.linear2.setVisibility(View.VISIBLE);
            }
        });
    }

    // Decodes a string stored as character pairs, chained with XOR
    public static String stringDecrypt(String s, int i) {
        try {
            // Two input characters make one byte, and an odd trailing character is ignored.
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The first character of each pair gives the high nibble and the second gives the
                // low nibble, both as positions in the alphabet string.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Every call in this class passes 23, so all calls share one key derived with 0x2b.
            byte key = (byte) (i ^ 0x2b);
            byte value = (byte) (bytes[0] ^ 0x72);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                // Chaining through the previous decoded byte means a bad pair changes every byte
                // after it.
                value = (byte) (value ^ bytes[index] ^ key);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Failures are printed and turned into an empty string.
            e.printStackTrace();
            return "";
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 0 pairs with the download case in onOptionsItemSelected.
        menu.add(0, 0, 0, stringDecrypt("", 23)).setIcon(R.drawable.ic_download_48_outlined).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }
    
    @SuppressLint("SimpleDateFormat")
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case 0:
                // Aria skips its permission check and proceeds even if the target path is already
                // in use, then create() registers the task. Before map holds an entry, each lookup
                // returns null and String.valueOf turns it into "null". The path joins the storage
                // root, the app name and a timestamp taken when the item is tapped.
                Aria.download(context)
                        .load(String.valueOf(map.get(stringDecrypt("", 23))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(map.get(stringDecrypt("", 23))))
                        .setFilePath(FileUtils.getRootPath() + stringDecrypt("", 23) + getString(R.string.app_name) + stringDecrypt("", 23) + new SimpleDateFormat(stringDecrypt("", 23)).format(new Date()) + stringDecrypt("", 23))
                        .create();
                // A duration of 0 equals Snackbar.LENGTH_LONG, and the Snackbar action opens
                // DownloadActivity to follow the queued task.
                Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 23), 0);
                snackbar.setAction(stringDecrypt("", 23), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(context, DownloadActivity.class));
                    }
                });
                snackbar.show();
                break;
        }
        // The superclass result is returned for every item, including id 0.
        return super.onOptionsItemSelected(menuItem);
    }
    
}
