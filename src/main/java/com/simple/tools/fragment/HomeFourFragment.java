/*
 * A fragment that lists shared folders from two sources: entries from the app-wide config map
 * `StartActivity.peizhi` and entries the user added, which are stored as JSON in
 * SharedPreferences. `lazyLoad` merges both sources on a background thread and sends one HTTP
 * request per entry; `LanzouListCallback` receives each reply together with that entry's index.
 * The toolbar menu opens a bottom sheet for adding an entry, and a long press removes a user-added
 * one. The static methods take the fragment as `_this` so that separate listener and callback
 * classes can call them and reach its private state.
 */
package com.simple.tools.fragment;

import com.simple.tools.R;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.StartActivity;
import com.simple.tools.activity.DownloadActivity;
import com.simple.tools.adapter.LanzouAdapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.DialogLanzouAddBinding;
import com.simple.tools.databinding.FragmentHomeFourBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

public class HomeFourFragment extends BaseFragment<FragmentHomeFourBinding> {

    public HomeFourFragment() {
    }

    /**
     * Plain string state that outside callbacks read and write through the static getters and
     * setters further down.
     */
    private String t, k, up, uid, fid, rep, pg, lx;
    /**
     * `lanzou` holds the config entries, `lanzoubd` holds the saved user entries, and `lanzoufl`
     * holds both in that order. `listmap1` is the list the adapter displays.
     */
    private ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> lanzoubd = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> lanzoufl = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private LanzouAdapter adapter;

