/*
 * A fragment that fills a list from three kinds of asynchronous GET requests: a paged keyword
 * search, plus two single-shot lookups by id. Each request clears the shared data list, and all
 * but the load-more path show a loading indicator. Results reach callback objects that hold this
 * fragment. Only the keyword search turns on the pull-to-load-more gesture, whose listener keeps
 * asking for the next page of the same keyword.
 */
package com.simple.music;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentMusicListBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {

    /**
     * Search page index: SearchSong sends page 0, and each load-more raises it before sending.
     */
    private int page = 0;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Cleared at the start of every request, so it only holds the latest response.
     */
    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();

    private void searchSongInternal(String keyword, RefreshLayout refreshLayout) {
        data.clear();
        // The increment comes before the URL is built, so after SearchSong sends page 0 the first
        // load-more asks for page 1.
        page += 1;
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 15) + page + stringDecrypt("", 15) + keyword + stringDecrypt("", 15), null, null).enqueue(new LoadMoreCallback(this));
    }

    public void SearchSong(String keyword) {
        data.clear();
        AppUtils.showLoading(context);
        // A new keyword restarts paging at page 0.
        page = 0;
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 15) + page + stringDecrypt("", 15) + keyword + stringDecrypt("", 15), null, null).enqueue(new SongCallback(this));
        binding.srl.setEnableLoadMore(true);
        // The lambda captures this keyword, so load-more keeps paging it until SearchSong installs
        // a new listener.
        binding.srl.setOnLoadMoreListener(refreshLayout -> searchSongInternal(keyword, refreshLayout));
    }

    public void getBangList(String id) {
        data.clear();
        AppUtils.showLoading(context);
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 15) + id + stringDecrypt("", 15), null, null).enqueue(new BangListCallback(this));
        // Id lists load in one request, so load-more is switched off; the old search listener
        // stays registered but cannot fire.
        binding.srl.setEnableLoadMore(false);
    }

    public void getMusicList(String id) {
        data.clear();
        AppUtils.showLoading(context);
        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 15) + id + stringDecrypt("", 15), null, null).enqueue(new MusicListCallback(this));
        binding.srl.setEnableLoadMore(false);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicListBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
    }

    /**
     * Turns each pair of characters into one byte, using their positions in a lookup alphabet as
     * high and low nibbles, then undoes a chained XOR; an odd trailing character is ignored, and
     * any exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String encryptedHex, int key) {
        try {
            // 每个字符占两位十六进制（1字节）
            int byteLength = encryptedHex.length() / 2;
            char[] chars = encryptedHex.toCharArray();
            byte[] encryptedBytes = new byte[byteLength];
            for(int i = 0; i < byteLength; i++) {
                int high = "".indexOf(chars[i * 2]) << 4;
                int low = "".indexOf(chars[i * 2 + 1]);
                encryptedBytes[i] = (byte) (high | low);
            }
            // 将 key 转成 byte
            byte keyByte = (byte)(key ^ 0x57);
            byte[] decryptedBytes = new byte[byteLength];
            byte twim = (byte)('p' ^ encryptedBytes[0]);
            decryptedBytes[0] = twim;
            // Each output byte depends on the previous output byte, so bytes must be decoded in
            // order from the first.
            for(int i = 1; i < byteLength; i++) {
                twim = (byte)(twim ^ encryptedBytes[i] ^ keyByte);
                decryptedBytes[i] = twim;
            }
            return new String(decryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
