/*
 * Lists search results for a query. Each request URL is the base url, a decoded separator, the
 * query, another separator and the page number. Pages count from 1 and step by 1. A refresh resets
 * to 1 and sends through CommonHelpers.getRequest to MovieSearchCallback, while a load-more builds
 * an HttpRequest with the default user agent for MovieSearchCallback2. The callbacks read and
 * replace listmap, morelistmap and page through the static accessors, and refresh(String) swaps
 * the query and reloads.
 */
package com.simple.tools.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentMovieBinding;

import java.util.ArrayList;
import java.util.HashMap;

import httprequest.HttpRequest;

public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {
    private String url;
    /**
     * Current search term, set from the arguments and later by refresh(String).
     */
    private String string;
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * 1-based page number appended at the end of every request URL.
     */
    int page = 1;

    public MovieSearchFragment() {
    }
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 99));
            string = getArguments().getString(stringDecrypt("", 99));
        }
        binding.srl.setOnRefreshListener(new MovieSearchListener(this, binding));
        binding.srl.setOnLoadMoreListener(new MovieSearchListener(this, binding));
        binding.srl.autoRefresh(0);
    }

    private void refreshData(FragmentMovieBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 1;
        // Example: with query q this sends url + separator + q + separator + 1.
        android.support.v4.media.CommonHelpers.getRequest(url + stringDecrypt("", 99)
                + string + stringDecrypt("", 99) + page, null, null)
                .enqueue(new MovieSearchCallback(this, binding));
    }

    private void loadMoreData(FragmentMovieBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout loadMoreResult) {
        // Incremented before sending, so the first load-more after a refresh asks for page 2;
        // setPage is the outside way to change it.
        page += 1;
        HttpRequest request = new HttpRequest();
        request.url = url + stringDecrypt("", 99) + string + stringDecrypt("", 99) + page;
        request.addHeader(stringDecrypt("", 99), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new MovieSearchCallback2(this, binding));
    }

    // Accessors used by the refresh listener and the load callbacks
    public static ArrayList getListmap(MovieSearchFragment fragment) {
        return fragment.listmap;
    }

    public static int getPage(MovieSearchFragment fragment) {
        return fragment.page;
    }

    public static void setPage(MovieSearchFragment fragment, int page) {
        fragment.page = page;
    }

    public static void setListmap(MovieSearchFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static void refreshList(MovieSearchFragment fragment, FragmentMovieBinding binding,
            com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        fragment.refreshData(binding, layout);
    }

    public static ArrayList getMorelistmap(MovieSearchFragment fragment) {
        return fragment.morelistmap;
    }

    public static void loadMoreList(MovieSearchFragment fragment, FragmentMovieBinding binding,
            com.scwang.smart.refresh.layout.api.RefreshLayout loadMoreResult) {
        fragment.loadMoreData(binding, loadMoreResult);
    }

    public static void setMorelistmap(MovieSearchFragment fragment, ArrayList morelistmap) {
        fragment.morelistmap = morelistmap;
    }

    /**
     * 解密字符串
     */
    public static String stringDecrypt(String hex, int keyBase) {
        try {
            int len = hex.length();
            byte[] bytes = new byte[len / 2];
            char[] chars = hex.toCharArray();
            for (int i = 0; i < len / 2; i++) {
                bytes[i] = (byte) ((("").indexOf(chars[i * 2]) << 4)
                        | ("").indexOf(chars[i * 2 + 1]));
            }

            // With the 99 used here the chain key is 99 ^ 27 = 120. The first byte is XORed with
            // 97, and the rest follow prev ^ byte ^ key.
            byte key = (byte) (keyBase ^ 27);
            byte prev = (byte) (bytes[0] ^ 97);
            bytes[0] = prev;

            for (int i = 1; i < bytes.length; i++) {
                byte b = bytes[i];
                prev = (byte) (prev ^ b ^ key);
                bytes[i] = prev;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void lazyLoad() {

    }

    public void refresh(String string) {
        // Replaces the query, and autoRefresh then resets page to 1. onInitView must have run
        // first, so that the binding and listeners exist.
        this.string = string;
        binding.srl.autoRefresh(0);
    }
}