    private void getList(Context context, String url, LoadCallback loadCallback) {
        httprequest.HttpRequest request = new httprequest.HttpRequest();
        request.url = url;
        // Sends the device's default WebView user agent as a header with every request.
        request.addHeader(stringDecrypt("", 120), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new ImageListCallback(this,context,url, loadCallback));
    }


    
    @Override
    public void lazyLoad() {
        // Loading runs off the UI thread, because it reads SharedPreferences, parses JSON and
        // starts network requests.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                loadLanzouLists(HomeFourFragment.this);
            }
        });
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeFourBinding binding, FragmentActivity activity) {
        binding.toolbar.setPadding(0, com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context), 0, 0);
        binding.toolbar.setTitle(stringDecrypt("", 120));
        // Keeps up to 999 bound item views cached instead of rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(999);//设置ItemView的缓存个数
        // The adapter is bound to `listmap1`, so any change to that list must be followed by an
        // adapter notify call.
        adapter = new LanzouAdapter(listmap1);
        adapter.setOnLongItemClickListener(new com.simple.music.notification.IndexedAction(19, HomeFourFragment.this));
        binding.rv.setAdapter(adapter);//给RecyclerView设置adapter
        binding.toolbar.setOnMenuItemClickListener(new com.google.android.exoplayer2.analytics.SharedCallback(29, HomeFourFragment.this, binding));
    }

    public static void invokeAddConfirm(HomeFourFragment _this1, DialogLanzouAddBinding addBinding, BottomSheetDialog addSheetDialog, FragmentHomeFourBinding binding, View view) {
        // Both text fields must be filled in; otherwise a short toast is shown (duration 0 is
        // `Toast.LENGTH_SHORT`) and nothing is submitted.
        if (TextUtils.isEmpty(addBinding.textInputEditText1.getText()) || TextUtils.isEmpty(addBinding.textInputEditText2.getText())) {
            Toast.makeText(_this1.context, stringDecrypt("", 120), 0).show();
            return;
        }
        // A new single-thread executor is created for each confirm, so the submit work runs off
        // the UI thread.
        Executors.newSingleThreadExecutor().execute(new com.google.android.exoplayer2.source.SubmitStep(_this1, addBinding, addSheetDialog, binding, 3));

    }

    public static void loadLanzouLists(HomeFourFragment _this) {
        // Converting to JSON and parsing it back turns the untyped config value into a fresh typed
        // list of maps that can be edited without touching the shared config object.
        _this.lanzou = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("", 120))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        // Mode 0 is `MODE_PRIVATE`. The third `stringDecrypt` call supplies the fallback value
        // used when nothing has been saved yet.
        _this.lanzoubd = GsonFactory.getSingletonGson().fromJson(_this.context.getSharedPreferences(stringDecrypt("", 120),0).getString(stringDecrypt("", 120),stringDecrypt("", 120)), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        // Config entries go first and saved entries after them. With 3 config entries and 2 saved
        // ones, indices 0–2 are config entries and 3–4 are user entries.
        _this.lanzoufl.addAll(_this.lanzou);
        _this.lanzoufl.addAll(_this.lanzoubd);

        for (int i = 0; i < _this.lanzoufl.size(); i++) {
            // Each entry's URL is read from its map. `String.valueOf` turns a missing value into
            // the text "null" rather than throwing. The loop index is passed to the callback so
            // that each reply can be matched to its entry.
            _this.getList(_this.context, String.valueOf(_this.lanzoufl.get(i).get(stringDecrypt("", 120))), new LanzouListCallback(_this, i));
        }
    }

    public static void dismissDialog(BottomSheetDialog addSheetDialog, View view) {
        addSheetDialog.dismiss();
    }

    public static void onAddSubmit(BottomSheetDialog addSheetDialog, DialogLanzouAddBinding addBinding, FragmentHomeFourBinding binding, HomeFourFragment _this) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt("", 120), String.valueOf(addBinding.textInputEditText1.getText()));
        map.put(stringDecrypt("",120), String.valueOf(addBinding.textInputEditText2.getText()));//存map
        _this.lanzoubd.add(map);//存组
        // The whole user list is rewritten as one JSON string. `apply()` writes it asynchronously,
        // so the in-memory list is already updated when this returns.
        _this.context.getSharedPreferences(stringDecrypt("", 120),0).edit().putString(stringDecrypt("",120),GsonFactory.getSingletonGson().toJson(_this.lanzoubd)).apply();
        // Requests only the new entry's URL. The callback is given the dialog and both bindings so
        // it can react to the result.
        _this.getList(_this.context, String.valueOf(addBinding.textInputEditText2.getText()), new AtlasCallback(addSheetDialog,addBinding,binding,_this));
    }

    public static void onAddSheetShow(BottomSheetDialog addSheetDialog, DialogInterface e) {
        // `design_bottom_sheet` is the Material library's id for the sheet's container view.
        FrameLayout bottomSheet = (FrameLayout) addSheetDialog.findViewById(R.id.design_bottom_sheet);
        com.arialyy.aria.core.download.ViewHelpers.setSheetState(bottomSheet, bottomSheet, 3);
    }

    /**
     * Both ids are checked independently. Returning false leaves the menu event unconsumed in
     * every case.
     */
    public static boolean onMenuItemSelected(HomeFourFragment _this1, FragmentHomeFourBinding binding, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.add2) {
            DialogLanzouAddBinding addBinding = DialogLanzouAddBinding.inflate(LayoutInflater.from(_this1.context) );
            BottomSheetDialog addSheetDialog = new BottomSheetDialog(_this1.context, R.style.BottomSheetTypeDialog);
            addSheetDialog.setContentView(addBinding.getRoot());
            addBinding.title.setText(stringDecrypt("",120));
            addBinding.subTitle.setText(stringDecrypt("",120));
            addBinding.button1.setOnClickListener(new com.simple.lanzou.DialogDismissListener(addSheetDialog,14));
            addBinding.button2.setOnClickListener(new com.simple.lanzou.fragment.AddConfirmClickListener(_this1, addBinding,addSheetDialog, binding, 5));
            addSheetDialog.setOnShowListener(new com.simple.lanzou.DialogShowListener( addSheetDialog, 25));
            addSheetDialog.show();
            // The window animation is set after `show()`. `requireNonNull` stops with an exception
            // if the dialog has no window.
            Window window = addSheetDialog.getWindow();
            Objects.requireNonNull(window);
            window.setWindowAnimations(R.style.BottomSheetAnim);
        }
        if (menuItem.getItemId() == R.id.download) {
            _this1.context.startActivity(new Intent(_this1.context, DownloadActivity.class));
        }
        return false;
    }

    // A long press on a folder the user added removes it from the list and from the saved folders
    public static boolean onItemLongClick(HomeFourFragment _this1, View view, HashMap<String, Object> item, int position) {
        // Only entries in `lanzoubd` are searched, so a long press on a config entry finds no
        // match and returns false. Entries are matched by comparing their string values under the
        // same key.
        for (int i = 0; i < _this1.lanzoubd.size(); i++) {
            if (String.valueOf(_this1.lanzoubd.get(i).get(stringDecrypt("", 120))).equals(String.valueOf(item.get(stringDecrypt("", 120))))) {
                _this1.lanzoubd.remove(i);
                _this1.context.getSharedPreferences(stringDecrypt("", 120), 0).edit().putString(stringDecrypt("", 120), GsonFactory.getSingletonGson().toJson(_this1.lanzoubd)).apply();
                // Assumes `position` in `listmap1` refers to the same item that was matched. Only
                // the first match is removed, and returning true consumes the long press.
                _this1.listmap1.remove(position);
                _this1.adapter.notifyItemRemoved(position);
                return true;
            }
        }
        return false;
    }

    // Accessors for the fragment's state, used by its listener and callback classes
    public static String getUp(HomeFourFragment _this1) {
        return _this1.up;
    }

    public static void setUp(HomeFourFragment _this1, String up) {
        _this1.up = up;
    }

    public static String getUid(HomeFourFragment _this1) {
        return _this1.uid;
    }

    public static void setUid(HomeFourFragment _this1, String uid) {
        _this1.uid = uid;
    }

    public static String getFid(HomeFourFragment _this1) {
        return _this1.fid;
    }

    public static void setFid(HomeFourFragment _this1, String fid) {
        _this1.fid = fid;
    }

    public static String getK(HomeFourFragment _this1) {
        return _this1.k;
    }

    public static void setK(HomeFourFragment _this1, String k) {
        _this1.k = k;
    }

    public static String getLx(HomeFourFragment _this1) {
        return _this1.lx;
    }

    public static void setLx(HomeFourFragment _this1, String lx) {
        _this1.lx = lx;
    }

    public static String getPg(HomeFourFragment _this1) {
        return _this1.pg;
    }

    public static void setPg(HomeFourFragment _this1, String pg) {
        _this1.pg = pg;
    }

    public static String getT(HomeFourFragment _this1) {
        return _this1.t;
    }

    public static void setT(HomeFourFragment _this1, String t) {
        _this1.t = t;
    }

    public static String getRep(HomeFourFragment _this1) {
        return _this1.rep;
    }

    public static void setRep(HomeFourFragment _this1, String rep) {
        _this1.rep = rep;
    }

    public static ArrayList getLanzou(HomeFourFragment _this1) {
        return _this1.lanzou;
    }

    public static ArrayList getLanzoubd(HomeFourFragment _this1) {
        return _this1.lanzoubd;
    }

    public static ArrayList getLanzoufl(HomeFourFragment _this1) {
        return _this1.lanzoufl;
    }

    public static ArrayList getListmap(HomeFourFragment _this1) {
        return _this1.listmap;
    }

    public static ArrayList getListmap1(HomeFourFragment _this1) {
        return _this1.listmap1;
    }

    public static LanzouAdapter getAdapter(HomeFourFragment _this1) {
        return _this1.adapter;
    }

    /**
     * Each pair of input characters becomes one byte, built from the two characters' positions in
     * `sourceText` (the high half shifted left 4, OR'd with the low half). The first byte is XOR'd
     * with 42. Each following byte is XOR'd with the already decoded byte before it and with the
     * key `encryptedNumber ^ 50`; for 120 the key is 74. The bytes are then turned into a string
     * using `sourceText` as the charset name. On any exception the stack trace is printed and an
     * empty string is returned.
     */
    public static String stringDecrypt(String encryptedHex, int encryptedNumber) {
        try {
            String sourceText = "";
            // 解密：将十六进制字节数组转换为原始字节数组
            int length = encryptedHex.length() / 2;
            char[] chars = encryptedHex.toCharArray();
            byte[] hexBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int high = sourceText.indexOf(chars[i * 2]) << 4;
                int low = sourceText.indexOf(chars[i * 2 + 1]);
                hexBytes[i] = (byte) (high | low);
            }
            byte num = (byte) (encryptedNumber ^ 50);
            hexBytes[0] = (byte) (hexBytes[0] ^ 42);
            for (int i = 1; i < length; i++) {
                // Chains on `hexBytes[i - 1]` after it has been rewritten, so each output depends
                // on every byte before it and the bytes must be processed in order.
                hexBytes[i] = (byte) (hexBytes[i] ^ hexBytes[i - 1] ^ num);
            }
            // 将解密后的字节数组转换为字符串
            String originalString = new String(hexBytes, sourceText);

            return originalString;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
