/*
 * Lists the contents of a shared folder whose URL and subtitle come from the launching Intent. A
 * pull-to-refresh layout drives two request paths: loadData empties the held lists and fetches the
 * first page, and loadMore advances the page counter and fetches the next, both handing the
 * response to FolderTask. The request state (folder and parent ids, share key, uid, page, type,
 * raw response, title) and the parsed maps and lists live in fields that other classes in the
 * package read and replace through the static get and set methods, so this state is shared with
 * those classes. A bottom sheet shows the folder's description text and can copy it to the
 * clipboard.
 */
package com.simple.lanzou;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.R;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityFolderBinding;
import com.simple.tools.databinding.DialogTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import httprequest.HttpRequest;
import listener.ChipClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import theme.ThemeColors;

public class FolderActivity extends BaseActivity<ActivityFolderBinding> {

    /**
     * These are held as strings and filled only through the static setters; page stays null until
     * set, which loadMore's parse depends on.
     */
    private String folderId, parentId;
    private String shareKey, uid, page, type;
    private String response;
    private String title;
    /**
     * Working collections for parsed results. loadData empties listmap, list and folder before
     * each first-page request, but not listmap1 or either map.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    private HashMap<String, Object> map1 = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {

        com.gyf.immersionbar.ImmersionBar materialImmersionBar = ImmersionBar.with(this); //沉浸式状态栏
        materialImmersionBar.titleBar(binding.toolbar);
        materialImmersionBar.getBarParams().statusBarColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        materialImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        materialImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        materialImmersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 104));
        binding.ctl.setSubtitle(getIntent().getStringExtra(stringDecrypt("", 104)));
        binding.toolbar.setNavigationOnClickListener(new FolderClickListener(this, 0));

        binding.contentCard.setOnClickListener(new FolderClickListener(this, 1));

        binding.srl.setOnRefreshListener(new ResponseHandler(this));
        binding.srl.setOnLoadMoreListener(new ResponseHandler(this));
        // autoRefresh with zero delay starts the first refresh as soon as setup ends, so the first
        // page loads without a pull.
        binding.srl.autoRefresh(0);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void loadData(RefreshLayout refreshLayout) {
        // Collections are emptied before the request is sent, so results from an earlier load are
        // gone even if this request fails.
        listmap.clear();
        list.clear();
        folder.clear();
        try {
            HttpRequest requestBuilder = new HttpRequest();
            requestBuilder.url = getIntent().getStringExtra(stringDecrypt("", 104));
            requestBuilder.addHeader(stringDecrypt("", 104), WebSettings.getDefaultUserAgent(context));
            // Any exception while building or sending is only printed; no result follows from this
            // call.
            requestBuilder.build().execute(new FolderTask(this,0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadMore(RefreshLayout refreshLayout) {
        try {
            // The page advances before the request goes out, e.g. "2" becomes "3". If page is null
            // or not numeric, parseInt throws NumberFormatException, caught below, so no request
            // is sent and page stays as it was.
            page = String.valueOf(Integer.parseInt(page) + 1);
            HttpRequest requestBuilder = new HttpRequest();
            requestBuilder.url = getIntent().getStringExtra(stringDecrypt("", 104));
            requestBuilder.addHeader(stringDecrypt("", 104), WebSettings.getDefaultUserAgent(context));
            requestBuilder.build().execute(new FolderTask(this,1));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu item id 0 must match the check in onOptionsItemSelected.
        menu.add(0, 0, 0, stringDecrypt("", 104)).setIcon(R.drawable.ic_menu_download).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            startActivity(new Intent(context, DownloadActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTextDialog(View view) {
        DialogTextBinding dialogTextBinding = DialogTextBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheet_StyleS);
        bottomSheetDialog.setContentView(dialogTextBinding.getRoot());
        dialogTextBinding.title.setText(stringDecrypt("", 104));
        // The sheet takes the content text at the moment it opens; later changes to
        // binding.content don't reach it.
        dialogTextBinding.content.setText(String.valueOf(binding.content.getText()));
        dialogTextBinding.button1.setText(stringDecrypt("", 104));
        dialogTextBinding.button2.setText(stringDecrypt("", 104));
        dialogTextBinding.button1.setOnClickListener(new DialogClickListener(bottomSheetDialog, 0));
        dialogTextBinding.button2.setOnClickListener(new ChipClickListener(3, this, bottomSheetDialog));
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener(bottomSheetDialog, 1));
        bottomSheetDialog.show();

        Window window = bottomSheetDialog.getWindow();
        // requireNonNull turns a null window into an immediate NullPointerException instead of one
        // inside setWindowAnimations.
        Objects.requireNonNull(window);
        window.setWindowAnimations(R.style.BottomSheet_Anim);

    }

    private static void dismissSheet(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void expandSheet(BottomSheetDialog dialog, DialogInterface argument) {
        // design_bottom_sheet is the Material container view of a BottomSheetDialog. Setting
        // STATE_EXPANDED opens the sheet to full height instead of its peek height, and
        // requireNonNull throws if the dialog has no such view.
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void copyContent(BottomSheetDialog dialog, View view) {
        // The sheet is dismissed first, then the content text goes to the clipboard as plain text
        // and a short toast follows.
        dialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(stringDecrypt("", 104));
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 104), String.valueOf(binding.content.getText())));
        Toast.makeText(context, stringDecrypt("", 104), Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex-encoded string whose bytes are chained with XOR against the key.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // Two characters make one byte; an odd trailing character is dropped, and input under
            // two characters ends in the catch with an empty string.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With key 104 (0x68) the mask is 0x68 ^ 0x5b = 0x33. Byte 0 is XORed with 0x35 alone,
            // and each later byte with the previous decoded byte and the mask.
            byte mask = (byte) (key ^ 0x5b);
            byte current = (byte) (bytes[0] ^ 0x35);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * These static forwarders let classes holding the activity call its private handlers.
     */
    public static void onRefreshData(FolderActivity folderActivity, RefreshLayout smartRefreshLayout) {
        folderActivity.loadData(smartRefreshLayout);
    }

