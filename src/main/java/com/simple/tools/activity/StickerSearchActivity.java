/*
 * Searches a remote sticker service for the text typed into the input field and pages through the
 * results 100 at a time. The search button, pull-to-refresh and load-more each build a request URL
 * from an endpoint, the current pageOffset and the query text, then enqueue it with a matching
 * callback class. Search and refresh reset pageOffset to 0, while load-more advances it. Static
 * accessor and dispatch methods let other classes in the package read or replace the result lists
 * and offset, and call the private handlers.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityStickerSearchBinding;
import com.simple.tools.utils.AppUtils;
import httprequest.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import theme.ThemeColors;

import java.util.ArrayList;
import java.util.HashMap;

public class StickerSearchActivity extends BaseActivity<ActivityStickerSearchBinding> {

    /**
     * Results of the latest search. Other classes can replace it wholesale through
     * setSearchResults.
     */
    private ArrayList<HashMap<String,Object>> searchResults = new ArrayList<>();
     /**
      * Holds a page fetched by load-more, kept apart from searchResults.
      */
     private ArrayList<HashMap<String,Object>> loadMoreResults = new ArrayList<>();
      /**
       * Offset sent in the URL, moving in steps of 100, so after two load-mores it is 200.
       */
      private int pageOffset = 0;

    private void onSearchClick(View view) {
        // A request is sent only when the field text is non-empty; otherwise the input layout
        // shows an error instead.
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))) {
            AppUtils.hideKeyboard(context);
            // A new search starts again from the first page, even after earlier load-mores.
            pageOffset = 0;
            HttpRequest request = new HttpRequest();
            String apiEndpoint = stringDecrypt("", 112);
            // The URL is the endpoint, then the offset, then another segment, then the query text
            // as typed.
            request.url = apiEndpoint + pageOffset + stringDecrypt("", 112) + binding.textInputEditText1.getText();
            request.addParam(stringDecrypt("", 112), stringDecrypt("", 112));
            // The request is asynchronous; its results arrive later in SearchResultCallback, which
            // holds this activity.
            request.execute().enqueue(new SearchResultCallback(this));
        } else {
            binding.textInputLayout1.setErrorEnabled(true);
            binding.textInputLayout1.setError(stringDecrypt("", 112));
        }
    }

    private void onRefreshAction(RefreshLayout refreshLayout) {
        // Refresh reloads the first page for the current text and, unlike search, does not check
        // whether the field is empty.
        pageOffset = 0;
        HttpRequest request = new HttpRequest();
        String apiEndpoint = stringDecrypt("", 112);
        request.url = apiEndpoint + pageOffset + stringDecrypt("", 112) + binding.textInputEditText1.getText();
        request.addParam(stringDecrypt("", 112), stringDecrypt("", 112));
        request.execute().enqueue(new RefreshResultCallback(this));
    }

    private void onLoadMoreClick(RefreshLayout refreshLayout) {
        // The offset is advanced before the request, e.g. from 0 to 100 on the first load-more,
        // and nothing here moves it back if the request fails.
        pageOffset += 100;
        HttpRequest request = new HttpRequest();
        String apiEndpoint = stringDecrypt("", 112);
        request.url = apiEndpoint + pageOffset + stringDecrypt("", 112) + binding.textInputEditText1.getText();
        request.addParam(stringDecrypt("", 112), stringDecrypt("", 112));
        request.execute().enqueue(new LoadMoreResultCallback(this));
    }

    /**
     * Static bridges like this let listener objects reach private handlers.
     */
    public static void dispatchBackClick(StickerSearchActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static int getPageOffset(StickerSearchActivity activity) {
        return activity.pageOffset;
    }

    public static ArrayList getSearchResults(StickerSearchActivity activity) {
        return activity.searchResults;
    }

    public static void setPageOffset(StickerSearchActivity activity, int pageOffset) {
        activity.pageOffset = pageOffset;
    }

    public static void dispatchSearchClick(StickerSearchActivity activity, View view) {
        activity.onSearchClick(view);
    }

    public static void setLoadMoreResults(StickerSearchActivity activity, ArrayList loadMoreResults) {
        activity.loadMoreResults = loadMoreResults;
    }

    public static void dispatchLoadMore(StickerSearchActivity activity, RefreshLayout refreshLayout) {
        activity.onLoadMoreClick(refreshLayout);
    }

    public static void setSearchResults(StickerSearchActivity activity, ArrayList searchResults) {
        activity.searchResults = searchResults;
    }

    public static void dispatchRefresh(StickerSearchActivity activity, RefreshLayout layout) {
        activity.onRefreshAction(layout);
    }

    public static ArrayList getLoadMoreResults(StickerSearchActivity activity) {
        return activity.loadMoreResults;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
        
        // Compares the whole uiMode to 33, which is night-yes (0x20) combined with the normal type
        // (0x01); any other value gives dark status-bar fonts and icons.
        boolean notNightMode = getResources().getConfiguration().uiMode != 33;
        immersionBar.statusBarDarkFont(notNightMode);
        immersionBar.navigationBarDarkIcon(notNightMode);
        immersionBar.init();
        
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 112));
        binding.ctl.setSubtitle(stringDecrypt("", 112));
        
        // The same listener class serves both the back button and the fab, told apart by its int
        // argument.
        binding.toolbar.setNavigationOnClickListener(new StickerSearchClickListener(this, 0));
        // A large cache keeps bound item views around instead of rebinding them on scroll.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText1.addTextChangedListener(new InputTextWatcher(9, this));
        binding.fab.setOnClickListener(new StickerSearchClickListener(this, 1));
        binding.srl.setOnRefreshListener(new StickerRefreshListener(this));
        // Separate instances of one listener class handle refresh and load-more.
        binding.srl.setOnLoadMoreListener(new StickerRefreshListener(this));
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String encryptedHex, int key) {
        // Each pair of input characters becomes one byte, with the first character's lookup index
        // as the high nibble.
        try {
            int length = encryptedHex.length() / 2;
            char[] hexChars = encryptedHex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int val = "".indexOf(hexChars[i * 2]);
                int val2 = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) ((val << 4) | val2);
            }
            // For example, key 112 gives a seed of 112 ^ 114 = 2.
            byte seed = (byte) ((key ^ 114));
            byte prev = (byte) (bytes[0] ^ 0x31);
            bytes[0] = prev;
            for (int i = 1; i < length; i++) {
                // Each output byte is the previous output byte XOR this input byte XOR the seed,
                // so decoding must run in order.
                prev = (byte) (prev ^ bytes[i] ^ seed);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
}
