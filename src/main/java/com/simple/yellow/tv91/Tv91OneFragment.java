/*
 * Shows a paged list fed by a signed, encrypted request. Pull to refresh resets page to 1, clears
 * listmap and calls getList; pulling up raises page and calls getMoreList, and pageBack lets a
 * failed load-more undo that step. Both fetches build ordered parameters with a signature over
 * page and timestamp, turn them into a query string, and encrypt it with a key and an IV ending in
 * the first six timestamp digits. That short stamp is also sent as a header. Responses go to
 * separate callback objects, which reach the lists and page through the static accessors.
 */
package com.simple.yellow.tv91;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentMdtvOneBinding;
import com.simple.tools.utils.AppUtils;
import com.simple.yellow.mdtv.MdtvCryptoUtils;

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

import httprequest.HttpRequest;
import NetClientHolder.HttpClientProvider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class Tv91OneFragment extends BaseFragment<FragmentMdtvOneBinding> {

    /**
     * Last page requested: 1 after a refresh, raised by one for each load-more.
     */
    private int page;
    /**
     * Both lists can be replaced wholesale through the static setters, so callbacks may swap in
     * new lists rather than only add to these.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    private void getList(int pageNum) {
        try {
            String timestamp = String.valueOf(System.currentTimeMillis());
            // The full timestamp goes into the signed parameters, while its first six digits go to
            // the IV and header; with a 13-digit millisecond value, dropping seven digits means
            // the short stamp changes only once every 10,000,000 ms, about 2.8 hours.
            String timestampShort = timestamp.substring(0, 6);
            
            LinkedHashMap<String, String> params = buildRequestParams(pageNum, timestamp);
            
            String encryptedParams = encryptParams(params, timestampShort);
            
            HttpRequest request = HttpClientProvider.request();
            
            request.url = stringDecrypt("", 10);
            
            request.addParam(stringDecrypt("", 10), encryptedParams);
            
            request.addHeader(stringDecrypt("", 10), timestampShort);
            
            // The response goes to a different callback object than getMoreList uses, so a first
            // page and later pages are handled apart.
            request.build().enqueue(new DialogClickListener(4,this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same request as getList for the given page; only the response callback differs.
     */
    private void getMoreList(int pageNum) {
        try {
            String timestamp = String.valueOf(System.currentTimeMillis());
            String timestampShort = timestamp.substring(0, 6);
            
            LinkedHashMap<String, String> params = buildRequestParams(pageNum, timestamp);
            
            String encryptedParams = encryptParams(params, timestampShort);
            
            HttpRequest request = HttpClientProvider.request();
            
            request.url = stringDecrypt("", 10);
            
            request.addParam(stringDecrypt("", 10), encryptedParams);
            
            request.addHeader(stringDecrypt("", 10), timestampShort);
            
            request.build().enqueue(new ResultCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleRefresh(RefreshLayout refreshLayout) {
        refreshList();
    }

    private void handleLoadMore(RefreshLayout refreshLayout) {
        loadMoreList();
    }

    /**
     * Static accessors give the callback objects access to the private lists.
     */
    public static ArrayList getListmap(Tv91OneFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(Tv91OneFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static void setListmap1(Tv91OneFragment fragment, ArrayList listmap1) {
        fragment.listmap1 = listmap1;
    }

    public static void dispatchRefresh(Tv91OneFragment fragment, RefreshLayout layout) {
        fragment.handleRefresh(layout);
    }

    public static ArrayList getListmap1(Tv91OneFragment fragment) {
        return fragment.listmap1;
    }

    public static void dispatchLoadMore(Tv91OneFragment fragment, RefreshLayout refreshLayout) {
        fragment.handleLoadMore(refreshLayout);
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(Tv91OneFragment fragment) {
        fragment.page--;
    }

    @Override
    public void lazyLoad() {
        // Starts a refresh with no delay, which reaches handleRefresh through the listener set in
        // onInitView and loads page 1.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void onInitView(Bundle bundle, FragmentMdtvOneBinding viewBinding, FragmentActivity fragmentActivity) {
        
        // A very large cache keeps bound item views around instead of rebinding them on scroll.
        viewBinding.rv.setItemViewCacheSize(9999);
        
        // The same listener class serves both refresh and load-more.
        viewBinding.srl.setOnRefreshListener(new AppItemMenuListener(this));
        
        viewBinding.srl.setOnLoadMoreListener(new AppItemMenuListener(this));
    }

    /**
     * LinkedHashMap keeps insertion order, so the query string built from it, and so the encrypted
     * text, is the same for the same inputs.
     */
    private LinkedHashMap<String, String> buildRequestParams(int pageNum, String timestamp) {
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        
        paramsMap.put(stringDecrypt("", 10), stringDecrypt("", 10));
        paramsMap.put(stringDecrypt("", 10), stringDecrypt("", 10));
        paramsMap.put(stringDecrypt("", 10), String.valueOf(pageNum));
        paramsMap.put(stringDecrypt("", 10), timestamp);
        paramsMap.put(stringDecrypt("", 10), stringDecrypt("", 10));
        
        // The signature covers the page number and the full timestamp set between fixed pieces, so
        // it must use the same values that were put in the map.
        String signature = MdtvCryptoUtils.sign(stringDecrypt("", 10) + pageNum + 
                                                stringDecrypt("", 10) + 
                                                timestamp + 
                                                stringDecrypt("", 10));
        paramsMap.put(stringDecrypt("", 10), signature);
        
        return paramsMap;
    }

    private String encryptParams(LinkedHashMap<String, String> paramsMap, String timestampShort) 
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException, 
                   InvalidKeyException, NoSuchAlgorithmException, 
                   BadPaddingException, IllegalBlockSizeException, 
                   NoSuchPaddingException {
        // Convert map to string and encrypt
        String paramsString = AppUtils.toQuery(paramsMap);
        // The IV is the fixed prefix plus the six-digit stamp; getList and getMoreList send that
        // same stamp as a header next to the encrypted parameters.
        return MdtvCryptoUtils.encrypt(paramsString, MdtvCryptoUtils.key, 
                                      MdtvCryptoUtils.ivPrefix + timestampShort);
    }

    private void loadMoreList() {
        // page is raised before the request goes out; a failed load-more undoes this through
        // pageBack.
        page += 1;
        
        getMoreList(page);
    }

    private void refreshList() {
        // Resetting to 1 means the next load-more asks for page 2.
        page = 1;
        
        listmap.clear();
        
        getList(page);
    }

    // Hex-decodes the input and undoes the chained XOR with the given key
    public static String stringDecrypt(String input, int key) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("".indexOf(chars[pos])) << 4) | ("".indexOf(chars[pos + 1])));
            }

            // For the calls in this class, key 10 gives a mask of 10 ^ 35 = 41.
            byte mask = (byte) (key ^ 35);
            bytes[0] = (byte) (bytes[0] ^ 40);
            
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) ((bytes[i] ^ bytes[i - 1]) ^ mask);
            }
            
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
