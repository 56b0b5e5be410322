/*
 * Lists installed user and system apps and offers per-app actions from a single-choice dialog.
 * initActivity shows a loading dialog and starts loadAppLists on a background thread, which fills
 * and sorts both lists and then posts refreshUserApps to the UI thread to show the user list. The
 * options menu toggles between the two lists, re-sorts both in place by name or APK size, and
 * installs a two-column staggered grid. It also hosts a search view, and filterApps narrows the
 * shown list while the *Old fields keep the full one. A confirmed dialog choice is dispatched by
 * onActionSelected; for example, action 3 copies the APK to external storage through saveApk on a
 * worker thread.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.R;
import com.simple.tools.adapter.AppManagerAdapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityAppManagerBinding;
import com.simple.tools.utils.AppUtils;
import apps.AppInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import apps.AppComparator;
import apps.CornerFactory;
import theme.ThemeColors;
import com.google.android.material.snackbar.Snackbar;

public class AppManagerActivity extends BaseActivity<ActivityAppManagerBinding> {

    /**
     * Working lists that back the adapter. Sorting reorders them in place, and filterApps replaces
     * one of them with a new filtered list.
     */
    private ArrayList<AppInfo> userAppInfos;
    /**
     * Full lists used to restore a category after a search. loadAppLists makes them the same
     * objects as the working lists, so until a filter runs, sorting one also sorts the other.
     */
    private ArrayList<AppInfo> userAppInfosOld;
    private ArrayList<AppInfo> systemAppInfos;
    private ArrayList<AppInfo> systemAppInfosOld;
    private MenuItem firstMenuItem;
    private MenuItem searchItem;
    private SearchView searchView;
    private AppManagerAdapter apkAdapter;

    /**
     * Click counter whose parity picks the comparator pair. Starting at 1, the first click is odd
     * and uses modes 10 and 11; the second is even and uses 8 and 9; after that they alternate.
     */
    private int sortByName = 1;
    /**
     * Same scheme as sortByName: the first click uses modes 6 and 7, the next uses 4 and 5, and so
     * on.
     */
    private int sortByAPKSize = 1;

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context,
                android.R.attr.colorBackground, R.color.aar_transparent);
        // 33 is UI_MODE_NIGHT_YES (32) combined with UI_MODE_TYPE_NORMAL (1). Dark status-bar text
        // and navigation icons are used unless the configuration equals exactly that value.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        //ActionBar
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 118));
        binding.ctl.setSubtitle(stringDecrypt("", 118));

        binding.toolbar.setNavigationOnClickListener(
                v -> {
                    onBackClicked(v);
                });

        Drawable overflowIcon = ContextCompat.getDrawable(context, R.drawable.ic_more);
        binding.toolbar.setOverflowIcon(overflowIcon);

        // Keeps up to 9999 off-screen item views attached instead of returning them to the
        // recycled pool.
        binding.rv.setItemViewCacheSize(9999);//绘制缓存个数

        //Load app infos.
        Runnable runnable = this::loadAppLists;

        // The loading dialog opened here is dismissed by refreshUserApps after the background load
        // posts back to the UI thread.
        AppUtils.showLoading(context);
        new Thread(runnable).start();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toggle item's own title records which category is showing. Each branch restores that
        // category's full unfiltered list, swaps in a new adapter and grid, and flips the title.
        if (id == R.id.systemApp) {
            if (String.valueOf(item.getTitle()).equals(stringDecrypt("", 118))) {
                systemAppInfos = systemAppInfosOld;
                apkAdapter = new AppManagerAdapter(systemAppInfos);
                apkAdapter.setOnItemClickListener(this::onItemAction6);

                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                binding.rv.setAdapter(apkAdapter);
                item.setTitle(stringDecrypt("", 118));
            } else {
                userAppInfos = userAppInfosOld;
                apkAdapter = new AppManagerAdapter(userAppInfos);
                apkAdapter.setOnItemClickListener(this::onItemAction7);

                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                binding.rv.setAdapter(apkAdapter);
                item.setTitle(stringDecrypt("", 118));
            }
        }
        // Both working lists are sorted, not just the visible one, so the hidden category is
        // already in the new order when shown, as long as it is still the same object as its *Old
        // list.
        if (id == R.id.sortByName) {
            if (sortByName % 2 == 0) {
                Collections.sort(userAppInfos, new AppComparator(8));
                Collections.sort(systemAppInfos, new AppComparator(9));
            } else {
                Collections.sort(userAppInfos, new AppComparator(10));
                Collections.sort(systemAppInfos, new AppComparator(11));
            }
            sortByName++;
            // The category is read from firstMenuItem's title. If neither comparison matches,
            // apkAdapter stays the previous adapter, and only its listener is replaced before it
            // is set again.
            if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 118))) {
                apkAdapter = new AppManagerAdapter(userAppInfos);
            } else if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 118))) {
                apkAdapter = new AppManagerAdapter(systemAppInfos);
            }
            apkAdapter.setOnItemClickListener(this::onItemAction8);

            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            binding.rv.setAdapter(apkAdapter);
        }
        if (id == R.id.sortByAPKSize) {
            if (sortByAPKSize % 2 == 0) {
                Collections.sort(userAppInfos, new AppComparator(4));
                Collections.sort(systemAppInfos, new AppComparator(5));
            } else {
                Collections.sort(userAppInfos, new AppComparator(6));
                Collections.sort(systemAppInfos, new AppComparator(7));
            }
            sortByAPKSize++;
            if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 118))) {
                apkAdapter = new AppManagerAdapter(userAppInfos);
            } else if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 118))) {
                apkAdapter = new AppManagerAdapter(systemAppInfos);
            }
            apkAdapter.setOnItemClickListener(this::onItemAction9);

            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            binding.rv.setAdapter(apkAdapter);
        }
        // Returns the superclass result, so the toolbar still handles items not matched above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //获取菜单打气筒
        MenuInflater menuInflater = getMenuInflater();

        //填充创建菜单
        menuInflater.inflate(R.menu.option_menu_app_manager, menu);
        // Stored so the sort branches can read the toggle title later; onOptionsItemSelected
        // relies on the menu having been created first.
        firstMenuItem = menu.findItem(R.id.systemApp);

        searchItem = menu.findItem(R.id.actionSearch);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_more);
        searchItem.setIcon(drawable);

        searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(stringDecrypt("", 118));
        searchView.setIconified(true);
        // dpToPx converts 180 dp to pixels for the current screen density before it is used as the
        // maximum width.
        searchView.setMaxWidth(AppUtils.dpToPx(context, 180.0F));
        searchView.setOnQueryTextListener(new QueryTextListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    private void onAppClicked(View v, AppInfo apkInfo, int position) {
        checked(apkInfo, position);
    }

    private void showSavedSnackbar(String content, AppInfo apkInfo) {
        // A duration of 0 equals Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(
                binding.getRoot(),
                stringDecrypt("", 118) + AppUtils.substringBetween(content, Environment.getExternalStorageDirectory().getAbsolutePath(), "") + apkInfo.label + stringDecrypt("", 118) + apkInfo.version + stringDecrypt("", 118),
                0);
        // The action has no effect of its own; tapping a snackbar action dismisses the snackbar.
        snackbar.setAction(stringDecrypt("", 118),
                v -> doNothing(v));
        snackbar.show();
    }

    /**
     * Runs on a worker thread. It builds the target folder under external storage, copies the
     * installed APK into it, then posts the snackbar and closes the loading dialog.
     */
    private void saveApk(AppInfo info) {
        try {
            String apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + stringDecrypt("", 118) +
                    getString(R.string.app_folder_name) +
                    stringDecrypt("", 118);
            File folderFile = new File(apkPath);
            // mkdirs also creates missing parent folders. Its result is not checked, so a failure
            // surfaces as an IOException from FileOutputStream below.
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }

            // sourceDir is the path of the installed base APK.
            File file = new File(info.applicationInfo.sourceDir);
            //使用IO流，复制数据
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
            // The output file name is built from the app label and version inside the target
            // folder.
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(apkPath + info.label + stringDecrypt("", 118) + info.version + stringDecrypt("", 118)));
            byte[] bs = new byte[1024];
            int len = 0;
            // read returns -1 at end of stream, which ends the loop. With a 1024-byte buffer, a
            // 10,000-byte APK takes nine full reads and one of 784 bytes.
            while ((len = in.read(bs)) > 0) {
                out.write(bs, 0, len);
            }

            out.close();
            in.close();

            String finalApkPath = apkPath;
            // Snackbar views must be created on the UI thread, so this is posted rather than
            // called directly.
            runOnUiThread(() -> showSavedSnackbar(finalApkPath, info));


        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached after both success and a caught IOException, so the loading dialog opened for
        // action 3 is closed in either case.
        AppUtils.loadingDialog.dismiss();
    }

    /**
     * 弹出选项界面.
     */
    private void checked(@NonNull AppInfo info, int position) {
        //设置点击单个app的选项内容
        String[] appCheckItems = {stringDecrypt("", 118), stringDecrypt("", 118), stringDecrypt("", 118),
                stringDecrypt("", 118), stringDecrypt("", 118), stringDecrypt("", 118)};
        // The list preselects index 3 (save APK), so the positive button always has a checked
        // item. A null negative listener just dismisses the dialog.
        AlertDialog actionDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 118), (dialog, which) -> onActionSelected(info, dialog, which))
                .setNegativeButton(stringDecrypt("", 118), null)
                .setSingleChoiceItems(appCheckItems, 3, null)
                .create();
        //对话框标题
        actionDialog.setTitle(info.label);
        actionDialog.show();

    }

    private void onActionSelected(AppInfo apkInfo, DialogInterface dialog, int which) {
        ListView lw = ((AlertDialog) dialog).getListView();
        // The checked position of the dialog's list is the action index; -1
        // (ListView.INVALID_POSITION) means nothing is selected, and then nothing runs.
        int action = lw.getCheckedItemPosition();
        if (action != -1) {
            if (action == 0) {
                // getLaunchIntentForPackage returns null for packages without a launcher activity,
                // which is common among system apps; the toast covers that case.
                if (getPackageManager().getLaunchIntentForPackage(apkInfo.packageName) != null) {
                    startActivity(getPackageManager().getLaunchIntentForPackage(apkInfo.packageName));
                } else {
                    Toast.makeText(context, stringDecrypt("", 118), Toast.LENGTH_SHORT).show();
                }
            }
            if (action == 1) {
                // The package name is appended to a prefix string to form the URI for an intent
                // with a runtime-built action.
                Uri uri = Uri.parse(stringDecrypt("", 118) + apkInfo.packageName);
                Intent marketIntent = new Intent(stringDecrypt("", 118), uri);
                startActivity(marketIntent);
            }
            if (action == 2) {
                String packageName = apkInfo.packageName;

                Intent localIntent = new Intent();
                localIntent.setAction(stringDecrypt("", 118));
                // The package name becomes the scheme-specific part of the data URI, with no
                // fragment.
                localIntent.setData(Uri.fromParts(stringDecrypt("", 118), packageName, null));
                startActivity(localIntent);
            }
            if (action == 3) {
                // The loading dialog shown here is closed at the end of saveApk.
                AppUtils.showLoading(context);
                new Thread(
                        () -> saveApk(apkInfo)
                ).start();
            }
            if (action == 4) {
                // Hands the app and this activity to a runnable on a new thread, keeping its work
                // off the UI thread.
                new Thread(new android.support.v4.media.BackgroundStep(4, this, apkInfo)).start();
            }
            //复制包名
            if (action == 5) {
                String packageName = apkInfo.packageName;
                //拿到系统剪切板
                ClipboardManager cm = (ClipboardManager) context.getSystemService(stringDecrypt("", 118));
                cm.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 118), packageName));
                Toast.makeText(context, stringDecrypt("", 118), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs on the background thread started in initActivity; UI work is posted back through
     * runOnUiThread.
     */
    private void loadAppLists() {

        userAppInfos = CornerFactory.getAppInfos(1, context);

        systemAppInfos = CornerFactory.getAppInfos(2, context);

        // These assignments share references rather than copying, which is why the sorts below
        // affect both the working and the full lists.
        userAppInfosOld = userAppInfos;
        systemAppInfosOld = systemAppInfos;

        // Sorting userAppInfosOld and systemAppInfos here orders both categories, because each is
        // the same object as its counterpart.
        Collections.sort(userAppInfosOld, AppManagerActivity::compareByLabel);
        Collections.sort(systemAppInfos, AppManagerActivity::compareByLabelCopy);

        // Adapter and view changes must run on the UI thread.
        runOnUiThread(this::refreshUserApps);
    }

    private void refreshUserApps() {

        AppUtils.loadingDialog.dismiss();

        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

        apkAdapter = new AppManagerAdapter(userAppInfos);

        // Rows from this first adapter open the same action dialog as every later adapter's rows.
        apkAdapter.setOnItemClickListener(this::onAppClicked);

        binding.rv.setAdapter(apkAdapter);
    }

    /**
     * Identical to onAppClicked; each menu path attaches its own method reference, but all lead to
     * checked.
     */
    private void onItemAction8(View v, AppInfo apkInfo, int position) {
        checked(apkInfo, position);
    }

    private void onItemAction9(View v, AppInfo apkInfo, int position) {
        checked(apkInfo, position);
    }

    private void onItemAction6(View v, AppInfo apkInfo, int position) {
        checked(apkInfo, position);
    }

    private void onItemAction7(View v, AppInfo apkInfo, int position) {
        checked(apkInfo, position);
    }

    /**
     * Empty click handler used for the snackbar action.
     */
    private static void doNothing(View v) {
        //不做任何事情
    }

    private static int compareByLabelCopy(AppInfo a, AppInfo b) {
        //获取程序的实例，如果有数字，字母优先，最后排列中文
        Collator collator = Collator.getInstance(Locale.CHINA);
        return collator.compare(a.label, b.label);
    }

    private static int compareByLabel(AppInfo a, AppInfo b) {
        //获取程序的实例，如果有数字，字母优先，最后排列中文
        Collator collator = Collator.getInstance(Locale.CHINA);
        return collator.compare(a.label, b.label);
    }

    /**
     * Static bridge to the private saveApk. It blocks the calling thread with file IO and ends by
     * dismissing AppUtils.loadingDialog, so callers should run it off the UI thread with the
     * dialog showing.
     */
    public static void callSaveApk(AppManagerActivity activity, AppInfo info) {
        activity.saveApk(info);
    }

    // Shows the apps of the list on screen whose name or package name holds the query
    public static boolean filterApps(AppManagerActivity activity, String query) {
        // The category is detected by reference identity: the adapter's data is the system working
        // list only when the system category is shown. This stays true after a system filter,
        // because the filtered list is stored back into systemAppInfos.
        boolean system = activity.apkAdapter != null && activity.apkAdapter.data == activity.systemAppInfos;
        ArrayList<AppInfo> found = new ArrayList<>();
        // Searching always starts from the full *Old list, so a shorter query can bring back apps
        // that an earlier query hid.
        for (AppInfo info : system ? activity.systemAppInfosOld : activity.userAppInfosOld) {
            // The label match ignores case but the package match does not. For example, query
            // "NOT" matches the label "Notes" but not the package "com.example.notes".
            if (info.label.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT)) || info.packageName.contains(query)) {
                found.add(info);
            }
        }
        if (system) {
            activity.systemAppInfos = found;
        } else {
            activity.userAppInfos = found;
        }
        // The filtered adapter reuses the current layout manager and keeps the same click
        // behaviour as the other adapters.
        activity.apkAdapter = new AppManagerAdapter(found);
        activity.apkAdapter.setOnItemClickListener(activity::onAppClicked);
        activity.binding.rv.setAdapter(activity.apkAdapter);
        // Returning true reports that the query was handled.
        return true;
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    // 按字符对解码为字节，再逐字节异或还原
    public static String stringDecrypt(String str, int k) {
        // Decodes a hex-like string in which each pair of characters forms one byte, then undoes a
        // chained XOR keyed by k.
        try {
            String encryptionCode = "";
            byte[] bs = new byte[str.length() / 2];
            char[] cs = str.toCharArray();
            String ts = encryptionCode;
            for (int i = 0; i < bs.length; i++) {
                // The first character's position in the alphabet string gives the high nibble and
                // the second gives the low nibble. An odd trailing character is ignored because
                // the length is halved with integer division.
                bs[i] = (byte) (ts.indexOf(cs[i * 2]) << 4 | ts.indexOf(cs[i * 2 + 1]));
            }
            // The caller's key is mixed with 115; for the 118 used throughout, 118 ^ 115 = 5.
            k ^= 115;
            byte last = bs[0];
            // The first byte is XORed only with the fixed value 93.
            bs[0] = (byte) (last ^ 93);
            for (int i = 1; i < bs.length; i++) {
                // Each later byte is XORed with the already-restored previous byte and k, so bytes
                // must be restored in order from index 1 upward.
                bs[i] = (byte) (bs[i - 1] ^ bs[i] ^ k);
            }
            ts = new String(bs, "");
            return ts;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
