/*
 * Shows a paged list for one tag id passed in the launching intent, and starts loading it as soon
 * as the screen is set up. Refresh resets page to 1, clears the shared list and requests the first
 * page. Load-more raises page and requests the next one, and pageBack can undo that raise. Each
 * request signs page, id and timestamp, serializes the parameters to JSON, encrypts them with a
 * key taken from the current time, and sends that key as a header. Separate listener classes
 * receive first pages and later pages, and reach the private state through the static accessors.
 */
package com.simple.yellow.mdtv;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.activity.ToolbarBackListener;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityMdtvDetailBinding;
import com.simple.tools.utils.AppUtils;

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

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class MdtvTagDetailActivity extends BaseActivity<ActivityMdtvDetailBinding> {
    /**
     * The page number last requested. It is reset to 1 on refresh and raised before each
     * load-more.
     */
    private int page;
    /**
     * The tag id read from the intent. It is -1 when the extra is absent, and that value is still
     * sent with every request.
     */
    private int id;
    /**
     * The accumulated items. They are cleared on refresh before page 1 is requested.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(binding.toolbar);
        bar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
        // 33 is night mode on a normal-type device
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();
        setSupportActionBar(binding.toolbar);
        // The collapsing toolbar title comes straight from an intent extra.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 22)));
        // The subtitle uses an intent extra, or a fixed decoded string when that extra is null or
        // empty.
        binding.ctl.setSubtitle(TextUtils.isEmpty(getIntent().getStringExtra(stringDecrypt("", 22))) ? stringDecrypt("", 22) : getIntent().getStringExtra(stringDecrypt("", 22)));
        binding.toolbar.setNavigationOnClickListener(new ToolbarBackListener(28, this));
        id = getIntent().getIntExtra(stringDecrypt("", 22), -1);
        binding.rv.setItemViewCacheSize(999);
        // One listener class serves both refresh and load-more, with one instance for each.
        binding.srl.setOnRefreshListener(new ServantAnimatorListener(this));
        binding.srl.setOnLoadMoreListener(new ServantAnimatorListener(this));
        // Starting a refresh here loads page 1 with no user action.
        binding.srl.autoRefresh();
    }

    private void loadMoreList() {
        // Raised before the request. pageBack lowers it again if that page fails.
        page++;
        getMoreList(id, page);
    }

    private void refreshList() {
        page = 1;
        listmap.clear();
        getList(id, page);
    }


    private void getList(int id, int page) {
        try {
            String timestamp = String.valueOf(System.currentTimeMillis());
            // The key is the first six digits of the millisecond clock: "1234567890123" gives
            // "123456".
            String aesKey = timestamp.substring(0, 6);
            LinkedHashMap<String, String> requestParams = buildRequestParams(id, page, timestamp);
            String encryptedData = encryptParams(requestParams, aesKey);
            HttpRequest request = HttpClientProvider.newRequest();
            request.url = stringDecrypt("", 22);
            request.addParam(stringDecrypt("", 22), encryptedData);
            request.addHeader(stringDecrypt("", 22), aesKey);
            // First-page responses go to this listener, and later pages go to ClickListener in
            // getMoreList.
            request.build().enqueue(new ServantListener(this));
        } catch (Exception e) {
            // Failures while building or encrypting are only printed, and then no request is sent.
            e.printStackTrace();
        }
    }


    private void getMoreList(int id, int page) {
        try {
            String timestamp = String.valueOf(System.currentTimeMillis());
            String aesKey = timestamp.substring(0, 6);
            LinkedHashMap<String, String> requestParams = buildRequestParams(id, page, timestamp);
            String encryptedData = encryptParams(requestParams, aesKey);
            HttpRequest request = HttpClientProvider.newRequest();
            request.url = stringDecrypt("", 22);
            request.addParam(stringDecrypt("", 22), encryptedData);
            request.addHeader(stringDecrypt("", 22), aesKey);
            request.build().enqueue(new ClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static accessors give other classes in the package access to this activity's private
     * state.
     */
    public static void setListmap(MdtvTagDetailActivity activity, ArrayList<HashMap<String, Object>> aa) {
        activity.listmap = aa;
    }

    public static ArrayList<HashMap<String, Object>> getListmap(MdtvTagDetailActivity activity) {
        return activity.listmap;
    }

    public static void invokeRefresh(MdtvTagDetailActivity activity, RefreshLayout srl) {
        activity.handleRefresh(srl);
    }

    public static void invokeLoadMore(MdtvTagDetailActivity activity, RefreshLayout srl) {
        activity.handleLoadMore(srl);
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(MdtvTagDetailActivity activity) {
        activity.page--;
    }

    private void handleRefresh(RefreshLayout srl) {
        refreshList();

    }

    private void handleLoadMore(RefreshLayout srl) {
        loadMoreList();
    }

    public static void setListmap1(MdtvTagDetailActivity activity, ArrayList<HashMap<String, Object>> aa) {
        activity.listmap1 = aa;
    }

    public static void invokeBackPressed(MdtvTagDetailActivity activity, View view) {
        activity.handleBackPressed(view);
    }

    public static ArrayList<HashMap<String, Object>> getListmap1(MdtvTagDetailActivity activity) {
        return activity.listmap1;
    }

    private void handleBackPressed(View view) {
        onBackPressed();
    }

    private LinkedHashMap<String, String> buildRequestParams(int id, int page, String timestamp) {
        // Insertion order is kept, so the serialized keys follow the put order below.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(stringDecrypt("", 22), stringDecrypt("", 22));
        map.put(stringDecrypt("", 22), String.valueOf(page));
        map.put(stringDecrypt("", 22), String.valueOf(id));
        map.put(stringDecrypt("", 22), timestamp);
        map.put(stringDecrypt("", 22), stringDecrypt("", 22));
        // The signature covers page, id and timestamp in that order, between fixed pieces. It
        // reuses the timestamp already put in the map, so the two always match.
        String sign = MdtvCryptoUtils.hash(stringDecrypt("", 22) + page + stringDecrypt("", 22) + id + stringDecrypt("", 22) + timestamp + stringDecrypt("", 22));
        map.put(stringDecrypt("", 22), sign);
        return map;
    }

    private String encryptParams(LinkedHashMap<String, String> map, String aesKey) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // The IV is IV_PREFIX plus the six-digit time key, and that key is also sent as a header.
        return MdtvCryptoUtils.encrypt(AppUtils.toJson(map), MdtvCryptoUtils.KEY,
                MdtvCryptoUtils.IV_PREFIX + aesKey);
    }

    // Decodes a two-characters-per-byte string and undoes a chained XOR.
    public static String stringDecrypt(String e, int key) {
        try {
            int dataLength = e.length() / 2;
            char[] chars = e.toCharArray();
            byte[] data = new byte[dataLength];

            for (int i = 0; i < dataLength; i++) {
                // Each character pair becomes one byte: the high nibble is the first character's
                // alphabet position and the low nibble is the second's.
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                data[i] = (byte) (high | low);
            }

            // The chaining mask is key XORed with a constant, and it differs from the search
            // activity's constant.
            byte keyIndex = (byte) (key ^ 0x1F);
            data[0] = (byte) (data[0] ^ 0x63);

            // Each byte is un-XORed with the previously decoded byte and the mask, so the order
            // must stay left to right.
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i] ^ data[i - 1] ^ keyIndex);
            }

            return new String(data, "");
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
    }
}
