/*
 * Searches for icons by the text in the input field and pages through the results with
 * pull-to-refresh and load-more. Three request builders send the same headers and parameters and
 * differ only in how they set the page and which callback receives the answer. A fab search and a
 * refresh both reset the page to 1, and load-more adds one to it. The callbacks read and replace
 * the page counter and both result lists through the static accessors. initActivity wires every
 * listener, so none of the request paths can start before it runs.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityIconSearchBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import NetClientHolder.HttpClientProvider;
import httprequest.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import theme.ThemeColors;

public class IconSearchActivity extends BaseActivity<ActivityIconSearchBinding> {

    /**
     * Current result list; callbacks replace the whole reference through setItems rather than
     * adding to it here.
     */
    private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Holds the latest page fetched by load-more, set by its callback through setMoreItems.
     */
    private ArrayList<HashMap<String, Object>> moreItems = new ArrayList<>();

    /**
     * Starts at 0, but every request path sets it to at least 1 before sending, e.g. a load-more
     * before any search goes from 0 to 1.
     */
    private int page = 0;

    private String keyword;

    /**
     * Re-runs the current query from page 1 and passes the result to IconRefreshCallback; unlike
     * searchIcons it sends even when the field is empty.
     */
    private void refreshList(RefreshLayout refreshLayout) {
        page = 1;
        HttpRequest request = HttpClientProvider.newRequest();
        request.url = stringDecrypt("", 28);
        request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addHeader(stringDecrypt("", 28), WebSettings.getDefaultUserAgent(context));
        request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addParam(stringDecrypt("", 28), String.valueOf(binding.textInputEditText1.getText()));
        request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
        // Sent as a decimal string; after the reset above this is always "1".
        request.addParam(stringDecrypt("", 28), String.valueOf(page));
        request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
        // Sends asynchronously; the callback gets this activity so it can update state through the
        // static accessors.
        request.build().enqueue(new IconRefreshCallback(this));
    }

    /**
     * Adds one to the page before building the request, so after a search (page 1) successive
     * load-mores send 2, then 3.
     */
    private void loadMoreItems(RefreshLayout refreshLayout) {
        page = page + 1;
        HttpRequest request = HttpClientProvider.newRequest();
        request.url = stringDecrypt("", 28);
        request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addHeader(stringDecrypt("", 28), WebSettings.getDefaultUserAgent(context));
        request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addParam(stringDecrypt("", 28), String.valueOf(binding.textInputEditText1.getText()));
        request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addParam(stringDecrypt("", 28), String.valueOf(page));
        request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
        request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
        request.build().enqueue(new IconLoadMoreCallback(this));
    }


    /**
     * Starts a fresh search from the fab; the view argument is ignored.
     */
    private void searchIcons(View view) {
        // An empty field goes to the error branch, but text made only of spaces is not empty and
        // is sent.
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))) {
            // Shows the loading dialog before the request is queued; presumably IconSearchCallback
            // closes it.
            AppUtils.showLoading(context);
            page = 1;
            HttpRequest request = HttpClientProvider.newRequest();
            request.url = stringDecrypt("", 28);
            request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
            request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
            request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
            request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
            request.addHeader(stringDecrypt("", 28), WebSettings.getDefaultUserAgent(context));
            request.addHeader(stringDecrypt("", 28), stringDecrypt("", 28));
            request.addParam(stringDecrypt("", 28), String.valueOf(binding.textInputEditText1.getText()));
            request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
            request.addParam(stringDecrypt("", 28), String.valueOf(page));
            request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
            request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
            request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
            request.addParam(stringDecrypt("", 28), stringDecrypt("", 28));
            request.build().enqueue(new IconSearchCallback(this));
        } else {
            // Enables the error display on the layout, then sets its message.
            binding.textInputLayout1.setErrorEnabled(true);
            binding.textInputLayout1.setError(stringDecrypt("", 28));
        }
    }

    // Accessors used by the request callbacks
    public static int getPage(IconSearchActivity activity) {
        return activity.page;
    }

    /**
     * The accessors use raw ArrayList, so callers get no generic check even though the elements
     * are HashMap<String, Object>.
     */
    public static ArrayList getItems(IconSearchActivity activity) {
        return activity.items;
    }

    public static void setPage(IconSearchActivity activity, int page) {
        activity.page = page;
    }

    public static void setMoreItems(IconSearchActivity activity, ArrayList moreItems) {
        activity.moreItems = moreItems;
    }

    /**
     * Swaps the list reference itself; it does not copy into the existing list.
     */
    public static void setItems(IconSearchActivity activity, ArrayList items) {
        activity.items = items;
    }

    public static ArrayList getMoreItems(IconSearchActivity activity) {
        return activity.moreItems;
    }


    /**
     * Styles the status and navigation bars, sets the titles, and attaches the search, refresh and
     * load-more listeners.
     */
    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.titleBar(binding.toolbar);
        // Takes the theme's background colour attribute, falling back to the app colour resource
        // if the attribute is not set.
        int color = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.color_background);
        statusBar.getBarParams().statusBarColor = color;
        // dark bar icons unless the night ui mode is active
        statusBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        statusBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        // Applies the bar settings collected above, so it must come after every setter.
        statusBar.init();

        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 28));
        binding.ctl.setSubtitle(stringDecrypt("", 28));

        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        // A cache this large keeps nearly every row that scrolls off screen bound instead of
        // recycled.
        binding.rv.setItemViewCacheSize(9999);


        binding.textInputEditText1.addTextChangedListener(new InputTextWatcher(3, this));


        // Method references fit the listener interfaces, which pass the RefreshLayout that was
        // triggered.
        binding.srl.setOnRefreshListener(this::refreshList);
        binding.srl.setOnLoadMoreListener(this::loadMoreItems);

        binding.fab.setOnClickListener(v -> {
            searchIcons(binding.fab);
        });
    }

    // Decodes a hex string with a chained XOR
    public static String stringDecrypt(String encrypted, int key) {
        try {
            // Each byte comes from two hex characters; an odd trailing character is ignored.
            int len = encrypted.length() / 2;
            final char[] chars = encrypted.toCharArray();
            final String hexStr = "";
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // The high nibble is the index of the first character shifted left 4, combined by
                // OR with the index of the second.
                bytes[i] = (byte) (((hexStr.indexOf(chars[pos]) << 4) | hexStr.indexOf(chars[pos + 1])));
            }
            // The mask is derived from the key, e.g. key 28 gives 0x1C ^ 0x66 = 0x7A.
            byte mask = (byte) (key ^ 0x66);
            // Only the first byte is XORed with this fixed seed.
            bytes[0] ^= 0x46;
            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the already-decoded previous byte and the mask, so the
                // loop has to run forward.
                bytes[i] ^= bytes[i - 1] ^ mask;
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }
}
