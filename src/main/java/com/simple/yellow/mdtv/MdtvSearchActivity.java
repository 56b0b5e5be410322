/*
 * Runs a paged search against a remote endpoint and hands each response to listener classes that
 * fill the shared result list. A search starts from the menu action or the keyboard's search key.
 * Either path stores the term in name and calls autoRefresh, which leads through the refresh
 * callback to refreshList and page 1. Load-more raises page and requests the next page, and
 * pageBack lowers it again. Each request puts the parameters and a hash signature into a map,
 * serializes it to JSON, encrypts it with a key built from the current time, and sends that key as
 * a header.
 */
package com.simple.yellow.mdtv;

import com.simple.tools.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.activity.ToolbarBackListener;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityCgwSearchBinding;
import com.simple.tools.utils.AppUtils;

import actions.EditorActionListener;
import theme.ThemeColors;
import NetClientHolder.HttpClientProvider;
import httprequest.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class MdtvSearchActivity extends BaseActivity<ActivityCgwSearchBinding> {
    private String name;
    /**
     * The page number last requested. refreshList sets it to 1, and each load-more raises it
     * before its request goes out.
     */
    private int page;
    /**
     * The accumulated search results. refreshList empties it before page 1 is requested, so
     * results from an earlier term are not mixed in.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(binding.toolbar);
        bar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
        // 33 is night mode on a normal-type device
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ToolbarBackListener(27, this));
        // A large cache keeps up to 9999 off-screen item views without rebinding them.
        binding.rv.setItemViewCacheSize(9999);
        // One callback class serves both pull-to-refresh and load-more, with a separate instance
        // for each.
        binding.srl.setOnRefreshListener(new TwoNextPageCallback(this));
        binding.srl.setOnLoadMoreListener(new TwoNextPageCallback(this));
        binding.searchEdit.setOnEditorActionListener(new EditorActionListener(this, 4));
    }

    private void loadMoreList() {
        // The page is raised before the request. If that page fails, pageBack undoes this so the
        // next load-more asks for the same page again.
        page++;
        getMoreList(name, page);
    }

    private void refreshList() {
        page = 1;
        listmap.clear();
        getList(name, page);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is what onOptionsItemSelected matches. setShowAsAction(2) is
        // SHOW_AS_ACTION_ALWAYS, so the icon always stays in the toolbar.
        MenuItem searchItem = menu.add(0, 0, 0, stringDecrypt("", 8));
        searchItem.setIcon(R.drawable.ic_search_action).setShowAsAction(2);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            if (!TextUtils.isEmpty(binding.searchEdit.getText())) {
                AppUtils.hideKeyboard(context);
                name = String.valueOf(binding.searchEdit.getText());
                // A zero-delay autoRefresh fires the refresh listener, which reaches refreshList,
                // so a new search always starts from page 1.
                binding.srl.autoRefresh(0);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void getList(String searchName, int page) {
        try {
            String timestamp = String.valueOf(System.currentTimeMillis());
            // The key is the first six digits of the millisecond clock: "1234567890123" gives
            // "123456". For a 13-digit time these digits change only every 10,000,000 ms.
            String aesKey = timestamp.substring(0, 6);
            LinkedHashMap<String, String> requestParams = buildRequestParams(searchName, page, timestamp);
            String encryptedData = encryptParams(requestParams, aesKey);
            HttpRequest request = HttpClientProvider.newRequest();
            request.url = stringDecrypt("", 8);
            request.addParam(stringDecrypt("", 8), encryptedData);
            // The six-digit key is sent in a header. It is the same value that completes the IV in
            // encryptParams.
            request.addHeader(stringDecrypt("", 8), aesKey);
            // This listener handles the response to a first page.
            request.build().enqueue(new SearchServantListener(this));
        } catch (Exception e) {
            // Any failure in signing, encrypting or building the request is only printed, and then
            // no request is sent.
            e.printStackTrace();
        }
    }

    private void getMoreList(String searchName, int page) {
        try {
            String timestamp = String.valueOf(System.currentTimeMillis());
            String aesKey = timestamp.substring(0, 6);
            LinkedHashMap<String, String> requestParams = buildRequestParams(searchName, page, timestamp);
            String encryptedData = encryptParams(requestParams, aesKey);
            HttpRequest request = HttpClientProvider.newRequest();
            request.url = stringDecrypt("", 8);
            request.addParam(stringDecrypt("", 8), encryptedData);
            request.addHeader(stringDecrypt("", 8), aesKey);
            // Apart from this listener, which handles appended pages, the request is built the
            // same way as in getList.
            request.build().enqueue(new ServantUpdateListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private LinkedHashMap<String, String> buildRequestParams(String searchName, int page, String timestamp) {
        // A LinkedHashMap iterates in put order, so the JSON keys follow the order of these puts.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(stringDecrypt("", 8), searchName);
        map.put(stringDecrypt("", 8), stringDecrypt("", 8));
        map.put(stringDecrypt("", 8), String.valueOf(page));
        map.put(stringDecrypt("", 8), timestamp);
        // The signature hashes fixed pieces joined with the term, page and timestamp in that
        // order. The same timestamp also goes into the map, so both must come from one value: page
        // 3 adds the text "3".
        String sign = MdtvCryptoUtils.hash(stringDecrypt("", 8) + searchName
                + stringDecrypt("", 8) + page
                + stringDecrypt("", 8) + timestamp
                + stringDecrypt("", 8));
        map.put(stringDecrypt("", 8), sign);
        return map;
    }

    private String encryptParams(LinkedHashMap<String, String> map, String aesKey) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // The IV is IV_PREFIX followed by the six-digit key, so it changes along with the
        // time-based key.
        return MdtvCryptoUtils.encrypt(AppUtils.toJson(map), MdtvCryptoUtils.KEY,
                MdtvCryptoUtils.IV_PREFIX + aesKey);
    }

    /**
     * These static accessors let the listener classes reach this activity's private list, page and
     * handlers.
     */
    public static void setListmap(MdtvSearchActivity activity, ArrayList<HashMap<String, Object>> aa) {
        activity.listmap = aa;
    }

    public static ArrayList<HashMap<String, Object>> getListmap(MdtvSearchActivity activity) {
        return activity.listmap;
    }

    public static void invokeRefresh(MdtvSearchActivity activity, RefreshLayout srl) {
        activity.handleRefresh(srl);

    }

    public static void invokeLoadMore(MdtvSearchActivity activity, RefreshLayout srl) {
        activity.handleLoadMore(srl);
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(MdtvSearchActivity activity) {
        activity.page--;
    }

    private void handleRefresh(RefreshLayout srl) {
        refreshList();

    }

    private void handleLoadMore(RefreshLayout srl) {
        loadMoreList();
    }

    public static void setListmap1(MdtvSearchActivity activity, ArrayList<HashMap<String, Object>> aa) {
        activity.listmap1 = aa;
    }

    public static void invokeBackPressed(MdtvSearchActivity activity, View view) {
        activity.handleBackPressed(view);
    }

    public static ArrayList<HashMap<String, Object>> getListmap1(MdtvSearchActivity activity) {
        return activity.listmap1;
    }

    private void handleBackPressed(View view) {
        onBackPressed();
    }

    // Decodes a two-characters-per-byte string and undoes a chained XOR.
    public static String stringDecrypt(String e, int key) {
        try {
            int dataLength = e.length() / 2;
            char[] chars = e.toCharArray();
            byte[] data = new byte[dataLength];

            for (int i = 0; i < dataLength; i++) {
                // Each pair of characters gives one byte. The first character's position in the
                // alphabet string is the high nibble and the second character's position is the
                // low nibble.
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                data[i] = (byte) (high | low);
            }

            // The per-call chaining mask is the key argument XORed with a constant.
            byte keyIndex = (byte) (key ^ 0x4B);
            data[0] = (byte) (data[0] ^ 0x2B);

            // Each byte is XORed with the already decoded byte before it and the mask, so decoding
            // must go left to right.
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ keyIndex);
            }

            return new String(data, "");
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }

    public static boolean callEditorAction(final MdtvSearchActivity activity, TextView view, int actionId, KeyEvent event) {
        return activity.handleEditorAction(view, actionId, event);
    }

    private boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning true for the search action consumes the event. Other actions return false and
        // get default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(String.valueOf(binding.searchEdit.getText()))) {
                AppUtils.hideKeyboard(context);
                name = String.valueOf(binding.searchEdit.getText());
                binding.srl.autoRefresh(0);
            } else {
                // An empty box shows a short toast and starts no search.
                Toast.makeText(context, stringDecrypt("", 8), Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return false;
    }


}