    public static void onLoadMoreData(FolderActivity folderActivity, RefreshLayout refreshLayout) {
        folderActivity.loadMore(refreshLayout);
    }

    public static void onNavigationClick(FolderActivity folderActivity, View view) {
        folderActivity.onBackClick(view);
    }

    public static void onDialogDismissClick(BottomSheetDialog bottomSheetDialog, View view) {
        dismissSheet(bottomSheetDialog, view);
    }

    public static void onCopyClick(FolderActivity folderActivity, BottomSheetDialog bottomSheetDialog, View view) {
        folderActivity.copyContent(bottomSheetDialog, view);
    }

    public static void onDialogOpenClick(FolderActivity folderActivity, View view) {
        folderActivity.showTextDialog(view);
    }

    public static void onDialogShow(BottomSheetDialog bottomSheetDialog, DialogInterface argument) {
        expandSheet(bottomSheetDialog, argument);
    }

    /**
     * Setters replace the field's object rather than copying into it, so a later loadData clear
     * acts on whatever list was set last, and a caller still holding the old one keeps its items.
     */
    public static void setMap(FolderActivity folderActivity, HashMap<String, Object> map) {
        folderActivity.map = map;
    }

    public static void setMap1(FolderActivity folderActivity, HashMap<String, Object> map1) {
        folderActivity.map1 = map1;
    }

    public static void setList(FolderActivity folderActivity, ArrayList<HashMap<String, Object>> list) {
        folderActivity.list = list;
    }

    public static void setRep(FolderActivity folderActivity, String s) {
        folderActivity.response = s;
    }

    public static String getFid(FolderActivity folderActivity) {
        return folderActivity.folderId;
    }

    public static void setUp(FolderActivity folderActivity, String s) {
        folderActivity.parentId = s;
    }

    public static String getPg(FolderActivity folderActivity) {
        return folderActivity.page;
    }

    public static String getT(FolderActivity folderActivity) {
        return folderActivity.title;
    }

    public static void setPg(FolderActivity folderActivity, String s) {
        folderActivity.page = s;
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(FolderActivity folderActivity) {
        // Example: page "3" goes back to "2". parseInt throws NumberFormatException here if page
        // is null or not numeric, and nothing in this method catches it.
        folderActivity.page = String.valueOf(Integer.parseInt(folderActivity.page) - 1);
    }

    public static void setFid(FolderActivity folderActivity, String s) {
        folderActivity.folderId = s;
    }

    public static String getUp(FolderActivity folderActivity) {
        return folderActivity.parentId;
    }

    public static String getK(FolderActivity folderActivity) {
        return folderActivity.shareKey;
    }

    public static String getLx(FolderActivity folderActivity) {
        return folderActivity.type;
    }

    public static String getRep(FolderActivity folderActivity) {
        return folderActivity.response;
    }

    public static void setT(FolderActivity folderActivity, String s) {
        folderActivity.title = s;
    }

    public static String getUid(FolderActivity folderActivity) {
        return folderActivity.uid;
    }

    public static void setLx(FolderActivity folderActivity, String s) {
        folderActivity.type = s;
    }

    public static void setUid(FolderActivity folderActivity, String s) {
        folderActivity.uid = s;
    }

    public static void setK(FolderActivity folderActivity, String s) {
        folderActivity.shareKey = s;
    }

    /**
     * Getters hand out the live collections, not copies, so callers that change them change this
     * activity's state.
     */
    public static HashMap<String, Object> getMap(FolderActivity folderActivity) {
        return folderActivity.map;
    }

    public static ArrayList<HashMap<String, Object>> getList(FolderActivity folderActivity) {
        return folderActivity.list;
    }

    public static ArrayList<HashMap<String, Object>> getFolder(FolderActivity folderActivity) {
        return folderActivity.folder;
    }

    public static HashMap<String, Object> getMap1(FolderActivity folderActivity) {
        return folderActivity.map1;
    }

    public static ArrayList<HashMap<String, Object>> getListmap1(FolderActivity folderActivity) {
        return folderActivity.listmap1;
    }

    public static ArrayList<HashMap<String, Object>> getListmap(FolderActivity folderActivity) {
        return folderActivity.listmap;
    }

    public static void setListmap1(FolderActivity folderActivity, ArrayList<HashMap<String, Object>> listmap) {
        folderActivity.listmap1 = listmap;
    }


}
