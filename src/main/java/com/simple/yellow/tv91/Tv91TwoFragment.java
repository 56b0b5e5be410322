/*
 * Fragment that fetches a list through a signed, encrypted HTTP request whenever its refresh
 * layout refreshes. lazyLoad triggers a refresh, and the listener reaches getList. getList derives
 * a key from the current time, builds and encrypts the parameter map, and enqueues the request
 * with AppItemClickListener holding this fragment. stringDecrypt supplies the URL, parameter and
 * header names.
 */
package com.simple.yellow.tv91;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentMdtvTwoBinding;
import com.simple.tools.utils.AppUtils;
import com.simple.yellow.mdtv.MdtvCryptoUtils;
import com.simple.yellow.mdtv.MdtvOneListAdapter;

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

import NetClientHolder.HttpClientProvider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import httprequest.HttpRequest;
public class Tv91TwoFragment extends BaseFragment<FragmentMdtvTwoBinding> {

    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    private MdtvOneListAdapter videoAdapter;
    private ArrayList<HashMap<String,Object>> listmap1 = new ArrayList<>();
    private int page;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMdtvTwoBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        // Every refresh goes onRefresh, then refreshList, then getList.
        binding.srl.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Public static accessors let other classes read or replace this fragment's listmap.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(Tv91TwoFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(Tv91TwoFragment fragment, ArrayList<HashMap<String, Object>> listmap) {
        fragment.listmap = listmap;
    }

    @Override
    public void lazyLoad() {
        // A zero-delay auto refresh fires the listener set in onInitView, so the first load takes
        // the same path as a manual refresh.
        binding.srl.autoRefresh(0);
    }

    private void refreshList(){
        getList();
    }

    private void getList() {
        try {
            // A 13-digit millisecond value keeps its first six digits for 10,000,000 ms, about 2.8
            // hours, so consecutive requests share one key.
            String data = System.currentTimeMillis() + "";
            // the first six digits of the timestamp serve as the per-request key
            String key = data.substring(0, 6);

            LinkedHashMap<String, String> map = buildRequestParams(data);
            // The timestamp entry must exist before encryption, because the encrypted query
            // carries it and its signature.
            String encodeData = encryptParams(map, key);

            HttpRequest request = HttpClientProvider.createRequest();
            request.url = stringDecrypt("", 0x2b);
            request.addParam(stringDecrypt("", 0x2b), encodeData);
            // The header carries the same six-digit key appended to PREFIX for encryption.
            request.addHeader(stringDecrypt("", 0x2b), key);
            // The request runs asynchronously, and the listener receives the response.
            request.build().enqueue(new AppItemClickListener(Tv91TwoFragment.this));
        } catch (Exception e) {
            // Any crypto or request error is only printed, and no request is sent.
            e.printStackTrace();
        }
    }

    private LinkedHashMap<String, String> buildRequestParams(String data) {
        // Insertion order puts the timestamp before the signature in the query.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(stringDecrypt("", 0x2b), data);
        // The signature covers the timestamp wrapped between two decoded strings.
        String sign = MdtvCryptoUtils.sign(stringDecrypt("", 0x2b) + data + stringDecrypt("", 0x2b));
        map.put(stringDecrypt("", 0x2b), sign);
        return map;
    }

    private String encryptParams(LinkedHashMap<String, String> map, String key) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String queryString = AppUtils.toQuery(map);
        // The IV-like third argument is PREFIX followed by the key.
        return MdtvCryptoUtils.encrypt(queryString, MdtvCryptoUtils.SECRET, MdtvCryptoUtils.PREFIX + key);
    }

    private void onRefresh(RefreshLayout refreshLayout){
        refreshList();
    }

    // Decodes a hex string and undoes the chained XOR obfuscation.
    public static String stringDecrypt(String input,int xorKey) {
        try {
            String hexString = "";
            int inputLength = input.length() / 2;
            char[] charInput = input.toCharArray();
            byte[] result = new byte[inputLength];
            // Each two-character pair becomes one byte: the first character's index in hexString
            // supplies the high nibble, the second the low.
            for (int i = 0; i < inputLength; i++){
                int left = hexString.indexOf(charInput[i * 2]) << 4;
                result[i] = (byte) (hexString.indexOf(charInput[i * 2 + 1]) | left);
            }
            // With 0x2b as passed here, the key is 0x2b ^ 0x24 = 0x0f.
            byte key = (byte) (xorKey ^ 36);
            byte previous = (byte) (result[0] ^ 0x15);
            result[0] = previous;
            for (int i = 1; i < inputLength; i++){
                // Each byte is XORed with the previously decoded byte and the key, so decoding
                // must run left to right.
                previous = (byte) (previous ^ result[i] ^ key);
                result[i] = previous;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure yields an empty string rather than an exception.
            return "";
        }
    }
}
