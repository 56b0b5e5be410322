/*
 * Shows a pull-to-refresh list whose rows come from a URL in the fragment's arguments. onInitView
 * attaches one MovieRefreshListener for each gesture and starts a refresh at once. A refresh
 * resets the page offset to 0, and a load-more advances it by 30. Each one puts the offset into a
 * placeholder in the URL and sends the response to MovieLoadCallback2 or MovieLoadCallback. Those
 * callbacks reach the row lists and the page through the static accessors.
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

public class MovieFragment extends BaseFragment<FragmentMovieBinding> {
    private String url;
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Offset written into the URL; it steps 0, 30, 60 as more blocks load.
     */
    private int page = 0;

    public MovieFragment() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached instead of rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 73));
        }
        binding.srl.setOnRefreshListener(new MovieRefreshListener(this, binding));
        binding.srl.setOnLoadMoreListener(new MovieRefreshListener(this, binding));
        // autoRefresh with no delay fires onRefresh, which reaches refreshData and loads offset 0.
        binding.srl.autoRefresh(0);
    }

    private void refreshData(FragmentMovieBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        page = 0;
        HttpRequest request = new HttpRequest();
        // Needs url from the arguments; with no arguments it stays null and replace throws
        // NullPointerException.
        request.url = url.replace(stringDecrypt("", 73), String.valueOf(page));
        request.addHeader(stringDecrypt("", 73), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new MovieLoadCallback2(this, binding));
    }

    private void loadMoreData(FragmentMovieBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout loadMoreResult) {
        // The offset grows before the request is sent, so the first load-more after a refresh asks
        // for 30.
        page += 30;
        HttpRequest request = new HttpRequest();
        request.url = url.replace(stringDecrypt("", 73), String.valueOf(page));
        request.addHeader(stringDecrypt("", 73), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new MovieLoadCallback(this, binding));
    }

    // Accessors used by the refresh listener and the load callbacks
    public static ArrayList getListmap(MovieFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(MovieFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static void setMorelistmap(MovieFragment fragment, ArrayList morelistmap) {
        fragment.morelistmap = morelistmap;
    }

    public static void refreshList(MovieFragment fragment, FragmentMovieBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        fragment.refreshData(binding, layout);
    }

    public static ArrayList getMorelistmap(MovieFragment fragment) {
        return fragment.morelistmap;
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(MovieFragment fragment) {
        fragment.page -= 30;
    }

    public static void loadMoreList(MovieFragment fragment, FragmentMovieBinding binding,
            com.scwang.smart.refresh.layout.api.RefreshLayout loadMoreResult) {
        fragment.loadMoreData(binding, loadMoreResult);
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

            // The key is keyBase ^ 40, so the 73 used throughout this class gives 73 ^ 40 = 97.
            // The first byte is XORed with 25, and each later byte is chained as prev ^ byte ^
            // key.
            byte key = (byte) (keyBase ^ 40);
            byte prev = (byte) (bytes[0] ^ 25);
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
}
