/*
 * Loads song lists into a fragment from three remote queries: a paged keyword search, a list by
 * bang id and a list by list id. Each entry point clears data, builds a URL from fixed parts plus
 * its parameter, and enqueues a GET through CommonHelpers. It passes itself to a separate callback
 * class that handles the response. Only the search enables load-more; its listener calls the
 * static loadMore, which increments page and requests the next page. Static accessors let the
 * callbacks read data and read or replace listMap.
 */
package com.simple.music.test;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.analytics.SharedCallback;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentMusicListBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {
    /**
     * Search page number. SearchSong resets it to 0, and it is incremented before each load-more
     * request.
     */
    private int page = 0;
    private ArrayList<HashMap<String, Object>> listMap = new ArrayList<>();
    /**
     * Every request clears this list first, so it only ever holds what the latest response adds.
     */
    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();

    /**
     * The static accessors give the response callbacks access to the private lists.
     */
    public static ArrayList getListMap(MusicListFragment fragment) {
        return fragment.listMap;
    }

    public static ArrayList getData(MusicListFragment fragment) {
        return fragment.data;
    }

    public static void setListMap(MusicListFragment fragment, ArrayList listMap) {
        fragment.listMap = listMap;
    }

    /**
     * Entry point for the load-more listener that SearchSong installs.
     */
    public static void loadMore(MusicListFragment fragment, String keyword, RefreshLayout refreshView) {
        fragment.handleSearchSong(keyword, refreshView);
    }

    public void SearchSong(String keyword) {
        data.clear();
        AppUtils.showLoading(context);
        page = 0;
        // The page number and keyword are spliced between fixed URL parts.
        String url = stringDecrypt("", 63) + (page) + stringDecrypt("", 63) + keyword + stringDecrypt("", 63);
        android.support.v4.media.CommonHelpers.getRequest(url, null, null).enqueue(new ResultCallback(this));
        binding.srl.setEnableLoadMore(true);
        // The listener receives this keyword, so later pages repeat the same search.
        binding.srl.setOnLoadMoreListener(new SharedCallback(18, this, keyword));
    }

    private void handleSearchSong(String keyword, RefreshLayout refreshView) {
        data.clear();
        // The increment happens before the URL is built. After SearchSong requested page 0, the
        // first load-more asks for page 1 and the next for page 2.
        page++;
        String url = stringDecrypt("", 63) + (page) + stringDecrypt("", 63) + keyword + stringDecrypt("", 63);
        // Handled by a different callback class than the first page.
        android.support.v4.media.CommonHelpers.getRequest(url, null, null).enqueue(new AppItemClickListener(this));
    }

    public void getBangList(String bangId) {
        data.clear();
        AppUtils.showLoading(context);

        String url = stringDecrypt("", 63) + bangId + stringDecrypt("", 63);

        android.support.v4.media.CommonHelpers.getRequest(url, null, null).enqueue(new QueryTextListener(this));
        // Load-more is switched off, so the search listener from an earlier SearchSong is not
        // triggered on this list.
        binding.srl.setEnableLoadMore(false);
    }

    public void getMusicList(String listId) {
        data.clear();
        AppUtils.showLoading(context);

        String url = stringDecrypt("", 63) + listId + stringDecrypt("", 63);
        android.support.v4.media.CommonHelpers.getRequest(url, null, null).enqueue(new AppLoadRunnable(this));

        // Also single-request, so load-more is disabled as for bang lists.
        binding.srl.setEnableLoadMore(false);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicListBinding binding, FragmentActivity activity) {
        // A cache of 9999 keeps nearly every scrolled-off row bound instead of rebinding it when
        // it comes back into view.
        binding.rv.setItemViewCacheSize(9999);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Uses the same pair-to-byte and chained-XOR scheme as MediaService.stringDecrypt, with
     * different constants. Key 63 gives k1 = 63 ^ 126 = 65, and the first byte is XORed with 4.
     */
    public static String stringDecrypt(String info, int key) {
        try {
            String k = "";
            int len = info.length() / 2;
            char[] infoChars = info.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = k.indexOf(infoChars[i * 2]) << 4;
                int low = k.indexOf(infoChars[i * 2 + 1]);
                result[i] = (byte) (high | low);
            }
            byte k1 = (byte) (key ^ 126);
            byte k2 = (byte) (result[0] ^ 4);
            result[0] = k2;
            for (int i = 1; i < len; i++) {
                k2 = (byte) (result[i] ^ k2 ^ k1);
                result[i] = k2;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
