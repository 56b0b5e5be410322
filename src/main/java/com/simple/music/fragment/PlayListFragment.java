/*
 * Shows one playlist as a paged list inside a SmartRefreshLayout. A refresh resets the page
 * counter and requests the first page. A load-more advances the counter by 30 before requesting.
 * The playlist id comes from the arguments Bundle, and each URL is built from decoded pieces, the
 * counter and that id. The request callbacks reach the private fields through the static accessors
 * and undo a failed step through pageBack.
 */
package com.simple.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentPlaylistBinding;

import java.util.ArrayList;
import java.util.HashMap;

import httprequest.HttpRequest;

public class PlayListFragment extends BaseFragment<FragmentPlaylistBinding> {
    /**
     * Read from the arguments in onInitView. It stays null when the fragment has no arguments.
     */
    private String id;
    /**
     * Goes 1, 31, 61, … on load-more and returns to 1 on refresh.
     */
    private int page = 1;
    /**
     * All rows shown so far. getListmap hands out this same list, so callbacks that append to it
     * change the fragment's data directly.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recent page received by a load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    /**
     * Decodes two characters per byte through a lookup alphabet, then unchains with seed 113 and a
     * key derived from the caller's key.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            char[] hexChars = input.toCharArray();
            byte[] keyBytes = new byte[hexChars.length / 2];

            for (int idx = 0; idx < keyBytes.length; idx += 1) {
                int byteIndex = idx * 2;

                int char1Index = "".indexOf(hexChars[byteIndex]);
                int highNibble = char1Index << 4;

                int char2Index = "".indexOf(hexChars[byteIndex + 1]);

                int fullByte = highNibble | char2Index;

                keyBytes[idx] = (byte) (fullByte);
            }

            byte xorKey = 2;
            // The caller's key is XORed with 2, so 35 gives 33 (0x21). Bytes 0x10 and 0x20 then
            // decode to 0x61 and 0x61^0x20^0x21 = 0x60.
            byte decryptKey = (byte) (key ^ xorKey);

            byte currentByte = 113;
            byte firstByte = (byte) (keyBytes[0] ^ currentByte);
            keyBytes[0] = firstByte;
            currentByte = firstByte;

            for (int idx = 1; idx < keyBytes.length; idx += 1) {
                byte xorInner = (byte) (currentByte ^ keyBytes[idx]);
                byte finalXor = (byte) (xorInner ^ decryptKey);

                keyBytes[idx] = finalXor;
                currentByte = finalXor;
            }

            return new String(keyBytes, "");

        } catch (Exception stringDecryptionError) {
            stringDecryptionError.printStackTrace();
            return "";
        }

    }

    /**
     * Resetting page to 1 before building the URL makes every refresh start from the beginning.
     */
    private void refreshFirstPage(FragmentPlaylistBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        page = 1;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 35) + page + stringDecrypt("", 35) + id;
        // Sends the device's default WebView user agent with the request.
        request.addHeader(stringDecrypt("", 35),
                WebSettings.getDefaultUserAgent(requireContext()));
        request.build().enqueue(new PlayListLoadCallback(this, binding));
    }

    private void loadNextPage(FragmentPlaylistBinding binding, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Advanced before sending, so the request uses the new value. pageBack subtracts the same
        // 30 if the request fails.
        page += 30;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 35) + page + stringDecrypt("", 35) + id;
        request.addHeader(stringDecrypt("", 35),
                WebSettings.getDefaultUserAgent(requireContext()));
        request.build().enqueue(new PlayListLoadMoreCallback(this, binding));
    }

    /**
     * Static bridges let the callback classes read and replace the private list fields.
     */
    public static ArrayList getListmap(PlayListFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(PlayListFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static void setListmap1(PlayListFragment fragment, ArrayList listmap1) {
        fragment.listmap1 = listmap1;
    }

    /**
     * Lets listeners outside this class start a first-page reload.
     */
    public static void refresh(PlayListFragment fragment, FragmentPlaylistBinding binding,
            com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        fragment.refreshFirstPage(binding, layout);
    }

    public static ArrayList getListmap1(PlayListFragment fragment) {
        return fragment.listmap1;
    }

    /**
     * Lets listeners outside this class request the next page.
     */
    public static void loadMore(PlayListFragment fragment, FragmentPlaylistBinding binding,
            com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        fragment.loadNextPage(binding, layout);
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(PlayListFragment fragment) {
        fragment.page -= 30;
    }

    @Override
    public void lazyLoad() {
        // Starts a refresh with no delay. That reaches refreshFirstPage only if onInitView
        // installed the listeners.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistBinding binding, FragmentActivity activity) {
        // 设置RecyclerView缓存大小
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments, no id is read and neither refresh nor load-more has a listener.
        if (getArguments() != null) {
            id = getArguments().getString(stringDecrypt("", 35));
            binding.srl.setOnRefreshListener(new PlayListRefreshListener(this, binding));
            binding.srl.setOnLoadMoreListener(new PlayListRefreshListener(this, binding));
        }
    }
}
