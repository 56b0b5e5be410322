/*
 * Shows a paged list for one value taken from the fragment arguments, fetching each page with an
 * asynchronous request whose JSON body carries that value and the page number. Pull-to-refresh
 * resets the page counter to 1 and goes through getList, while load-more increments it first and
 * goes through getMoreList, so both paths share the page field. Responses are handled by separate
 * callback classes, which reach data, listmap and listmap1 and roll back a page through the static
 * helpers below. Nothing loads until onInitView finds arguments and starts the first refresh.
 */
package com.simple.yellow.cgw;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.StartActivity;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import kotlin.jvm.internal.Intrinsics;
import httprequest.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CgwListFragment extends BaseFragment<FragmentListBinding> {

    /**
     * Page last requested; starts at 1 and is changed only by refreshList, loadMoreList and
     * pageBack.
     */
    private int page = 1;
    private ArrayList<HashMap<String, Object>> datalist = new ArrayList<>();
    /**
     * Value read from the arguments in onInitView and put into every request body; it stays null
     * without arguments unless setData sets it.
     */
    private String data;
    /**
     * Shared with the response callbacks through the static helpers; a setter swaps in the
     * caller's list instead of filling this one.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    public void lazyLoad() {
    }

    private void getList(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // Body fields are the argument value, two fixed values, the requested page and another
        // fixed value; HashMap gives no fixed field order in the JSON.
        map.put(stringDecrypt("", 45), data);
        map.put(stringDecrypt("", 45), stringDecrypt("", 45));
        map.put(stringDecrypt("", 45), 23);
        map.put(stringDecrypt("", 45), page);
        map.put(stringDecrypt("", 45), 20);
        HttpRequest params = new HttpRequest();
        // Base address comes from the shared StartActivity.peizhi map plus a fixed path; a missing
        // key turns into the text "null" at the start of the address.
        params.url = StartActivity.peizhi.get(stringDecrypt("", 45)) + stringDecrypt("", 45);
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.body = GsonFactory.getSingletonGson().toJson(map);
        String logJsonBean = stringDecrypt("", 45);
        // stringDecrypt returns either a built String or an empty one, never null, so this Kotlin
        // check does not throw.
        Intrinsics.checkNotNullParameter(logJsonBean, "");
        MediaType bean = null;
        // MediaType.get throws IllegalArgumentException for a malformed type; it is ignored and
        // the request is built with a null media type.
        try {
            bean = MediaType.get(logJsonBean);
        }catch (IllegalArgumentException ignored){}
        params.bean = bean;
        // Asynchronous: the callback, not this method, handles the answer, so page may change
        // again before it arrives.
        params.build().enqueue(new CgwListFragmentCallback(CgwListFragment.this));
    }

    /**
     * Same request as getList; only the enqueued callback differs.
     */
    private void getMoreList(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt("", 45), data);
        map.put(stringDecrypt("", 45), stringDecrypt("", 45));
        map.put(stringDecrypt("", 45), 23);
        map.put(stringDecrypt("", 45), page);
        map.put(stringDecrypt("", 45), 20);
        HttpRequest params = new HttpRequest();
        params.url = StartActivity.peizhi.get(stringDecrypt("", 45)) + stringDecrypt("", 45);
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.addParam(stringDecrypt("", 45), stringDecrypt("", 45));
        params.body = GsonFactory.getSingletonGson().toJson(map);
        String logJsonBean = stringDecrypt("", 45);
        Intrinsics.checkNotNullParameter(logJsonBean, "");
        MediaType bean = null;
        try {
            bean = MediaType.get(logJsonBean);
        }catch (IllegalArgumentException ignored){}
        params.bean = bean;
        params.build().enqueue(new FragmentLoadMoreCallback(CgwListFragment.this));
    }

    private void refreshList(RefreshLayout refreshLayout) {
        page = 1;
        getList(page);
    }

    private void loadMoreList(RefreshLayout refreshLayout) {
        // Incremented before the request, so after a refresh page 1 becomes 2 and page 2 is asked
        // for.
        page = page + 1;
        getMoreList(page);
    }

    // 供网络回调读写字段
    public static String getData(CgwListFragment fragment) {
        return fragment.data;
    }

    /**
     * Raw ArrayList so callbacks can store lists parsed by Gson without casts; the field itself is
     * returned, not a copy.
     */
    public static ArrayList getListmap1(CgwListFragment fragment) {
        return fragment.listmap1;
    }

    public static void setListmap1(CgwListFragment fragment, ArrayList listmap1) {
        fragment.listmap1 = listmap1;
    }

    public static void setData(CgwListFragment fragment, String data) {
        fragment.data = data;
    }

    public static ArrayList getListmap(CgwListFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(CgwListFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(CgwListFragment fragment) {
        fragment.page--;
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentListBinding binding, FragmentActivity activity) {
        
        // Keeps up to 9999 off-screen item views cached, trading memory for fewer rebinds while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments no listeners are set and no request is ever made.
        if (getArguments() != null) {
            // Set before autoRefresh so the first request body already carries it.
            data = getArguments().getString(stringDecrypt("", 45));
            // 添加自动刷新接口
            binding.srl.setOnRefreshListener(refreshLayout -> refreshList(refreshLayout));
            // 添加加载更多接口
            binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreList(refreshLayout));
            // 打开界面先刷新数据
            binding.srl.autoRefresh(0);
        }
    }

    /**
     * 解密字符串常量
     */
    public static String stringDecrypt(String data, int key) {
        // Each two input characters make one byte, the first giving the high four bits and the
        // second the low four, by their positions in the lookup string.
        try {
            // An odd trailing character is dropped by the integer division.
            int len = data.length() / 2;
            char[] dataChars = data.toCharArray();
            byte[] dataBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                dataBytes[i] = (byte) (("".indexOf(dataChars[pos]) << 4) | "".indexOf(dataChars[pos + 1]));
            }

            // Example: key 45 (0x2D) XOR 0x29 gives 0x04, the value mixed into every byte after
            // the first.
            key ^= 0x29;
            dataBytes[0] ^= 0x51;
            for (int i = 1; i < len; i++) {
                // Chained: each byte is combined with the already-decoded byte before it, so bytes
                // must be decoded in order from index 0.
                dataBytes[i] = (byte) (dataBytes[i - 1] ^ dataBytes[i] ^ (byte) key);
            }

            return new String(dataBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
