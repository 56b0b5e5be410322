/*
 * Loads a list for a fragment screen by sending one encrypted, signed request each time its
 * pull-to-refresh layout refreshes. lazyLoad starts a refresh with no delay. dispatchRefresh
 * forwards a refresh to refreshList, and refreshList calls getList. getList signs the current
 * millisecond timestamp and encrypts the resulting query with a key and a salt that ends in the
 * timestamp's first six digits. It sends that six-digit prefix again as a header. The response is
 * handled asynchronously by MdtvThreeCallback, which is given this fragment. The static listmap
 * accessors let code outside the class read or replace the list.
 */
package com.simple.yellow.mdtv;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentMdtvThreeBinding;
import com.simple.tools.utils.AppUtils;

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
public class MdtvThreeFragment extends BaseFragment<FragmentMdtvThreeBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private MdtvOneListAdapter videoAdapter;

    /**
     * Runs on every refresh. Any failure while building, encrypting or sending is only logged, so
     * no request goes out on that pass.
     */
    private void getList() {
        try {
            // Example: a timestamp string such as 1234567890123 gives the prefix 123456 on the
            // next line. The prefix feeds both the salt and the header, so they always match
            // within one request.
            String valueOf = String.valueOf(System.currentTimeMillis());
            String substringstring = valueOf.substring(0, 6);
            LinkedHashMap<String, String> hashMap = buildRequestParams(valueOf);
            String data = encryptParams(hashMap, substringstring);

            // The URL, the parameter name and the header name are stored encoded and decoded with
            // key 27 on each call.
            HttpRequest req = HttpClientProvider.newRequest();
            req.url = stringDecrypt("", 27);
            req.addParam(stringDecrypt("", 27), data);
            req.addHeader(stringDecrypt("", 27), substringstring);
            // enqueue returns at once; the callback gets this fragment to work on when the
            // response arrives.
            req.execute().enqueue(new MdtvThreeCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRefreshLayout(RefreshLayout refreshLayout) {
        refreshList();
    }

    /**
     * Replaces the field's reference with the given list rather than copying into the existing
     * one.
     */
    public static void setListmap(MdtvThreeFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static ArrayList getListmap(MdtvThreeFragment fragment) {
        return fragment.listmap;
    }

    /**
     * Static bridge so code outside this class can reach the private refresh handler.
     */
    public static void dispatchRefresh(MdtvThreeFragment fragment, RefreshLayout layout) {
        fragment.onRefreshLayout(layout);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMdtvThreeBinding binding, FragmentActivity mContext) {
        // Keeps up to 9999 off-screen item views before they go to the recycled pool, so rows
        // already bound are rarely rebound while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(new MdtvRefreshListener(2, this));
    }

    /**
     * Puts the timestamp first, then a signature over a fixed prefix, the timestamp and a fixed
     * suffix. LinkedHashMap iterates in that insertion order.
     */
    private LinkedHashMap<String, String> buildRequestParams(String valueOf) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put(stringDecrypt("", 27), valueOf);
        String sign = MdtvCryptoUtils.sign(stringDecrypt("", 27) + valueOf + stringDecrypt("", 27));
        params.put(stringDecrypt("", 27), sign);
        return params;
    }

    /**
     * Turns the parameters into a query string and encrypts it with MdtvCryptoUtils.KEY and
     * SALT_PREFIX plus the six-digit prefix, for example SALT_PREFIX + "123456". Every crypto
     * exception propagates to getList's catch.
     */
    private String encryptParams(LinkedHashMap<String, String> params, String timestampPrefix)
            throws UnsupportedEncodingException,
                    InvalidAlgorithmParameterException,
                    InvalidKeyException,
                    NoSuchAlgorithmException,
                    BadPaddingException,
                    IllegalBlockSizeException,
                    NoSuchPaddingException {
        return MdtvCryptoUtils.encrypt(
                AppUtils.toQuery(params), MdtvCryptoUtils.KEY, MdtvCryptoUtils.SALT_PREFIX + timestampPrefix);
    }

    private void refreshList() {
        getList();
    }

    @Override
    public void lazyLoad() {
        // autoRefresh(0) starts the layout's refresh immediately and fires the same listener as a
        // manual pull, so the first load and later reloads share one path.
        binding.srl.autoRefresh(0);
    }

    // Decodes a hex string and undoes a chained XOR derived from key.
    public static String stringDecrypt(String input, int key) {
        try {
            // len rounds down, so an odd trailing character is ignored. Any failure is logged and
            // an empty string is returned.
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (((("".indexOf(chars[i * 2])) << 4) | ("".indexOf(chars[(i * 2) + 1]))));
            }
            // k mixes the caller's key with 104; for key 27 it is 27 ^ 104 = 115.
            byte k = (byte) (key ^ 104);
            byte acc = (byte) (bytes[0] ^ 79);
            bytes[0] = acc;
            for (int i = 1; i < len; i++) {
                byte cur = bytes[i];
                // Each output byte is the previous output XOR the current input XOR k. Example:
                // inputs 0x10, 0x20 with k 115 give 16 ^ 79 = 95, then 95 ^ 32 ^ 115 = 12.
                acc = (byte) (acc ^ cur ^ k);
                bytes[i] = acc;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
