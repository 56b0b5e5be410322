/*
 * Loads a paged list of records into a swipe-refresh screen by building signed request parameters,
 * serializing them to JSON, encrypting them and sending them through an HTTP client.
 * Pull-to-refresh resets the page to 1, clears listmap and requests page 1, while load-more
 * increments the page before requesting it. Each path hands the response to its own callback,
 * which receives this fragment. The two list fields and the page counter are reachable through
 * static methods that take the fragment as an argument. Every request key, URL and header name is
 * produced at run time by stringDecrypt.
 */
package com.simple.yellow.mdtv;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentMdtvOneBinding;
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
import httprequest.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MdtvOneFragment extends BaseFragment<FragmentMdtvOneBinding>{
    /**
     * Current page: 0 until the first refresh, set to 1 by refreshList, raised before each
     * load-more and lowered by pageBack.
     */
    private int page;
    /**
     * Cleared on refresh, but setListmap can replace the reference, so the clear applies to
     * whichever list is current at that moment.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * In the code here, this list is touched only through getListmap1 and setListmap1.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    // 获取列表数据
    private void getList(int currentPage) {
        try {
            // The 13-digit millisecond string "1234567890123" gives the key "123456". The prefix
            // changes only once every 10,000,000 ms, about 2.8 hours.
            long currentTime = System.currentTimeMillis();
            String currentTimeStr = String.valueOf(currentTime);
            String key = currentTimeStr.substring(0, 6); // 取时间戳前6位作为密钥

            // 构建并加密参数
            LinkedHashMap<String, String> params = buildRequestParams(currentPage, currentTimeStr);
            // One clock reading feeds both the signed timestamp field and, through its prefix, the
            // IV, so the two always match.
            String encodedParams = encryptParams(params, key);

            // 构造并发送请求
            HttpRequest request = HttpClientProvider.newRequest();
            request.url = stringDecrypt("", 83);
            request.param(stringDecrypt("", 83), encodedParams);
            // Only the six-digit prefix goes out in this header. The fixed KEY constant is never
            // sent.
            request.header(stringDecrypt("", 83), key); // 添加加密密钥
            // The refresh callback gets this fragment so it can reach the list fields through the
            // static accessors.
            request.build().execute(new RefreshCallback(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as getList except for the callback class, so changes to the request must be made
     * in both methods.
     */
    private void getMoreList(int currentPage) {
        try {
            long currentTime = System.currentTimeMillis();
            String currentTimeStr = String.valueOf(currentTime);
            String key = currentTimeStr.substring(0, 6); // 取时间戳前6位作为密钥

            // 构建并加密参数
            LinkedHashMap<String, String> params = buildRequestParams(currentPage, currentTimeStr);
            String encodedParams = encryptParams(params, key);

            // 构造并发送请求
            HttpRequest request = HttpClientProvider.newRequest();
            request.url = stringDecrypt("", 83);
            request.param(stringDecrypt("", 83), encodedParams);
            request.header(stringDecrypt("", 83), key); // 添加加密密钥
            request.build().execute(new LoadMoreCallback(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建请求参数（包含签名）
     */
    private LinkedHashMap<String, String> buildRequestParams(int page, String currentTime) {
        // LinkedHashMap keeps insertion order, so the fields iterate in exactly the order of the
        // puts below.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put(stringDecrypt("", 83), stringDecrypt("", 83));
        params.put(stringDecrypt("", 83), stringDecrypt("", 83));
        params.put(stringDecrypt("", 83), String.valueOf(page));
        params.put(stringDecrypt("", 83), currentTime);
        params.put(stringDecrypt("", 83), stringDecrypt("", 83));

        // 生成签名
        String signSource = stringDecrypt("", 83) + page + stringDecrypt("", 83)
                + currentTime + stringDecrypt("", 83);
        // The hash input places page and timestamp between fixed pieces. Page 3 contributes "3",
        // so the signature changes with every page and every millisecond.
        String sign = MdtvCryptoUtils.hash(signSource);
        // The signature is added last, after every field it covers.
        params.put(stringDecrypt("", 83), sign);

        return params;
    }

    /**
     * 加密请求参数
     */
    private String encryptParams(LinkedHashMap<String, String> params, String key)
            throws UnsupportedEncodingException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        // The JSON is encrypted with the constant KEY and an IV made of IV_PREFIX followed by the
        // six-digit timestamp prefix.
        String jsonString = AppUtils.toJson(params);

        // 执行加密
        return MdtvCryptoUtils.encrypt(jsonString,
                MdtvCryptoUtils.KEY,
                MdtvCryptoUtils.IV_PREFIX + key // 加密密钥
        );
    }

    private void loadMoreList() {
        // Pre-increment: from page 1 this requests page 2 and leaves page at 2.
        getMoreList(++page);
    }

    private void refreshList() {
        // The order matters: reset the page, empty the list, then request, so page 1 is never
        // appended to old rows.
        page = 1;
        listmap.clear();
        getList(page);
    }

    /**
     * Static accessors let code outside the fragment read or replace its lists.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(MdtvOneFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(MdtvOneFragment fragment, ArrayList<HashMap<String, Object>> listmap) {
        fragment.listmap = listmap;
    }

    public static ArrayList<HashMap<String, Object>> getListmap1(MdtvOneFragment fragment) {
        return fragment.listmap1;
    }

    public static void setListmap1(MdtvOneFragment fragment, ArrayList<HashMap<String, Object>> listmap1) {
        fragment.listmap1 = listmap1;
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(MdtvOneFragment fragment) {
        fragment.page--;
    }

    @Override
    public void lazyLoad() {
        // Fires the refresh listener with no delay, so the first load runs through onRefresh.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMdtvOneBinding binding, FragmentActivity mActivity) {
        // Keeps up to 9999 off-screen item views bound instead of rebinding them, at the cost of
        // memory.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(rl -> onRefresh(rl));
        binding.srl.setOnLoadMoreListener(rl -> onLoadMore(rl));
    }

    private void onRefresh(RefreshLayout rl) {
        refreshList();
    }

    private void onLoadMore(RefreshLayout rl) {
        loadMoreList();
    }

    /**
     * Each pair of characters becomes one byte. The high and low nibbles are the positions of
     * those characters in a lookup string. The bytes are then unmixed with an XOR chain.
     */
    public static String stringDecrypt(String enc, int random) {
        try {
            // Integer division, so an odd trailing character is ignored.
            int len = enc.length() / 2;//char转byte后长度减半
            char[] enca = enc.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {//char转byte
                int p = i * 2;
                data[i] = (byte) ("".indexOf(enca[p]) << 4 | "".indexOf(enca[p + 1]));
            }
            // With random 83 (0x53), cc is 0x53 ^ 0x2B = 0x78. The first byte is only XORed with
            // 0x5D.
            byte cc = (byte) (random ^ 0x2b),
                    c0 = (byte) (data[0] ^ 0x5d);
            data[0] = c0;
            for (int i = 1; i < data.length; i++) {
                // Each output byte depends on the previous output byte, so the bytes must be
                // decoded strictly in order.
                c0 = (byte) (data[i] ^ c0 ^ cc);
                data[i] = c0;
            }

            return new String(data, "");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
